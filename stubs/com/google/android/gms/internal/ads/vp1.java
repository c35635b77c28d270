// Stands in for the ads SDK's receiver of an rp1 source and its value.
package com.google.android.gms.internal.ads;

public interface vp1 {
    void a(rp1 source, Object value);
}
