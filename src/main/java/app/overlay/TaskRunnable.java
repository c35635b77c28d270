/*
 * Runnable whose kind selects one of four deferred actions on its target. Kind 0 closes an
 * OverlayController, kind 1 executes a PendingCall, kind 2 pauses a media player when one is
 * attached, and any other kind reports a show-call timeout. The target must have the type its kind
 * expects, or the cast throws.
 */
package app.overlay;

import com.google.android.gms.internal.ads.gb0;
import com.google.android.gms.internal.ads.gq0;
import com.google.android.gms.internal.ads.kc0;
import com.google.android.gms.internal.ads.mb0;
import com.google.android.gms.internal.ads.tu0;

import adutil.AdLogger;

import apiclient.PendingCall;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((OverlayController) this.target).close();
                return;
            case 1:
                ((PendingCall) this.target).execute();
                return;
            case 2:
                gb0 videoPlayer = ((kc0) this.target).m;
                if (videoPlayer != null) {
                    mb0 mediaView = (mb0) videoPlayer;
                    mediaView.c("pause");
                    mediaView.b();
                    mediaView.o = false;
                    return;
                }
                return;
            default:
                gq0 callback = (gq0) this.target;
                // The timeout report and the setting of k happen under the callback's lock, so
                // code that synchronizes on the same object sees both together.
                synchronized (callback) {
                    AdLogger.log("Timeout waiting for show call succeed to be called.");
                    callback.G0(new tu0("Timeout for show call succeed."));
                    callback.k = true;
                }
                return;
        }
    }
}
