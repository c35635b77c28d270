// Stands in for the ads SDK's video player.
package com.google.android.gms.internal.ads;

public interface gb0 {
}
