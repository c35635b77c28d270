/*
 * The client side of a Binder interface. Callers take a request parcel that already carries the
 * interface token, fill it, and pass it to transact. The caller then reads and recycles the reply
 * it gets back.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {
  public final IBinder binder;
  public final String descriptor;

  public InterfaceProxy(IBinder remote, String descriptor) {
    binder = remote;
    this.descriptor = descriptor;
  }


  public final Parcel obtainRequestParcel() {
    Parcel d = Parcel.obtain();
    d.writeInterfaceToken(descriptor);
    return d;
  }


  // Sends the request and returns the reply; the request parcel is always recycled.
  public final Parcel transact(Parcel request, int code)
      throws RemoteException {
    Parcel response = Parcel.obtain();
    try {
      binder.transact(code, request, response, 0);
      // readException rethrows an exception the remote side wrote into the reply, so a remote
      // failure surfaces here.
      response.readException();
    } catch (RuntimeException e) {
      // The reply never reaches the caller on this path, so it is recycled before rethrowing.
      response.recycle();
      throw e;
    } finally {
      request.recycle();
    }
    return response;
  }


  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
