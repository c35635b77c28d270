// Stands in for an ads SDK protocol buffer message: u gives its default instance.
package com.google.android.gms.internal.ads;

public final class ml {
    private static final ml DEFAULT = new ml();

    private ml() {
    }

    public static ml u() {
        return DEFAULT;
    }
}
