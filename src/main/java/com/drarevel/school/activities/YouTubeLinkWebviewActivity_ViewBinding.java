/*
 * Connects the video activity's fields to its layout views. The WebView and progress bar are
 * looked up by id and stored. The back button is not stored in a field; it only gets a debounced
 * listener that calls getBack(). unbind nulls both fields, detaches that listener and throws if
 * called twice.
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

public class YouTubeLinkWebviewActivity_ViewBinding implements Unbinder {
  private YouTubeLinkWebviewActivity target;

  /**
   * Holds the back button only so unbind can detach its listener.
   */
  private View view7f090120;

  @UiThread
  public YouTubeLinkWebviewActivity_ViewBinding(YouTubeLinkWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouTubeLinkWebviewActivity_ViewBinding(final YouTubeLinkWebviewActivity target,
      View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    // The description names only the method, because the activity has no field for this button.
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
    YouTubeLinkWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progress_bar = null;

    view7f090120.setOnClickListener(null);
    view7f090120 = null;
  }
}
