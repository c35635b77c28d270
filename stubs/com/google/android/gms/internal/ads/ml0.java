// Stands in for the ads SDK's ad loader: its context (i), its listeners (n) and its request (p).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ml0 {
    public final Context i;
    public final Listeners n;
    public final me2<qp> p;

    public ml0(Context context, Listeners listeners, me2<qp> request) {
        this.i = context;
        this.n = listeners;
        this.p = request;
    }

    /** The loader's listeners; d is told when an ad loads. */
    public static final class Listeners {
        public iw d;
    }
}
