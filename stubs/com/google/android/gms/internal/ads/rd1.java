// Stands in for the ads SDK's component bound to the application context.
package com.google.android.gms.internal.ads;

import android.content.Context;

import common.SharedComponent;

public final class rd1 {
    public final SharedComponent component;
    public final Context context;

    public rd1(SharedComponent component, Context context) {
        this.component = component;
        this.context = context;
    }
}
