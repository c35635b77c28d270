// Stands in for Play services' IObjectWrapper: a binder that carries an object within one process.
package wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class Stub extends Binder implements IWrapper {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local wrapper behind binder, or null when there is none. */
        public static IWrapper asInterface(IBinder binder) {
            // A binder from another process gives null here; Play services returns a proxy for it.
            return binder == null ? null : (IWrapper) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
