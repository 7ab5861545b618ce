/*
 * Assigns PdfWebviewActivity's WebView field from the webview id, using the window's decor view as
 * the default root, and sets it back to null in unbind.
 */
package com.drarevel.school.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class PdfWebviewActivity_ViewBinding implements Unbinder {
  private PdfWebviewActivity target;

  public PdfWebviewActivity_ViewBinding(PdfWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdfWebviewActivity_ViewBinding(PdfWebviewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PdfWebviewActivity target = this.target;
    // Throws if unbind is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
