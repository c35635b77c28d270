/*
 * An immutable repeat interval; it is Serializable so it can travel as an Intent extra.
 */
package frequency;

import android.content.Context;

import com.notification.creator.R;

import java.io.Serializable;

/**
 * How often a notification repeats, as a number of years, months, weeks, days and hours.
 */
public final class FrequencyConfig implements Serializable {
    public final int years;
    public final int months;
    public final int weeks;
    public final int days;
    public final int hours;

    public FrequencyConfig(int years, int months, int weeks, int days, int hours) {
        this.years = years;
        this.months = months;
        this.weeks = weeks;
        this.days = days;
        this.hours = hours;
    }

    /**
     * Lists the units that are not zero, for example "Every 1 week(s) 2 day(s)".
     */
    public String toDisplayText(Context context) {
        // The array must hold at least five labels in the order years, months, weeks, days, hours,
        // matching counts.
        String[] units = context.getResources().getStringArray(R.array.freq_units);
        int[] counts = {years, months, weeks, days, hours};
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < counts.length; i++) {
            // Any nonzero count is shown, negatives included; if every count is zero the inner
            // text stays empty.
            if (counts[i] != 0) {
                // Spaces go only between units, so weeks 1 and days 2 join as "1 <week label> 2
                // <day label>".
                text.append(text.length() == 0 ? "" : " ").append(counts[i]).append(' ').append(units[i]);
            }
        }
        return context.getString(R.string.freq_every, text.toString());
    }
}
