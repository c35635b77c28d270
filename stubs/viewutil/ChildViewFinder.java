// Stands in for ViewBinding's ViewBindings.findChildViewById.
package viewutil;

import android.view.View;
import android.view.ViewGroup;

public final class ChildViewFinder {
    private ChildViewFinder() {
    }

    /** The view with {@code id} among the children of {@code root} and their descendants, or null. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int k = 0; k < group.getChildCount(); k++) {
            View found = group.getChildAt(k).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
