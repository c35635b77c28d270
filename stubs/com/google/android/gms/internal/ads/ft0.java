// Stands in for the ads SDK's listener paired with the executor it is called on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class ft0<T> {
    public final T listener;
    public final Executor executor;

    public ft0(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
