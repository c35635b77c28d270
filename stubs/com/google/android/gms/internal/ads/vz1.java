// Stands in for the ads SDK's callback run on a target object.
package com.google.android.gms.internal.ads;

public interface vz1 {
    void h_4(Object target);
}
