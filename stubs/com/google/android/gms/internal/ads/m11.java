// Stands in for the ads SDK's caption parser settings that l11 keeps in h.
package com.google.android.gms.internal.ads;

public final class m11 {
}
