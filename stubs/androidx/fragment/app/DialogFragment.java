// Stands in for AndroidX's DialogFragment: show(..) creates, fills and shows its dialog; dismissInternal(..) dismisses it.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragment {
    /** The layout inflater, once asked for. */
    public LayoutInflater mLayoutInflater;
    /** Set when a lifecycle call reaches this base class. */
    public boolean mCalled;
    public int mStyle;
    public int mTheme;
    public String tag;
    /** The dialog made by onCreateDialog, while shown. */
    public Dialog fragmentDialog;
    private FragmentActivity host;

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), mTheme);
    }

    /** Inflates in the dialog's context. */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return fragmentDialog.getLayoutInflater();
    }

    /** The dialog's content, or null to keep what onCreateDialog put in it. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** Runs when the dialog goes away. */
    public void onDestroyView() {
        mCalled = true;
    }

    /** Runs onCreate, onCreateDialog, onCreateView and onViewCreated, then shows the dialog. */
    public void show(FragmentManager manager, String tag) {
        this.tag = tag;
        host = manager.host;
        // All of this runs at once on the calling thread, unlike AndroidX, which commits a
        // fragment transaction and creates the dialog later.
        onCreate(null);
        fragmentDialog = onCreateDialog(null);
        mLayoutInflater = onGetLayoutInflater(null);
        View view = onCreateView(mLayoutInflater, null, null);
        if (view != null) {
            fragmentDialog.setContentView(view);
            onViewCreated(view, null);
        }
        fragmentDialog.setOnDismissListener(dialog -> onDestroyView());
        fragmentDialog.show();
    }

    /** Dismisses the dialog. */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // Both arguments are ignored.
        fragmentDialog.dismiss();
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final Context requireContext() {
        return host;
    }
}
