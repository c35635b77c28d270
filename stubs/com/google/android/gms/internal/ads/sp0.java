// Stands in for the ads SDK's module that provides the application context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class sp0 implements me2<Context> {
    public Context context;

    public Context a() {
        return context.getApplicationContext();
    }

    @Override
    public Context b() {
        return a();
    }
}
