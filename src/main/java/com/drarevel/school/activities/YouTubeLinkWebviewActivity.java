/*
 * Plays a video link from the Intent extra "URL" inside a full-screen, landscape WebView.
 * getBundleData reads the link, sizes the player from the screen and rewrites the link to an embed
 * URL. It then builds an HTML page containing a single iframe, which webView loads with JavaScript
 * enabled. The custom client reloads that same page instead of following links. Back first walks
 * the WebView history before closing the activity.
 */
package com.drarevel.school.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarevel.school.R;
import com.drarevel.school.utils.CommonUtils;

public class YouTubeLinkWebviewActivity extends AppCompatActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    /**
     * URL holds the raw link from the Intent, then its embed form. videoStr is the HTML page
     * loaded into the WebView.
     */
    String URL;
    String  videoStr;
    /**
     * Player size in dp, filled by getdisplaymetrices before the HTML is built.
     */
    float  height;
    float  width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_video);
        ButterKnife.bind(this);
        // Any exception during setup is swallowed, leaving an empty WebView rather than crashing.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getBundleData();

        } catch (Exception e) {
            Log.d("", "");
        }

    }

    @OnClick(R.id.img_back)
    public void getBack() {
        onBackPressed();
    }

    public void getBundleData(){
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            URL = extras.getString("URL");
            // Runs before the null check on URL, so the sizes are set even when no link was
            // passed.
            getdisplaymetrices();

            if (URL != null) {
                URL = getEmbedLink(URL);
                Log.d("URL", ""+URL);
                // htmlEncode escapes quotes and ampersands in the link so it cannot break out of
                // the src attribute.
                videoStr = "<html><body><br>"
                        + "<iframe width=\"" + width + "\" height=\"" + height + "\" src=\"" +
                        TextUtils.htmlEncode(URL) + "\" frameborder=\"0\" allowfullscreen></iframe>" + "</body></html>";

                webView();


            }

        }
    }


    public void getdisplaymetrices(){
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

         // CommonUtils converts the pixel sizes to dp; 35 is then subtracted from each, so the
         // iframe is slightly smaller than the screen in both directions.
         height = CommonUtils.convertPixelsToDp(dm.heightPixels, this);
         width = CommonUtils.convertPixelsToDp(dm.widthPixels, this);
        Log.d("height", ""+height);
        Log.d("width", ""+width);
        height = height - 35;
        width = width - 35;
        Log.d("height", ""+height);
        Log.d("width", ""+width);
    }

    /**
     * Returns the embed url for the video.
     */
    private String getEmbedLink(String link) {
        String videoId = "";

        // For "watch?v=ID" links, everything after "v=" up to the next "&" is taken as the id.
        if (link.contains("v=")) {
            int pos = link.indexOf("v=");
            videoId = link.substring(pos + 2).split("&")[0];
             link = "http://www.youtube.com/embed/" + videoId;
        } else {
            videoId = link.substring(link.lastIndexOf('/') + 1, link.length()).split("\\?")[0];
            link = "http://www.youtube.com/embed/" + videoId;
        }
        System.out.println(link);
        return link;
    }

    private void webView() {

        webview.getSettings().setJavaScriptEnabled(true);

        webview.setWebViewClient(new MyWebViewClient());
        // The page is passed as a string, not a URL, so the iframe is the only thing fetched from
        // the network.
        webview.loadData(videoStr, "text/html", "utf-8");
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation reloads the same embed page and returns true, so the WebView never
            // leaves it.
            webview.loadData(videoStr, "text/html", "utf-8");
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);


        }

    }

    @Override
    public void onBackPressed() {
        // Goes back inside the WebView while it has history; otherwise the activity closes
        // normally.
        if (webview.canGoBack()) {
            webview.goBack();
        }
        else
            super.onBackPressed();
    }
}
