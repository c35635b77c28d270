/*
 * Client-side Binder proxy that queries a remote advertising-ID service. Each query writes the
 * service descriptor string as the interface token and hands the request parcel to transact with a
 * method code. It then reads one value from the reply: a nonzero int means true for the two
 * boolean queries, and getId reads a string. transact recycles the request parcel itself, while
 * each caller recycles the returned reply.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy implements AdvertisingIdService, IInterface {
    public final IBinder binder;

    public AdvertisingIdProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final boolean isLimitedAdTracking() throws RemoteException {
        int i10 = ServiceCodes.code;
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // After the token, this request also carries an int argument of 1, which the other two
        // queries do not send.
        obtain.writeInt(1);
        Parcel transact = transact(obtain, 2);
        boolean z10 = transact.readInt() != 0;
        transact.recycle();
        return z10;
    }

    @Override
    public final boolean isAdIdOptedOut() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel transact = transact(obtain, 6);
        int i10 = ServiceCodes.code;
        boolean z10 = transact.readInt() != 0;
        transact.recycle();
        return z10;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel transact = transact(obtain, 1);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    /**
     * Flags 0 makes the call synchronous, so the reply is filled when binder.transact returns.
     * readException then rethrows any exception the remote side wrote, before a caller reads a
     * result. The finally block recycles the request on every path.
     */
    public final Parcel transact(Parcel parcel, int i10) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i10, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e10) {
            obtain.recycle();
            throw e10;
        } finally {
            parcel.recycle();
        }
    }
}
