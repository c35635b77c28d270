// Stands in for AndroidX's DialogFragment: T(..) creates, fills and shows its dialog; P(..) dismisses it.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class o_2 {
    /** The layout inflater, once asked for. */
    public LayoutInflater Q;
    /** Set when a lifecycle call reaches this base class. */
    public boolean J;
    /** The dialog style. */
    public int d0;
    /** The dialog theme. */
    public int e0;
    public String tag;
    /** The dialog made by Q(), while shown. */
    public Dialog fragmentDialog;
    private s_2 host;

    /** onCreate. */
    public void t(Bundle savedInstanceState) {
        J = true;
    }

    /** onCreateDialog. */
    public Dialog Q() {
        return new Dialog(K(), e0);
    }

    /** onGetLayoutInflater: inflates in the dialog's context. */
    public LayoutInflater y(Bundle savedInstanceState) {
        return fragmentDialog.getLayoutInflater();
    }

    /** onCreateView: the dialog's content, or null to keep what Q() put in it. */
    public View u(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated. */
    public void C(View view) {
    }

    /** onDestroyView: runs when the dialog goes away. */
    public void v() {
        J = true;
    }

    /** show: runs onCreate, onCreateDialog, onCreateView and onViewCreated, then shows the dialog. */
    public void T(a0_2 manager, String tag) {
        this.tag = tag;
        host = manager.host;
        t(null);
        fragmentDialog = Q();
        Q = y(null);
        View view = u(Q, null, null);
        if (view != null) {
            fragmentDialog.setContentView(view);
            C(view);
        }
        fragmentDialog.setOnDismissListener(dialog -> v());
        fragmentDialog.show();
    }

    /** dismissInternal: dismisses the dialog. */
    public void P(boolean allowStateLoss, boolean fromOnDismiss) {
        fragmentDialog.dismiss();
    }

    /** getActivity. */
    public final s_2 g() {
        return host;
    }

    /** requireContext. */
    public final Context K() {
        return host;
    }
}
