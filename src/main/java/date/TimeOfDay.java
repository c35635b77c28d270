/*
 * A plain hour and minute pair with a zero-padded display form; the ranges are not checked.
 */
package date;

import java.util.Locale;

/**
 * A time of day with hour 0-23 and minute 0-59.
 */
public final class TimeOfDay {
    public final int hour;
    public final int minute;

    public TimeOfDay(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * For example, 9 and 5 give "09:05".
     */
    public String toDisplayText() {
        // Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d", hour, minute);
    }
}
