/*
 * A plain holder: the constructor takes views already found and stores them unchanged, with no
 * lookups, null checks or inflate step of its own.
 */
package c5;

import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for activity_edit_custom_freq; EditCustomFreqActivity finds the views itself.
 */
public final class EditCustomFreqBinding {
    public final ConstraintLayout root;
    public final EditText editDay;
    public final EditText editHour;
    public final EditText editMonth;
    public final EditText editWeek;
    public final EditText editYear;
    public final Toolbar toolBar;

    /**
     * The parameter order is day, hour, month, week, year, not largest unit first, so callers must
     * pass the views in that order.
     */
    public EditCustomFreqBinding(ConstraintLayout root, EditText editDay, EditText editHour, EditText editMonth,
            EditText editWeek, EditText editYear, Toolbar toolBar) {
        this.root = root;
        this.editDay = editDay;
        this.editHour = editHour;
        this.editMonth = editMonth;
        this.editWeek = editWeek;
        this.editYear = editYear;
        this.toolBar = toolBar;
    }
}
