// Stands in for the dependency injection library's factory: a provider that makes its value.
package com.google.android.gms.internal.ads;

public interface de2<T> extends me2<T> {
}
