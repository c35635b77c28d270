/*
 * Dialog button listener that does nothing; AlertDialog closes itself after a button press.
 */
package notifylist;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
