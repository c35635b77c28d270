// Stands in for the protocol buffer library's message builder: it starts from the default message.
package com.google.android.gms.internal.ads;

public abstract class ca2<M, B extends ca2<M, B>> {
    public final M defaultInstance;

    protected ca2(M defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
