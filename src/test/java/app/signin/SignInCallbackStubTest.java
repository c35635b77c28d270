/*
 * Feeds a sign-in response straight into SignInCoordinator's binder entry point and checks that it
 * is delivered through the handler, not during the call.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import apiclient.SignInCoordinator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import signinapi.SignInResponse;

@RunWith(RobolectricTestRunner.class)
public class SignInCallbackStubTest {
    @Test
    public void signInResponseIsHandedToTheCoordinatorsHandler() throws RemoteException {
        SignInCoordinator coordinator = new SignInCoordinator(new Handler(Looper.getMainLooper()));
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
        // 1 marks that a non-null response follows, as ParcelHelper reads it.
        data.writeInt(1);
        new SignInResponse(7).writeToParcel(data, 0);
        assertTrue(coordinator.transact(8, data, Parcel.obtain(), 0));
        // The response is only posted during transact, so it is still null here.
        assertNull(coordinator.response);
        // Running the main looper's queued work delivers the response.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, coordinator.response.statusCode);
    }
}
