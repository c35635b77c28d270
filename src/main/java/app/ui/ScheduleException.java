package app.ui;

/**
 * Thrown when a database change that an alarm depends on could not be waited for.
 */
public final class ScheduleException extends Exception {
}
