// Stands in for the dependency injection library's provider.
package com.google.android.gms.internal.ads;

public interface me2<T> {
    T b();
}
