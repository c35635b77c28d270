/*
 * Runnable that performs one of two deferred actions chosen by kind. Kind 0 sets the window
 * background of the blur task's activity to the given drawable, as posted by BlurBackgroundTask;
 * any other kind calls r on the first target with the second.
 */
package app.overlay;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.rz1;
import com.google.android.gms.internal.ads.xw1;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target1;
    public final Object target2;

    public DispatchRunnable(int kind, Object setBackgroundDrawableTask, Object drawable) {
        this.kind = kind;
        this.target1 = setBackgroundDrawableTask;
        this.target2 = drawable;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.target2;
        Object first = this.target1;
        switch (kind) {
            case 0:
                ((BlurBackgroundTask) first).owner.activity.getWindow().setBackgroundDrawable((Drawable) second);
                return;
            default:
                ((rz1) first).r((xw1) second);
                return;
        }
    }
}
