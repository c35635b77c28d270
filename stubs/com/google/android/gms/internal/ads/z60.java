// Stands in for the ads SDK's listener of v60 events.
package com.google.android.gms.internal.ads;

public interface z60 {
    void o2(v60 event);
}
