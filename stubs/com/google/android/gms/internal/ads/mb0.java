// Stands in for the ads SDK's video view: it reports player events and keeps whether it plays.
package com.google.android.gms.internal.ads;

public abstract class mb0 implements gb0 {
    /** Whether the video plays. */
    public boolean o;

    /** Reports a player event, such as "pause". */
    public abstract void c(String event);

    /** Brings the view in line with the player's state. */
    public abstract void b();
}
