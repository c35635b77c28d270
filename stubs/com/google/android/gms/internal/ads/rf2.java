// Stands in for the ads SDK's item handed to an hy listener.
package com.google.android.gms.internal.ads;

public interface rf2 {
}
