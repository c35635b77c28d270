// Stands in for AppCompat's AppCompatDelegate: sets a toolbar as the activity's action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public final class AppCompatDelegate {
    public final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    /** The options menu then shows in the toolbar. */
    public void setSupportActionBar(Toolbar toolbar) {
        // Uses the framework action bar, not AppCompat's support one.
        activity.setActionBar(toolbar);
    }
}
