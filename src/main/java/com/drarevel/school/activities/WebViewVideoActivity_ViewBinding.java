/*
 * Binds the webview and progress_bar fields of WebViewVideoActivity and sends back-button clicks
 * to getBack; unbind clears these fields and the listener. Each lookup throws if its id is missing
 * from the layout, so all three views must be present.
 */
package com.drarevel.school.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class WebViewVideoActivity_ViewBinding implements Unbinder {
  private WebViewVideoActivity target;

  private View view7f090120;

  @UiThread
  public WebViewVideoActivity_ViewBinding(WebViewVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewVideoActivity_ViewBinding(final WebViewVideoActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    // The back button has no field; it is kept only in view7f090120 so its click listener can be
    // removed on unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'getBack'");
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the webview and progress_bar
    // fields can still be reset.
    WebViewVideoActivity target = this.target;
    // A second unbind finds target null and throws, so bindings are cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progress_bar = null;

    view7f090120.setOnClickListener(null);
    view7f090120 = null;
  }
}
