/*
 * Records where a web view sat in its parent, namely its layout params, its parent ViewGroup and
 * its child index, and then detaches it from that parent. Constructing one therefore has side
 * effects: the view is removed and S(true) is called on it.
 */
package app.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.oe0;

public final class OverlayPlaceholder {
    public final Context context;
    public final ViewGroup parentView;
    public final ViewGroup.LayoutParams originalLayoutParams;
    public final int index;

    public OverlayPlaceholder(oe0 webView) throws OverlayException {
        this.originalLayoutParams = webView.getLayoutParams();
        ViewParent parent = webView.getParent();
        this.context = webView.K();
        // With no parent, or a parent that is not a ViewGroup, OverlayException is thrown and the
        // view is not removed.
        if (parent != null && (parent instanceof ViewGroup)) {
            this.parentView = (ViewGroup) parent;
            // The index must be read before removeView, because after removal indexOfChild no
            // longer finds the child and returns -1.
            this.index = this.parentView.indexOfChild(webView.q());
            this.parentView.removeView(webView.q());
            webView.S(true);
        } else {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        }
    }
}
