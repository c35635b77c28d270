// Stands in for AppCompat's AlertDialog: its Builder makes a framework AlertDialog from the params.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    private AlertDialog() {
    }

    public static class Builder {
        public final AlertController.AlertParams P;
        private final int themeResId;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            P = new AlertController.AlertParams(context);
            this.themeResId = themeResId;
        }

        /** Title, message, both buttons and the dismiss listener from the params. */
        public android.app.AlertDialog create() {
            // Returns a framework dialog, unlike AppCompat, whose builder returns its own
            // AlertDialog; other params such as items are dropped.
            return new android.app.AlertDialog.Builder(P.mContext, themeResId)
                    .setTitle(P.mTitle)
                    .setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                    .setOnDismissListener(P.mOnDismissListener)
                    .create();
        }
    }
}
