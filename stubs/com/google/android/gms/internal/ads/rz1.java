// Stands in for the ads SDK's receiver of a queued xw1 event.
package com.google.android.gms.internal.ads;

public interface rz1 {
    void r(xw1 event);
}
