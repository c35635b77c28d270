package notification.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import frequency.FrequencyConfig;

import com.notification.creator.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A class that presents the list of frequencies at which a user
 * wants the notification to be triggered so as to make the notification
 * creation process seamless.
 */
public final class FrequencyPickerDialogFragment extends DialogFragment {

    /**
     * Callback to process the Picker data inside the parent activity
     */
    public final PickerCallbacks listener;

    /**
     * The frequency at which the notification must be triggered
     */
    public final FrequencyConfig frequency;

    /**
     * Creates the fragment with the callback and the current frequency
     * @param listener Callback to process the data picked by the user
     * @param frequencyConfig The current frequency of the notification
     */
    public FrequencyPickerDialogFragment(PickerCallbacks listener, FrequencyConfig frequencyConfig){
        //Store it into attribute
        this.listener = listener;
        // Kept only to hand back to onCustomFrequencyRequested when the last row is chosen.
        this.frequency = frequencyConfig;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature is requested before setContentView, which Android requires.
        // Requesting it afterwards throws.
        Dialog dialog = new Dialog(this.getActivity());
        //Remove the default title bar
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //Update the window layout flags
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //Remove the white background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //Assign layout id
        dialog.setContentView(R.layout.freq_picker_dialog);
        //Populate the dialog
        ListView freqList = dialog.findViewById(R.id.freq_list);
        Resources resources = this.requireContext().getResources();
        // The order of these strings must match the switch positions in
        // FrequencyItemClickListener: 0 hour, 1 day, 2 week, 3 month, 4 year, 5 customize.
        ArrayList<String> freqStrings = new ArrayList<>(Arrays.asList(
                resources.getString(R.string.every_hour),
                resources.getString(R.string.every_days),
                resources.getString(R.string.every_weeks),
                resources.getString(R.string.every_months),
                resources.getString(R.string.every_years),
                resources.getString(R.string.customize)));
        freqList.setAdapter(new FrequencyAdapter(this.requireContext(),freqStrings));
        freqList.setOnItemClickListener(new FrequencyItemClickListener(dialog));
        //Return the dialog reference
        return dialog;
    }

    /**
     * Plain list adapter that styles the first and last rows with their own ripple backgrounds.
     */
    public static final class FrequencyAdapter extends ArrayAdapter<String> {
        /**
         * The layout resource ID for the items in the list
         */
        public final int layoutResId;

        /**
         * The list containing the values that must be present
         * in the views
         */
        public final List<String> items;

        /**
         * The layout inflater to inflate the UI
         */
        public final LayoutInflater inflater;

        /**
         * Creates an instance of {@link FrequencyAdapter}, caches the layout
         * resource ID and inflates the layout when called.
         *  @param context The current context to obtain the layout inflater
         * @param items A String List containing the values for views in list
         *
         */
        public FrequencyAdapter(Context context, ArrayList items) {
            super(context, R.layout.freq_list_item_layout, items);
            layoutResId = R.layout.freq_list_item_layout;
            this.items = items;
            //Cast layout inflater
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //Inflate current view if null
            if (null == convertView) {
                // Inflated with no parent, so the item root's layout_* attributes are not applied.
                convertView = inflater.inflate(layoutResId, null);
            }

            //Get the string at associated with position
            String current = this.items.get(position);
            // Set the text presentation
            TextView freqText = convertView.findViewById(R.id.freq_item_name);
            freqText.setText(current);

            //Check if current is last item
            if ((position + 1) == this.items.size()){
                // The last row gets the bottom ripple background.
                freqText.setBackground(this.getContext()
                        .getResources()
                        .getDrawable(R.drawable.freq_item_ripple_bottom,
                                this.getContext().getTheme()));
            }

            //Check if current is the first one
            if (0 == position){
                // This runs after the last-row check, so with a one-item list the center ripple is
                // the one that stays.
                freqText.setBackground(this.getContext()
                        .getResources()
                        .getDrawable(R.drawable.freq_item_ripple_center,
                                this.getContext().getTheme()));
            }

            //Return the inflated view now
            return convertView;
        }
    }

    /**
     * Click listener for the frequency list
     */
    public final class FrequencyItemClickListener implements AdapterView.OnItemClickListener {
        public final Dialog dialog;

        public FrequencyItemClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //Check the position and send corresponding
            //Frequency Config as result
            switch (position) {
                // Each preset sets one unit in the order years, months, weeks, days, hours. E.g.
                // position 0 gives (0,0,0,0,1), every hour.
                case 0:
                    listener.onPresetFrequencySelected(
                            new FrequencyConfig(0,0,0,0,1));
                    break;
                case 1:
                    listener.onPresetFrequencySelected(
                            new FrequencyConfig(0,0,0,1,0));
                    break;
                case 2:
                    listener.onPresetFrequencySelected(
                            new FrequencyConfig(0,0,1,0,0));
                    break;
                case 3:
                    listener.onPresetFrequencySelected(
                            new FrequencyConfig(0,1,0,0,0));
                    break;
                case 4:
                    listener.onPresetFrequencySelected(
                            new FrequencyConfig(1,0,0,0,0));
                    break;
                case 5:
                    // The custom row passes the current frequency rather than a new one, so the
                    // editor can start from it.
                    listener.onCustomFrequencyRequested(frequency);
                    //Remove the dialog instance
                    dialog.dismiss();
                    break;
                // Any other position sends no callback. Every click, including this one, reaches
                // the dismiss below and closes the dialog.
                default:
                    break;
            }

            //Dismiss the dialog
            dialog.dismiss();
        }
    }
}
