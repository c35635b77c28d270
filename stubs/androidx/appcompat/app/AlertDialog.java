// Stands in for AppCompat's AlertDialog: its Builder makes a framework AlertDialog from the params.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    private AlertDialog() {
    }

    public static class Builder {
        public final AlertController.AlertParams a;
        private final int themeResId;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            a = new AlertController.AlertParams(context);
            this.themeResId = themeResId;
        }

        /** create: title, message, both buttons and the dismiss listener from the params. */
        public android.app.AlertDialog a() {
            return new android.app.AlertDialog.Builder(a.a, themeResId)
                    .setTitle(a.d)
                    .setMessage(a.f)
                    .setPositiveButton(a.g, a.h)
                    .setNegativeButton(a.i, a.j)
                    .setOnDismissListener(a.k)
                    .create();
        }
    }
}
