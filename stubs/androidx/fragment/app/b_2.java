// Stands in for AndroidX Fragment's permission result callback (an ActivityResultCallback<Boolean>): it takes
// the answer and keeps nothing.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;

public final class b_2 implements ActivityResultCallback<Boolean> {
    @Override
    public void onActivityResult(Boolean granted) {
    }
}
