/*
 * Runs a proxy-to-stub call in one process: a round trip, then a descriptor mismatch.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterfaceStubTest {
    private static final class Echo extends InterfaceStub {
        Echo() {
            super("test.IEcho");
        }

        @Override
        public boolean dispatchRequest(int code, Parcel data, Parcel reply) {
            // The no-exception header comes first; the proxy's transact consumes it, so the test
            // reads the string directly.
            reply.writeNoException();
            reply.writeString(data.readString() + code);
            return true;
        }
    }

    @Test
    public void proxyReachesStubOnlyUnderItsDescriptor() throws RemoteException {
        Echo stub = new Echo();
        InterfaceProxy proxy = new InterfaceProxy(stub, "test.IEcho");
        Parcel request = proxy.obtainRequestParcel();
        request.writeString("call ");
        // The stub appends the call code to what it read, so "call " and code 5 give "call 5".
        assertEquals("call 5", proxy.transact(request, 5).readString());

        InterfaceProxy other = new InterfaceProxy(stub, "test.IOther");
        // A proxy with a different descriptor is refused with SecurityException.
        assertThrows(SecurityException.class, () -> other.transact(other.obtainRequestParcel(), 5));
    }
}
