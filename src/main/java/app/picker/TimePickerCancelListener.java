package app.picker;

import android.view.View;

/**
 * Cancel handler: runs dismissInternal(false, false) without reporting any time to the callback.
 */
public final class TimePickerCancelListener implements View.OnClickListener {
    public final TimePickerDialogFragment fragment;

    public TimePickerCancelListener(TimePickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismissInternal(false, false);
    }
}
