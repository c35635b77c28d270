/*
 * Dismiss listener that requests the POST_NOTIFICATIONS permission through the given launcher
 * whenever the dialog closes, however it was closed.
 */
package notifylist;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

public final class PermissionDismissListener implements DialogInterface.OnDismissListener {
    public final ActivityResultLauncher launcher;

    public PermissionDismissListener(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The launcher must take a permission name String as its input.
        launcher.launch("android.permission.POST_NOTIFICATIONS");
    }
}
