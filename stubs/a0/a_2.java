// Stands in for AndroidX Core's ContextCompat: the permission check.
package a0;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    /** checkSelfPermission: PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
