// Stands in for AndroidX Activity's ActivityResult: the result code and data of a finished activity.
package androidx.activity.result;

import android.content.Intent;

/**
 * Unlike the AndroidX class, this one is not Parcelable.
 */
public final class ActivityResult {
    private final int resultCode;
    private final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    /** The result data, or null. */
    public Intent getData() {
        return data;
    }
}
