// Stands in for Play services' sign-in coordinator: it takes sign-in answers on its handler.
// A plain stand-in: no account, it keeps the last answer.
package apiclient;

import android.os.Handler;

import app.signin.SignInCallbackStub;

import signinapi.SignInResponse;

public class SignInCoordinator extends SignInCallbackStub {
    public final Handler handler;
    public SignInResponse response;

    public SignInCoordinator(Handler handler) {
        this.handler = handler;
    }
}
