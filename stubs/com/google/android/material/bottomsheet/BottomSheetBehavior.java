// Stands in for Material's BottomSheetBehavior: the height of a bottom sheet in its state.
package com.google.android.material.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;

    public final View sheet;
    /** The peek height: the collapsed sheet's height in pixels. */
    public int j;

    public BottomSheetBehavior(View sheet) {
        this.sheet = sheet;
    }

    /** from: the behavior of a bottom sheet. */
    public static BottomSheetBehavior w(View sheet) {
        return (BottomSheetBehavior) sheet.getTag();
    }

    /** setState: an expanded sheet takes all the height it is given, a collapsed one its peek height. */
    public void E(int state) {
        sheet.getLayoutParams().height = state == STATE_EXPANDED ? ViewGroup.LayoutParams.MATCH_PARENT : j;
        sheet.requestLayout();
    }

    /** setHideable; the sheet is not dragged, so it is never hidden. */
    public void C(boolean hideable) {
    }
}
