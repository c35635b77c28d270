// Stands in for the list screen's permission callback: it takes the answer and keeps nothing.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;

public final class b_2 implements ActivityResultCallback<Boolean> {
    @Override
    public void onActivityResult(Boolean granted) {
    }
}
