// Stand-in for the ads SDK's flag registry: the client debug-logging flag, off unless set.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class AdFlags {
    public static final AtomicReference<Boolean> loggingFlag = new AtomicReference<>(Boolean.FALSE);
}
