// Stands in for the ads SDK's pair of an event source (h) and its value (i).
package com.google.android.gms.internal.ads;

public final class gp1 {
    public Object h;
    public Object i;
}
