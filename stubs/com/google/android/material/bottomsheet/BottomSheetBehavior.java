// Stands in for Material's BottomSheetBehavior: the height of a bottom sheet in its state.
package com.google.android.material.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;

    public final View sheet;
    /** The peek height: the collapsed sheet's height in pixels. */
    public int peekHeight;

    public BottomSheetBehavior(View sheet) {
        this.sheet = sheet;
    }

    /** The behavior of a bottom sheet. */
    public static BottomSheetBehavior from(View sheet) {
        // A view without a tag gives null here, where Material throws IllegalArgumentException.
        return (BottomSheetBehavior) sheet.getTag();
    }

    /** An expanded sheet takes all the height it is given, a collapsed one its peek height. */
    public void setState(int state) {
        sheet.getLayoutParams().height = state == STATE_EXPANDED ? ViewGroup.LayoutParams.MATCH_PARENT : peekHeight;
        sheet.requestLayout();
    }

    /** The sheet is not dragged, so it is never hidden. */
    public void setHideable(boolean hideable) {
    }
}
