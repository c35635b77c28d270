// Stands in for the ads SDK's event source that a vp1 receives.
package com.google.android.gms.internal.ads;

public interface rp1 {
}
