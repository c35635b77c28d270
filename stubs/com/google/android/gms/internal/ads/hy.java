// Stands in for the ads SDK's listener of lists of rf2 items.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface hy {
    void E0(List<rf2> items);
}
