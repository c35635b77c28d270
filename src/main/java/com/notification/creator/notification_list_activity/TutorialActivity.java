/*
 * Shows the tutorial page. It uses the same pattern as the privacy policy screen: onCreate
 * inflates the layout and starts a thread running a TypedPageLoader built with 1, this activity
 * and a main-looper Handler. The nested web client keeps links whose host matches the tutorial
 * URL's host inside the WebView and hands all other links to an ACTION_VIEW intent.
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

import pages.TypedPageLoader;

public class TutorialActivity extends AppCompatActivity {
  public static final int DEFAULT_FLAG = 0;
  public WebView webView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_privacy_policy);
    // the page is loaded off the main thread and handed back through this handler
    Handler handler = new Handler(Looper.getMainLooper());
    TypedPageLoader pageLoader = new TypedPageLoader(1, this, handler);

    Thread urlLoadThread = new Thread(pageLoader);
    urlLoadThread.start();
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }

  public final class TutorialWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      String uriHost = Uri.parse(url).getHost();
      String privacyPolicyHost = Uri.parse("https://developer.example/notifications-creator-tutorial/").getHost();
      // Same host means the WebView handles the link, because false is returned. Any other host,
      // or a null host, falls through to the external viewer.
      if (privacyPolicyHost.equals(uriHost)) return false;
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      // startActivity runs on the enclosing activity, since the client is an inner class.
      // Returning true tells the WebView not to load the URL itself.
      startActivity(intent);
      return true;
    }

  }
}
