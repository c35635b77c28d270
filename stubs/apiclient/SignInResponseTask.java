// Stands in for Play services' task that hands a sign-in answer to its coordinator.
package apiclient;

import signinapi.SignInResponse;

public final class SignInResponseTask implements Runnable {
    public final SignInCoordinator coordinator;
    public final SignInResponse response;

    public SignInResponseTask(SignInCoordinator coordinator, SignInResponse response) {
        this.coordinator = coordinator;
        this.response = response;
    }

    @Override
    public void run() {
        coordinator.response = response;
    }
}
