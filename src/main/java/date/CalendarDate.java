/*
 * A plain day value with display text and a check against the device's current date.
 */
package date;

import java.util.Calendar;
import java.util.Locale;

/**
 * A calendar day. month is zero-based, as in Calendar, so January is 0.
 */
public final class CalendarDate {
    public final int year;
    public final int month;
    public final int day;

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * For example, year 2024, month 0 and day 5 give "2024/01/05".
     */
    public String toDisplayText() {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%d/%02d/%02d", year, month + 1, day);
    }

    public boolean isToday() {
        // Uses the default time zone, so near midnight the answer depends on the zone the device
        // is set to.
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.YEAR) == year && now.get(Calendar.MONTH) == month
                && now.get(Calendar.DAY_OF_MONTH) == day;
    }
}
