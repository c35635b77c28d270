/*
 * Handles a tap in the icon grid by passing the icon name at the tapped position to the fragment's
 * listener and then cancelling the fragment's dialog. It reads iconNames, set in onCreateView, and
 * dialog, set in onCreateDialog, so both must have run before a click arrives.
 */
package notification.dialog;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.notification.creator.R;

public final class IconItemClickListener implements AdapterView.OnItemClickListener {
    public final ChangeIconDialogFragment fragment;

    public IconItemClickListener(
            ChangeIconDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(
            AdapterView parent,
            View view,
            int position,
            long id) {
       try {
           // The position indexes iconNames directly, because onCreateView fills iconResIds, and
           // so the grid adapter, in the same order as iconNames.
           String resourceName = this.fragment.iconNames[position];
           this.fragment.listener.onIconNameSelected(resourceName);
           this.fragment.dialog.cancel();
           return;
       }catch (Resources.NotFoundException exception){
           // On a missing resource, a toast is shown, mCalled is set, and the sheet stays open.
           Toast.makeText(this.fragment.host,
                   R.string.unknown_exception_message, Toast.LENGTH_SHORT).show();
           this.fragment.mCalled = true;
           return;
       }
    }
}
