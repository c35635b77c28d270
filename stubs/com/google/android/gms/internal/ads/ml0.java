// Stands in for the ads SDK's ad loader: its context (i), its listeners (n) and its request (p).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ml0 {
    public Context i;
    public Listeners n;
    public me2<qp> p;

    /** The loader's listeners; d is told when an ad loads. */
    public static final class Listeners {
        public iw d;
    }
}
