// Stands in for AndroidX Activity's ActivityResultCallback: receives the parsed answer of a launch.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
