// Stands in for the ads SDK's listener told when a state flag changes.
package com.google.android.gms.internal.ads;

public interface rf0 {
    void c(boolean flag);
}
