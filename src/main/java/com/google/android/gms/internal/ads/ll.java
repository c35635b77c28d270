/*
 * Subclass of ca2 typed on ml and itself, seeded with ml.u().
 */
package com.google.android.gms.internal.ads;

public final class ll extends ca2<ml, ll> {
    public ll() {
        super(ml.u());
    }
}
