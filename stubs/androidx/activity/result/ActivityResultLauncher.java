// Stands in for AndroidX Activity's ActivityResultLauncher: starts what its contract asks for.
package androidx.activity.result;

/**
 * Only launch is here; AndroidX also has unregister.
 */
public abstract class ActivityResultLauncher<I> {
    /** Starts the request for {@code input}; the answer goes to the callback it was registered with. */
    public abstract void launch(I input);
}
