// Stands in for the ads SDK's remote ad load listener.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import remote.RemoteWrapper;

public interface iw {
    void H3(qp request, RemoteWrapper<Context> context) throws RemoteException;
}
