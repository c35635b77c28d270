// Stands in for Material's BottomSheetDialog: the content sits in a sheet, with its BottomSheetBehavior, at the bottom of the window.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomSheetDialog extends Dialog {
    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /** Wraps {@code view} in the sheet, whose behavior BottomSheetBehavior.from(sheet) finds. */
    @Override
    public void setContentView(View view) {
        // This is a plain FrameLayout rather than a CoordinatorLayout, so the sheet is never
        // dragged or swiped away.
        FrameLayout sheet = new FrameLayout(getContext());
        sheet.addView(view);
        sheet.setTag(new BottomSheetBehavior(sheet));
        super.setContentView(sheet);
    }
}
