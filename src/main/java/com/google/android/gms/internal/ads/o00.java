/*
 * Runs one of three deferred actions on the stored object, chosen by the integer given at
 * construction.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import logging.ClientLog;
import remote.RemoteWrapper;

public final class o00 implements Runnable {
    public final int h;
    public final Object i;

    public o00(int type, Object obj) {
        this.h = type;
        this.i = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        iw listener;
        int type = this.h;
        Object obj = this.i;
        // Types 0 and 1 each call one method on a d00 or hb0; any other value treats the object as
        // ml0, so an object of the wrong type fails with ClassCastException.
        switch (type) {
            case 0:
                ((d00) obj).c();
                return;
            case 1:
                ((hb0) obj).x();
                return;
            default:
                ml0 source = (ml0) obj;
                listener = source.n.d;
                // With no listener nothing happens; a RemoteException from building the request or
                // from H3 is logged and not propagated.
                if (listener != null) {
                    try {
                        qp request = source.p.b();
                        Context context = source.i;
                        listener.H3(request, new RemoteWrapper<>(context));
                        return;
                    } catch (RemoteException e) {
                        ClientLog.error("RemoteException when notifyAdLoad is called", e);
                        return;
                    }
                }
                return;
        }
    }
}
