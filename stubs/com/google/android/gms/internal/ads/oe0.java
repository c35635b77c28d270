// Stands in for the ads SDK's ad WebView: the calls an overlay makes on it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public interface oe0 {
    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    /** The context the WebView was made in. */
    Context K();

    /** The WebView as a view. */
    View q();

    /** Marks the WebView as moved into an overlay, or back. */
    void S(boolean inOverlay);

    /** Tells the WebView its overlay went away. */
    void n0();
}
