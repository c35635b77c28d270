package notification.dialog;

import android.view.View;

/**
 * Click listener for the cancel button that cancels the associated dialog
 */
public final class CancelClickListener implements View.OnClickListener {

    /**
     * The {@link ChangeIconDialogFragment} associated with the cancel button
     */
    public final ChangeIconDialogFragment dialogFragment;

    /**
     * A constructor that takes as parameter the {@link ChangeIconDialogFragment}
     * the cancel button is linked to.
     * @param dialogFragment The dialog fragment associated with the button
     */
    public CancelClickListener(final ChangeIconDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(final View v) {
        // Uses cancel() rather than dismiss(), so the dialog's cancel listener also fires. The
        // dialog field is set in onCreateDialog, so this needs onCreateDialog to have run.
        this.dialogFragment.dialog.cancel();
    }
}
