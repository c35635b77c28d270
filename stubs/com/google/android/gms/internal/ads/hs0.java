// Stands in for the ads SDK's source of a future.
package com.google.android.gms.internal.ads;

public interface hs0 {
    q02 zza_2();
}
