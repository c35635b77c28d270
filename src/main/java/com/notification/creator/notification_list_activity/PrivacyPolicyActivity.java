/*
 * Shows the privacy policy page. onCreate inflates the layout and starts a background thread
 * running a PageLoader, which gets this activity and a main-looper Handler. The nested web client
 * keeps links on the policy URL's host inside the WebView and sends every other link to an
 * ACTION_VIEW intent.
 */
package com.notification.creator.notification_list_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.notification.creator.R;

import androidx.appcompat.app.AppCompatActivity;

import webpage.PageLoader;

public class PrivacyPolicyActivity extends AppCompatActivity {
  public static final int DEFAULT_FLAG = 0;
  public WebView webView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_privacy_policy);
    // the page is loaded off the main thread and handed back through this handler
    Handler handler = new Handler(Looper.getMainLooper());
    // PageLoader receives the activity and the handler, so its work can reach this screen's views
    // from the main thread.
    PageLoader pageLoader = new PageLoader(this, handler);
    Thread urlLoadThread = new Thread(pageLoader);
    urlLoadThread.start();
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }

  public final class PolicyWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      String uriHost = Uri.parse(url).getHost();
      String privacyPolicyHost = Uri.parse("https://developer.example/notifications-creator-privacy-policy/").getHost();
      // Returning false lets the WebView load same-host links itself. A URL with no host gives
      // null, equals(null) is false, and that URL goes to the external intent.
      if (privacyPolicyHost.equals(uriHost)) return false;
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      startActivity(intent);
      return true;
    }
  }

}
