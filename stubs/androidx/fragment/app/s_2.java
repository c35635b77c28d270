// Stands in for AndroidX's FragmentActivity: an activity with a fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class s_2 extends Activity {
    private final a0_2 fragmentManager = new a0_2(this);

    /** getSupportFragmentManager. */
    public final a0_2 u() {
        return fragmentManager;
    }
}
