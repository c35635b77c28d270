// Stands in for the ads SDK's future helpers: l gives a future already done with a value.
package com.google.android.gms.internal.ads;

public final class hj {
    private hj() {
    }

    public static <V> q02<V> l(V value) {
        q02<V> future = new q02<>();
        future.complete(value);
        return future;
    }
}
