// Stands in for the ads SDK's video controller: it holds the player once one is made.
package com.google.android.gms.internal.ads;

public class kc0 {
    public gb0 m;
}
