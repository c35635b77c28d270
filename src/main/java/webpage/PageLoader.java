/*
 * run only posts PageShower, so the view lookup and the page load happen on the handler's thread,
 * which must own the activity's views.
 */
package webpage;

import android.os.Handler;

import com.notification.creator.R;
import com.notification.creator.notification_list_activity.PrivacyPolicyActivity;

/**
 * Started on its own thread; hands the privacy policy page to the activity's WebView on the
 * handler's thread.
 */
public final class PageLoader implements Runnable {
    public static final String URL = "https://developer.example/notifications-creator-privacy-policy/";
    public final PrivacyPolicyActivity activity;
    public final Handler handler;

    public PageLoader(PrivacyPolicyActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.post(new PageShower());
    }

    /** Puts the page in the activity's WebView; runs on the handler's thread. */
    public final class PageShower implements Runnable {
        @Override
        public void run() {
            // Stored on the activity so it can reach the WebView afterwards.
            activity.webView = activity.findViewById(R.id.web_view);
            // Setting the client before loadUrl makes the first navigation go through it.
            activity.webView.setWebViewClient(activity.new PolicyWebViewClient());
            activity.webView.loadUrl(URL);
        }
    }
}
