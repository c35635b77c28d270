// Stands in for the ads SDK's task that o00 kind 0 runs.
package com.google.android.gms.internal.ads;

public interface d00 {
    void c();
}
