/*
 * Produces an object on demand from two stored me2 sources, with the kind field choosing which
 * type gets built.
 */
package com.google.android.gms.internal.ads;

import common.SharedComponent;

import java.util.concurrent.Executor;

public final class oo0 implements de2 {
    public final int a;
    public final me2 b;
    public final me2 c;

    public oo0(me2 first, me2 second, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // com.google.android.gms.internal.ads.de2
    public final Object b() {
        int kind = this.a;
        me2 second = this.c;
        me2 first = this.b;
        switch (kind) {
            case 0:
                return new ft0<>((ur0) first.b(), (Executor) second.b());
            default:
                // Any kind other than 0 builds rd1; here second is cast to sp0 itself rather than
                // asked for its value through b().
                return new rd1((SharedComponent) first.b(), ((sp0) second).a());
        }
    }
}
