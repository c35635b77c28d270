// Stands in for the ads SDK's network logging settings: b holds whether bodies are logged.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ba0 {
    public static final AtomicBoolean b = new AtomicBoolean(true);

    private ba0() {
    }
}
