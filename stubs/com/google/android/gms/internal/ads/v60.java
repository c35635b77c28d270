// Stands in for the ads SDK's event that a z60 listener receives.
package com.google.android.gms.internal.ads;

public interface v60 {
}
