/*
 * run does no work itself beyond posting PageShower, so the view lookup and the page load happen
 * on the handler's thread, which must own the activity's views.
 */
package pages;

import android.os.Handler;

import com.notification.creator.R;
import com.notification.creator.notification_list_activity.TutorialActivity;

/**
 * Started on its own thread; hands the tutorial page to the activity's WebView on the handler's
 * thread.
 */
public final class TypedPageLoader implements Runnable {
    public static final String URL = "https://developer.example/notifications-creator-tutorial/";
    public final int type;
    public final TutorialActivity activity;
    public final Handler handler;

    public TypedPageLoader(int type, TutorialActivity activity, Handler handler) {
        this.type = type;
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
            // Stored on the activity so it can reach the WebView later.
            activity.webView = activity.findViewById(R.id.web_view);
            // The client is set before loadUrl so the first navigation already goes through it.
            activity.webView.setWebViewClient(activity.new TutorialWebViewClient());
            activity.webView.loadUrl(URL);
        }
    }
}
