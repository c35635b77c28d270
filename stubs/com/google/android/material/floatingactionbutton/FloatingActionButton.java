// Stands in for Material's FloatingActionButton: an image button of the normal 56dp size, with its
// compat padding flag and the shadow delegate that reaches it.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public boolean compatPadding;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public int getSizeDimension() {
        // The size is always 56dp; Material's button also has a 40dp mini size and a custom size.
        return Math.round(56 * getResources().getDisplayMetrics().density);
    }

    public static final class ShadowDelegateImpl {
        public FloatingActionButton this$0;
    }
}
