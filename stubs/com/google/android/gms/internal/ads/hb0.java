// Stands in for the ads SDK's task that o00 kind 1 runs.
package com.google.android.gms.internal.ads;

public interface hb0 {
    void x();
}
