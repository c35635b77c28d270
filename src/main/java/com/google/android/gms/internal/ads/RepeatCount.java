/*
 * Keeps the count as text and parses it on each check.
 */
package com.google.android.gms.internal.ads;

/**
 * The number of times a notification is still to be shown: a decimal count, or "REPEAT_INFINITY".
 */
public final class RepeatCount {
    public final String repeatType;

    public RepeatCount(String repeatType) {
        this.repeatType = repeatType;
    }

    /**
     * -1 stands for infinite repeats.
     */
    public RepeatCount(int count) {
        // -2 becomes "-2", which isFinished treats as finished.
        this(count == -1 ? "REPEAT_INFINITY" : String.valueOf(count));
    }

    /**
     * A finite count with repeats left, for example "3".
     */
    public boolean isLimited() {
        // Other text must parse as an int or NumberFormatException is thrown; the marker gives
        // false here and in isFinished.
        return !"REPEAT_INFINITY".equals(repeatType) && Integer.parseInt(repeatType) > 0;
    }

    /**
     * A finite count that has reached 0.
     */
    public boolean isFinished() {
        return !"REPEAT_INFINITY".equals(repeatType) && Integer.parseInt(repeatType) <= 0;
    }
}
