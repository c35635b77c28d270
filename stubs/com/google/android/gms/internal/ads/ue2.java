// Stands in for the ads SDK's immutable list: u makes one of a single item.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class ue2 {
    private ue2() {
    }

    public static <E> List<E> u(E item) {
        return Collections.singletonList(item);
    }
}
