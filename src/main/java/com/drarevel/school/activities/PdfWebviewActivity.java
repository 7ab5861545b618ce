/*
 * Takes a document URL from the "URL" extra and hands it to whatever app handles ACTION_VIEW for
 * it. A WebView path is also defined: it loads the URL with JavaScript on and sends every followed
 * link through the Google Docs viewer prefix.
 */
package com.drarevel.school.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;

public class PdfWebviewActivity extends AppCompatActivity {
    @BindView(R.id.webview)
    WebView mWebView;
    String URL;
    private final String googleDocs = "https://docs.google.com/viewer?url=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_webview);
        ButterKnife.bind(this);
        // Any exception while reading the extras or starting the viewer is caught, so it does not
        // end the screen.
        try {
            getBundleData();
        }  catch (Exception e){
            Log.d("","");
        }

    }
    public void getBundleData() {
        Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {
            URL = bundle.getString("URL");
            // Open the document in an external viewer
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(URL)));
        }
    }

    private void webView(){
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.loadUrl(URL);
        mWebView.setWebViewClient(new HelloWebViewClient());
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every followed link is loaded through the Google Docs viewer prefix; returning true
            // tells the WebView this navigation has already been handled.
            view.loadUrl(googleDocs + url);
            return true;
        }
    }
}
