// Stands in for AndroidX Activity's ActivityResult: the result code and data of a finished activity.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    /** The result code. */
    public final int h;
    /** The result data, or null. */
    public final Intent i;

    public ActivityResult(int resultCode, Intent data) {
        h = resultCode;
        i = data;
    }
}
