/*
 * Opens the URL extra in a WebView. The client loads every clicked link itself and returns true,
 * so navigation stays inside this screen instead of going to a browser. Back, from the key or the
 * toolbar icon, steps through the WebView history before the activity closes.
 */
package com.drarevel.school.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;

/**
 * Opens a live class link, the "URL" extra, in a WebView with JavaScript on, keeping the
 * navigation inside the app; the spinner shows until a page has finished loading.
 */
public class WebviewLiveClasses extends BaseActivity {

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
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through onBackPressed so the icon also walks back through page history
                // first.
                onBackPressed();
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            URL = extras.getString("URL");
            webview.getSettings().setJavaScriptEnabled(true);
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the link here and returning true tells the WebView the navigation
                    // was handled.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Nothing here shows the spinner again, so later page loads run without it.
                    progress_bar.setVisibility(View.GONE);
                }
            });
            webview.loadUrl(URL);
        }
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
