// Stands in for the ads SDK's consumer of one value.
package com.google.android.gms.internal.ads;

public interface ka1 {
    void h_4(Object value);
}
