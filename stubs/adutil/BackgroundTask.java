// Stands in for the ads SDK's background task: work a subclass does off the UI thread.
package adutil;

public abstract class BackgroundTask {
    public abstract void applyBackgroundBlur();
}
