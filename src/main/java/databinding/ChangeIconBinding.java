/*
 * A plain holder for the change-icon layout's views: the constructor stores the given references
 * as they are, with no lookups, inflation or null checks.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;

/**
 * View binding for fragment_change_icon; ChangeIconDialogFragment finds the views itself.
 */
public final class ChangeIconBinding {
    public final FrameLayout root;
    public final FrameLayout changeIconFrameLayout;
    public final ImageButton iconChangeCancel;
    public final GridView iconGridView;

    /**
     * root and changeIconFrameLayout have the same type, so passing them swapped still compiles.
     */
    public ChangeIconBinding(FrameLayout root, FrameLayout changeIconFrameLayout, ImageButton iconChangeCancel,
            GridView iconGridView) {
        this.root = root;
        this.changeIconFrameLayout = changeIconFrameLayout;
        this.iconChangeCancel = iconChangeCancel;
        this.iconGridView = iconGridView;
    }
}
