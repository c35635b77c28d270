// Stands in for the ads SDK's event that an rz1 receives.
package com.google.android.gms.internal.ads;

public interface xw1 {
}
