package com.google.android.gms.internal.ads;

/**
 * A function that consumes elements.
 */
public interface ll1<T> {
  /**
   * Takes one element and returns nothing; any effect comes from implementations.
   */
  void h_4(T t);
}
