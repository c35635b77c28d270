package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {

  public InterfaceStub(String DESCRIPTOR) {
    this.attachInterface(this, DESCRIPTOR);
  }


  /**
   * @inheritDoc
   */
  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    boolean handled = false;
    // Codes above 0xFFFFFF are Binder's reserved system transactions and go to the default
    // handler. Ordinary codes must begin with this stub's descriptor, or enforceInterface throws.
    if (code > 0xffFFff) {
      handled = super.onTransact(code, data, reply, flags);
    } else {
      data.enforceInterface(this.getInterfaceDescriptor());
    }
    if (handled) return true;

    return dispatchRequest(code, data, reply);
  }


  /**
   * Dispatch the request to the implementation of the transaction.
   *
   * @param code  RPC method ID
   * @param data  request data
   * @param reply reply data
   * @return {@code true} if transaction has been processed, {@code false} otherwise
   */
  public boolean dispatchRequest(int code, Parcel data, Parcel reply) {
    return false;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }
}
