/*
 * Opens the page named by the "URL" extra in a WebView with JavaScript enabled and keeps every
 * link navigation inside that WebView. The BaseActivity loader is shown in onCreate and hidden two
 * seconds after a page finishes loading. Back first steps through the WebView's history. It leaves
 * the activity, destroying the WebView, only when there is no earlier page.
 */
package com.drarevel.school.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarevel.school.R;

public class WebViewVideoActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    String URL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_video);

        ButterKnife.bind(this);

        // Any exception from reading extras or loading is swallowed, and in that case the loader
        // stays on screen.
        try {
            showLoading();
            getBundleData();
        } catch (Exception e) {
            Log.d("", "");
        }

    }

    @OnClick(R.id.img_back)
    public void getBack() {
        onBackPressed();
    }

    public void getBundleData() {
        Bundle extras = getIntent().getExtras();
        // Without extras, nothing loads and the loader is never hidden.
        if (extras != null) {
            URL = extras.getString("URL");
            webView();

        }

    }

    private void webView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new MyWebViewClient());
        webview.loadUrl(URL);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loads the clicked link in this same WebView and returns true, so the system does not
            // hand the link to another app.
            webview.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the loader 2000 ms after each finished page. A redirect chain can finish
            // several pages, and each one schedules its own hide.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    hideLoading();

                }
            }, 2000);
        }
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            // The WebView is hidden and destroyed before super finishes the activity, so nothing
            // may use it after this branch.
            webview.setVisibility(View.GONE);
            webview.destroy();
            super.onBackPressed();
        }
    }

}
