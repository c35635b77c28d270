// Stands in for the protocol buffer library's message builder: it is given the default message.
package com.google.android.gms.internal.ads;

public abstract class ca2<M, B extends ca2<M, B>> {
    protected ca2(M defaultInstance) {
    }
}
