package notification.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.IconGridAdapter;

import com.google.android.gms.internal.ads.NotificationIcons;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.notification.creator.R;

import databinding.ChangeIconBinding;

import viewutil.ChildViewFinder;

import java.util.ArrayList;

/**
 * A bottom sheet dialog fragment that provides the bottom
 * drawer that lets the user select a different icon for his/her notification.
 */
public final class ChangeIconDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * The parent frame layout for this fragment
     */
    public FrameLayout rootLayout;

    /**
     * Contains the {@link GridView} that contains
     * preview and selection for different icon names
     */
    public GridView iconGrid;

    /**
     * A String array to hold the icon names corresponding
     * to the drawable object names present in drawable folder
     */
    public String[] iconNames;

    /**
     * A list that holds the resource IDs corresponding to the
     * icons available in the 'drawable' folder
     */
    public final ArrayList<Integer> iconResIds = new ArrayList<>();

    /**
     * The parent activity responsible for start the
     * DialogFragment
     */
    public FragmentActivity host;

    /**
     * Callback to send the selected drawable object's name to the
     * parent activity
     */
    public final PickerCallbacks listener;

    /**
     * Object reference to the view binding for the {@link ChangeIconDialogFragment}
     */
    public ChangeIconBinding binding;

    /**
     * Creates the fragment with the callback that receives the selected icon name
     */
    public ChangeIconDialogFragment(
            final PickerCallbacks listener) {
        this.listener = listener;
    }

    /**
     * The bottom sheet dialog shown by this fragment
     */
    public com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    /**
     * Makes the backgrounds transparent, makes the bottomsheet expand
     * to full screen, sets up the cancel button and frame layout
     * @param view The view associated with fragment layout
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);
        // The behavior is taken from the parent of the fragment view, so that view must be a
        // direct child of the bottom sheet container.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        ((View) this.dialog.findViewById(R.id.change_icon_frame_layout).getParent())
                .setBackgroundColor(Color.TRANSPARENT);
        behavior.peekHeight = 2000;
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setHideable(false);
        // The cancel button reads this.dialog, which onCreateDialog assigns.
        this.binding.iconChangeCancel.setOnClickListener(new CancelClickListener(this));
        FrameLayout layout = this.dialog.findViewById(R.id.change_icon_frame_layout);
        // System display metrics give the full screen height, not this window's height.
        layout.setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stored in a field because onViewCreated, CancelClickListener and IconItemClickListener all read
        // it.
        this.dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(
                this.requireContext(),
                R.style.ThemeOverlay_Custom_BottomSheetDialog);
        return this.dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2131821164");
        }
        // Uses the same theme overlay that onCreateDialog passes to the dialog.
        mStyle = 0;
        mTheme = R.style.ThemeOverlay_Custom_BottomSheetDialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        //Reuse the cached layout inflater if there is one
        LayoutInflater layoutInflater = mLayoutInflater;
        if (layoutInflater == null) {
            layoutInflater = this.onGetLayoutInflater(null);
            mLayoutInflater = layoutInflater;
        }
        // Inflated with no parent, so the root's layout_* attributes are not applied.
        View view = layoutInflater.inflate(R.layout.fragment_change_icon, null);
        FrameLayout actualParentLayout = (FrameLayout) view;
        // id tracks which view is being looked up, so the error below names the first one that is
        // missing.
        int id = R.id.icon_change_cancel;
        ImageButton iconChangeCancel = (ImageButton) ChildViewFinder.findChildViewById(view, R.id.icon_change_cancel);
        if (iconChangeCancel != null) {
            id = R.id.icon_grid_view;
            GridView iconGridView = (GridView) ChildViewFinder.findChildViewById(view, R.id.icon_grid_view);
            if (iconGridView != null) {
                this.binding = new ChangeIconBinding((FrameLayout) view,
                        actualParentLayout, iconChangeCancel, iconGridView);
                //Assign view variables using the binding
                this.rootLayout = actualParentLayout;
                this.iconGrid = binding.iconGridView;
                //Obtain the host activity object
                host = this.getActivity();

                //Populate the icon names array
                iconNames = NotificationIcons.NAMES;

                //Iterate over each icon name and get its resource ID
                //Making use of the fact that the resource IDs and
                //the array indices will hold the same icon entry
                Resources res = this.requireContext().getResources();
                // getIdentifier returns 0 for a name with no drawable. That 0 is still added, so
                // list indices stay aligned with iconNames.
                for (String iconName : this.iconNames) {
                    int resourceId = res.getIdentifier(iconName, "drawable", host.getPackageName());
                    //Add the resource ID to the list
                    this.iconResIds.add(resourceId);
                }

                //Check if null
                if(this.iconResIds == null)
                    throw new NullPointerException("Please run iconListCreate.");

                //Create an adapter using the context and list of icon IDs and assign it to the grid
                IconGridAdapter adapter = new IconGridAdapter(host.getApplicationContext(), this.iconResIds);
                this.iconGrid.setAdapter(adapter);

                //Set the item click listener for the GridView
                this.iconGrid.setOnItemClickListener(new IconItemClickListener(this));

                return this.rootLayout;
            }
        }

        // Reached only when a required child view is absent. The message carries the full resource
        // name of that view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        mCalled = true;
    }
}
