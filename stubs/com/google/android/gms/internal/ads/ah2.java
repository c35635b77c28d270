// Stands in for the ads SDK's value an l11 consumer is handed.
package com.google.android.gms.internal.ads;

public interface ah2 {
}
