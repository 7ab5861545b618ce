/*
 * Binds the webview and progress_bar fields of WebviewLiveClasses from the view tree and sets them
 * back to null on unbind. No click listeners are attached, so there is nothing else to release.
 */
package com.drarevel.school.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class WebviewLiveClasses_ViewBinding implements Unbinder {
  private WebviewLiveClasses target;

  @UiThread
  public WebviewLiveClasses_ViewBinding(WebviewLiveClasses target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewLiveClasses_ViewBinding(WebviewLiveClasses target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the view fields can still be
    // cleared below; a second unbind throws.
    WebviewLiveClasses target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progress_bar = null;
  }
}
