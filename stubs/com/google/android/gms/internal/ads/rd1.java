// Stands in for the ads SDK's component bound to the application context.
package com.google.android.gms.internal.ads;

import android.content.Context;

import common.SharedComponent;

public final class rd1 {
    public rd1(SharedComponent component, Context context) {
    }
}
