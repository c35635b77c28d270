/*
 * Binder stub that receives sign-in callback transactions under the ISignInCallbacks descriptor.
 * onTransact reads each call's arguments, but only code 8 acts on them: it reads a SignInResponse
 * and posts a SignInResponseTask to the coordinator's handler. Codes 3, 4, 6, 7 and 9 are read and
 * acknowledged with an empty reply and no further work.
 */
package app.signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import apiclient.SignInCoordinator;
import apiclient.SignInResponseTask;

import common.ConnectionResult;

import signinapi.AuthAccountResult;
import signinapi.ConsentResponse;
import signinapi.SignInResponse;

public class SignInCallbackStub extends Binder implements IInterface {

    public SignInCallbackStub() {
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are system transactions handled by Binder itself
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Each user-range call must carry the matching interface token, or enforceInterface
            // throws SecurityException.
            data.enforceInterface(getInterfaceDescriptor());
        }
        switch (code) {
            case 3:
                ParcelHelper.readParcelable(data, ConnectionResult.CREATOR);
                ParcelHelper.readParcelable(data, AuthAccountResult.CREATOR);
                break;
            case 4:
                ParcelHelper.readParcelable(data, Status.CREATOR);
                break;
            case 6:
                ParcelHelper.readParcelable(data, Status.CREATOR);
                break;
            case 7:
                ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                SignInResponse response = ParcelHelper.readParcelable(data, SignInResponse.CREATOR);
                // This cast requires the stub to be a SignInCoordinator; on any other subclass,
                // code 8 throws ClassCastException.
                SignInCoordinator coordinator = (SignInCoordinator) this;
                // The response is handled on the handler's thread rather than the binder thread
                // that delivered it.
                coordinator.handler.post(new SignInResponseTask(coordinator, response));
                break;
            case 9:
                ParcelHelper.readParcelable(data, ConsentResponse.CREATOR);
                break;
            default:
                // Unknown codes return false and write no reply.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
