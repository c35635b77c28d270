/*
 * Inflates the list screen's layout and looks up its views once, keeping each in a final field;
 * getRoot returns the top view for the caller to display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.notification.creator.R;

/**
 * View binding for notification_list, the list screen's layout.
 */
public final class NotificationListBinding {
    public final FrameLayout root;
    public final LinearLayout mainContent;
    public final Toolbar toolBar;
    public final RecyclerView notifyList;
    public final Button notifyAddButton;
    public final FrameLayout bannerAdViewFrame;

    public NotificationListBinding(FrameLayout root) {
        this.root = root;
        mainContent = root.findViewById(R.id.main_content);
        toolBar = root.findViewById(R.id.tool_bar);
        notifyList = root.findViewById(R.id.notify_list);
        notifyAddButton = root.findViewById(R.id.notify_add_button);
        // An id absent from the layout leaves its field null.
        bannerAdViewFrame = root.findViewById(R.id.banner_ad_view_frame);
    }

    public static NotificationListBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's top element to be a FrameLayout; anything else fails here
        // with ClassCastException. The null parent returns the tree unattached.
        return new NotificationListBinding((FrameLayout) inflater.inflate(R.layout.notification_list, null, false));
    }

    public FrameLayout getRoot() {
        return root;
    }
}
