/*
 * Dialog button listener that requests POST_NOTIFICATIONS through the given launcher, whichever
 * button index it receives.
 */
package notifylist;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final ActivityResultLauncher launcher;

    public PermissionRequestClickListener(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // As with the dismiss listener, the launcher must accept a String permission name.
        launcher.launch("android.permission.POST_NOTIFICATIONS");
    }
}
