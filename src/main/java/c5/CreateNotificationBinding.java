/*
 * Looks up each view of the inflated layout once, in the constructor, and keeps it in a final
 * field; inflate builds the layout and then the binding in one step.
 */
package c5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.notification.creator.R;

/**
 * View binding for create_notification, the layout of the create and update screens.
 */
public final class CreateNotificationBinding {
    public final View root;
    public final Toolbar toolBar;
    public final TextView exampleTitleText;
    public final TextView exampleMessageText;
    /**
     * The edit texts hold the user's input as typed; nothing here reads or checks it.
     */
    public final EditText titleEdit;
    public final EditText messageEdit;
    /**
     * Typed as plain View, so only View methods such as click listeners are available without a
     * cast.
     */
    public final View startDateButton;
    public final View timeButton;
    public final TextView freqText;
    public final ImageView iconView;
    public final View focusTarget;
    public final TextView repeatCountLabel;
    public final EditText repeatCountEdit;
    public final CheckBox infRepeatCheck;
    public final CheckBox vibrationCheck;

    public CreateNotificationBinding(View root) {
        this.root = root;
        // findViewById searches root and all its descendants; an id absent from the layout leaves
        // its field null rather than failing here.
        toolBar = root.findViewById(R.id.tool_bar);
        exampleTitleText = root.findViewById(R.id.example_title_text);
        exampleMessageText = root.findViewById(R.id.example_message_text);
        titleEdit = root.findViewById(R.id.title_edit);
        messageEdit = root.findViewById(R.id.message_edit);
        startDateButton = root.findViewById(R.id.start_date_button);
        timeButton = root.findViewById(R.id.time_button);
        freqText = root.findViewById(R.id.selected_freq_time);
        iconView = root.findViewById(R.id.selected_icon_view);
        focusTarget = root.findViewById(R.id.focus_target);
        repeatCountLabel = root.findViewById(R.id.repeat_count_label);
        repeatCountEdit = root.findViewById(R.id.repeat_count_edit);
        infRepeatCheck = root.findViewById(R.id.checkbox_inf_repeat);
        vibrationCheck = root.findViewById(R.id.vibration_check);
    }

    public static CreateNotificationBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated tree detached; the caller
        // decides where it goes.
        return new CreateNotificationBinding(inflater.inflate(R.layout.create_notification, null, false));
    }
}
