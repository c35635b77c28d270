/*
 * Lets the user edit a custom frequency split into years, months, weeks, days and hours. onCreate
 * inflates the layout by hand and looks up every expected child view in a fixed order, throwing
 * with the name of the first id that is absent. Once all views are found, it builds a binding from
 * the root, the five edit fields and the toolbar, and shows the layout. It then reads a
 * FrequencyConfig from the launching intent under "NotificationFreq" and writes each of its counts
 * into the matching field. The toolbar's OK item is handled by an OkMenuItemListener built with
 * this activity.
 */
package com.notification.creator.notification_edit_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import frequency.FrequencyConfig;

import c5.EditCustomFreqBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.notification.creator.R;

import notification.dialog.OkMenuItemListener;

import viewutil.ChildViewFinder;

import androidx.appcompat.app.AppCompatActivity;

public class EditCustomFreqActivity extends AppCompatActivity {
    /**
     * Frequency received from the intent in onCreate; it stays null until then and supplies the
     * starting value of every edit field.
     */
    public FrequencyConfig notificationFreq;
    public static final int REQUEST_CODE = 0;
    /**
     * Assigned only after every required view has been found, so a non-null binding means the
     * layout was complete.
     */
    public EditCustomFreqBinding binding;

    /**
     * Reads a field's text for callers that need a value even when the field was cleared: an empty
     * field gives "0", and any other text is returned as typed, so the result is never empty.
     */
    public static String getTextOrZero(EditText editText) {
        String text = editText.getText().toString();
        // The text is fetched a second time here, but it is the same string that was just tested,
        // so the result is unchanged.
        if(!text.isEmpty()) return editText.getText().toString();
        return "0";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, so the tree is not shown until
        // setContentView runs further down.
        View inflate = getLayoutInflater().inflate(R.layout.activity_edit_custom_freq, null, false);
        // i always holds the id of the lookup in progress, so the exception at the end can name
        // whichever view was null. It starts at the app bar because that is the first lookup.
        int i = R.id.app_bar;
        // The app bar is fetched only to confirm that it exists; it is not passed to the binding.
        AppBarLayout appBar = (AppBarLayout) ChildViewFinder.findChildViewById(inflate, R.id.app_bar);
        if (appBar != null) {
            i = R.id.edit_day;
            EditText editDay = (EditText) ChildViewFinder.findChildViewById(inflate, R.id.edit_day);
            if (editDay != null) {
                i = R.id.edit_day_layout;
                // Each row container is checked but not kept; only the EditText inside each row
                // goes into the binding.
                ConstraintLayout editDayLayout = (ConstraintLayout) ChildViewFinder.findChildViewById(inflate, R.id.edit_day_layout);
                if (editDayLayout != null) {
                    // The inflated root must itself be a ConstraintLayout, because it becomes both
                    // the binding's root and the content view; any other root type makes this cast
                    // throw.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    // From here on, every step follows the same pattern: record the next id in i,
                    // look the view up, and go one level deeper only if the view was found.
                    i = R.id.edit_hour;
                    EditText editHour = (EditText) ChildViewFinder.findChildViewById(inflate, R.id.edit_hour);
                    if (editHour != null) {
                        i = R.id.edit_hour_layout;
                        ConstraintLayout editHourLayout = (ConstraintLayout) ChildViewFinder.findChildViewById(inflate, R.id.edit_hour_layout);
                        if (editHourLayout != null) {
                            i = R.id.edit_month;
                            EditText editMonth = (EditText) ChildViewFinder.findChildViewById(inflate, R.id.edit_month);
                            if (editMonth != null) {
                                i = R.id.edit_month_layout;
                                ConstraintLayout editMonthLayout = (ConstraintLayout) ChildViewFinder.findChildViewById(inflate, R.id.edit_month_layout);
                                if (editMonthLayout != null) {
                                    i = R.id.edit_week;
                                    EditText editWeek = (EditText) ChildViewFinder.findChildViewById(inflate, R.id.edit_week);
                                    if (editWeek != null) {
                                        i = R.id.edit_week_layout;
                                        ConstraintLayout editWeekLayout = (ConstraintLayout) ChildViewFinder.findChildViewById(inflate, R.id.edit_week_layout);
                                        if (editWeekLayout != null) {
                                            i = R.id.edit_year;
                                            EditText editYear = (EditText) ChildViewFinder.findChildViewById(inflate, R.id.edit_year);
                                            if (editYear != null) {
                                                i = R.id.edit_year_layout;
                                                ConstraintLayout editYearLayout = (ConstraintLayout) ChildViewFinder.findChildViewById(inflate, R.id.edit_year_layout);
                                                if (editYearLayout != null) {
                                                    i = R.id.guideline_1;
                                                    // The nine guidelines (1 to 5, H_1, H_2, left and
                                                    // right) are looked up only to prove that they
                                                    // exist. None of them reaches the binding.
                                                    Guideline guideline = (Guideline) ChildViewFinder.findChildViewById(inflate, R.id.guideline_1);
                                                    if (guideline != null) {
                                                        i = R.id.guideline_2;
                                                        Guideline guideline2 = (Guideline) ChildViewFinder.findChildViewById(inflate, R.id.guideline_2);
                                                        if (guideline2 != null) {
                                                            i = R.id.guideline_3;
                                                            Guideline guideline3 = (Guideline) ChildViewFinder.findChildViewById(inflate, R.id.guideline_3);
                                                            if (guideline3 != null) {
                                                                i = R.id.guideline_4;
                                                                Guideline guideline4 = (Guideline) ChildViewFinder.findChildViewById(inflate, R.id.guideline_4);
                                                                if (guideline4 != null) {
                                                                    i = R.id.guideline_5;
                                                                    Guideline guideline5 = (Guideline) ChildViewFinder.findChildViewById(inflate, R.id.guideline_5);
                                                                    if (guideline5 != null) {
                                                                        i = R.id.guideline_H_1;
                                                                        Guideline guideline6 = (Guideline) ChildViewFinder.findChildViewById(inflate, R.id.guideline_H_1);
                                                                        if (guideline6 != null) {
                                                                            i = R.id.guideline_H_2;
                                                                            Guideline guideline7 = (Guideline) ChildViewFinder.findChildViewById(inflate, R.id.guideline_H_2);
                                                                            if (guideline7 != null) {
                                                                                i = R.id.guideline_left;
                                                                                Guideline guideline8 = (Guideline) ChildViewFinder.findChildViewById(inflate, R.id.guideline_left);
                                                                                if (guideline8 != null) {
                                                                                    i = R.id.guideline_right;
                                                                                    Guideline guideline9 = (Guideline) ChildViewFinder.findChildViewById(inflate, R.id.guideline_right);
                                                                                    if (guideline9 != null) {
                                                                                        i = R.id.message_interval;
                                                                                        // The interval message and the five unit labels are
                                                                                        // also checked for presence only. After them, only
                                                                                        // the toolbar is still needed.
                                                                                        TextView textView = (TextView) ChildViewFinder.findChildViewById(inflate, R.id.message_interval);
                                                                                        if (textView != null) {
                                                                                            i = R.id.text_day;
                                                                                            TextView textView2 = (TextView) ChildViewFinder.findChildViewById(inflate, R.id.text_day);
                                                                                            if (textView2 != null) {
                                                                                                i = R.id.text_hour;
                                                                                                TextView textView3 = (TextView) ChildViewFinder.findChildViewById(inflate, R.id.text_hour);
                                                                                                if (textView3 != null) {
                                                                                                    i = R.id.text_month;
                                                                                                    TextView textView4 = (TextView) ChildViewFinder.findChildViewById(inflate, R.id.text_month);
                                                                                                    if (textView4 != null) {
                                                                                                        i = R.id.text_week;
                                                                                                        TextView textView5 = (TextView) ChildViewFinder.findChildViewById(inflate, R.id.text_week);
                                                                                                        if (textView5 != null) {
                                                                                                            i = R.id.text_year;
                                                                                                            TextView textView6 = (TextView) ChildViewFinder.findChildViewById(inflate, R.id.text_year);
                                                                                                            if (textView6 != null) {
                                                                                                                i = R.id.tool_bar;
                                                                                                                Toolbar toolbar = (Toolbar) ChildViewFinder.findChildViewById(inflate, R.id.tool_bar);
                                                                                                                if (toolbar != null) {
                                                                                                                    // Only seven views are kept: the root, the day,
                                                                                                                    // hour, month, week and year fields, and the
                                                                                                                    // toolbar. The code below reaches them through the
                                                                                                                    // binding's named fields.
                                                                                                                    this.binding = new EditCustomFreqBinding(constraintLayout, editDay, editHour, editMonth, editWeek, editYear, toolbar);
                                                                                                                    // The root is shown only at this point, after the
                                                                                                                    // lookup chain has succeeded.
                                                                                                                    setContentView(constraintLayout);
                                                                                                                    // The launcher must put a FrequencyConfig under
                                                                                                                    // "NotificationFreq", as onCustomFrequencyRequested
                                                                                                                    // does in the create and update screens. Without it,
                                                                                                                    // getSerializableExtra returns null and the first
                                                                                                                    // setText below throws.
                                                                                                                    this.notificationFreq = (FrequencyConfig) getIntent().getSerializableExtra("NotificationFreq");
                                                                                                                    Toolbar toolbar2 = this.binding.toolBar;
                                                                                                                    toolbar2.setTitle(R.string.app_name);
                                                                                                                    // The menu inflated here is the same
                                                                                                                    // ok_tool_bar_button menu used by the create and
                                                                                                                    // update screens. Its clicks go to
                                                                                                                    // OkMenuItemListener, which receives this activity.
                                                                                                                    toolbar2.inflateMenu(R.menu.ok_tool_bar_button);
                                                                                                                    toolbar2.setOnMenuItemClickListener(new OkMenuItemListener(this));
                                                                                                                    // String concatenation turns each count into its
                                                                                                                    // decimal text; for example, a value of 2 is shown
                                                                                                                    // as "2". The fields are filled from the largest
                                                                                                                    // unit down to hours.
                                                                                                                    this.binding.editYear.setText(this.notificationFreq.years + "");
                                                                                                                    this.binding.editMonth.setText(this.notificationFreq.months + "");
                                                                                                                    this.binding.editWeek.setText(this.notificationFreq.weeks + "");
                                                                                                                    this.binding.editDay.setText(this.notificationFreq.days + "");
                                                                                                                    this.binding.editHour.setText(this.notificationFreq.hours + "");
                                                                                                                    super.onCreate(savedInstanceState);
                                                                                                                    // Returning here skips the exception below, which is
                                                                                                                    // reached only when a lookup fails.
                                                                                                                    return;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a view required by the layout is missing; i holds its id
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
