// Stands in for Material's FloatingActionButton: an image button of the normal 56dp size, with its
// compat padding flag (q) and the shadow delegate (b_2) that reaches it.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public boolean q;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public int getSizeDimension() {
        return Math.round(56 * getResources().getDisplayMetrics().density);
    }

    public static final class b_2 {
        public FloatingActionButton this$0;
    }
}
