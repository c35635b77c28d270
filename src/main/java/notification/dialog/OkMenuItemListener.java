package notification.dialog;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import frequency.FrequencyConfig;

import com.notification.creator.R;
import com.notification.creator.notification_edit_activity.EditCustomFreqActivity;

/**
 * A toolbar menu item click listener to get the frequency entered by user on
 * 'Ok' menu item click and return it as result.
 */
public final class OkMenuItemListener implements Toolbar.OnMenuItemClickListener {

    /**
     * The object reference to the activity on which the listener
     * is acting
     */
    public final EditCustomFreqActivity activity;

    /**
     * A constructor for this class that takes as parameter
     * the {@link EditCustomFreqActivity} instance on which
     * this listener is triggered
     * @param activity The UI on which this listener is acting
     */
    public OkMenuItemListener(EditCustomFreqActivity activity) {
        this.activity = activity;
    }

    /**
     * Checks if 'Ok' menu item was clicked and extracts
     * the integer value from each {@link EditText} and obtains
     * the frequency on the submission of the details
     *
     * @param item The item from the tool bar menu that was clicked
     * @return True if the 'Ok' was clicked, false otherwise
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        //Check if the ok button is pressed
        if (item.getItemId() == R.id.ok_tool_bar_button) {
            //Get the user input from the editText objects
            //Make use of the binding for this purpose
            String years =  EditCustomFreqActivity.getTextOrZero(this.activity.binding.editYear);
            // Every field goes through getTextOrZero before parsing, so all five values are read
            // even if some are left blank.
            String months = EditCustomFreqActivity.getTextOrZero(this.activity.binding.editMonth);
            String weeks =  EditCustomFreqActivity.getTextOrZero(this.activity.binding.editWeek);
            String days =   EditCustomFreqActivity.getTextOrZero(this.activity.binding.editDay);
            String hours =  EditCustomFreqActivity.getTextOrZero(this.activity.binding.editHour);

            //Create the frequency config
            FrequencyConfig config = null;
            // Argument order is years, months, weeks, days, hours, the same order the preset list
            // uses.
            try {
                // If any one field fails to parse, e.g. "9999999999" (above Integer.MAX_VALUE),
                // the whole config becomes one week and the other fields are dropped. Text such as
                // "-3" still parses.
                config = new FrequencyConfig(Integer.parseInt(years), Integer.parseInt(months),
                        Integer.parseInt(weeks), Integer.parseInt(days), Integer.parseInt(hours));
            }catch (NumberFormatException ex){
                //Create a default frequency of 1 week
                config = new FrequencyConfig(0,0,1,0,0);
            }

            //Send the obtained frequency as result to previous activity
            Intent intent = new Intent();
            // The receiving activity must read the result under this exact key.
            intent.putExtra("NotificationFreq", config);
            // The caller must check for result code 4000, not RESULT_OK.
            activity.setResult(4000, intent);
            // setResult runs before finish, so the result is delivered when the activity closes.
            activity.finish();

            //Setting the result as true indicates that user has clicked the 'Ok'
            //button and a respective action for this has been taken
            return true;
        }
        //Return false to indicate 'Ok' button wasn't clicked
        //and no action was taken
        return false;
    }
}
