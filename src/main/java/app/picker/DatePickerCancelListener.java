package app.picker;

import android.view.View;

/**
 * Cancel handler: runs dismissInternal(false, false) without calling the callback, so no date is
 * reported.
 */
public final class DatePickerCancelListener implements View.OnClickListener {
    public final DatePickerDialogFragment fragment;

    public DatePickerCancelListener(DatePickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismissInternal(false, false);
    }
}
