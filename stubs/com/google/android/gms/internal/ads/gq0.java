// Stands in for the ads SDK's show callback: k is set once it has timed out.
package com.google.android.gms.internal.ads;

public abstract class gq0 implements dq0 {
    public boolean k;
}
