/*
 * Connects TransportFragmentAdmin's three TextView fields to their views and routes each view's
 * click to the matching handler on the fragment. Each view is also kept in a field of its own so
 * unbind can remove its listener after the fragment's fields are cleared. Clicks pass through
 * DebouncingOnClickListener, which ignores further taps arriving right after the first.
 */
package com.drarevel.school.fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class TransportFragmentAdmin_ViewBinding implements Unbinder {
  private TransportFragmentAdmin target;

  private View routewisedetailView;

  private View areawisedetailView;

  private View classwisedetailView;

  @UiThread
  public TransportFragmentAdmin_ViewBinding(final TransportFragmentAdmin target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView then throws if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.routewisedetail, "field 'routewisedetail' and method 'routewisedetail1'");
    target.routewisedetail = Utils.castView(view, R.id.routewisedetail, "field 'routewisedetail'", TextView.class);
    // Kept here because unbind nulls the fragment's field before detaching this view's listener.
    routewisedetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.routewisedetail1();
      }
    });
    view = Utils.findRequiredView(source, R.id.areawisedetail, "field 'areawisedetail' and method 'areawisedetail'");
    target.areawisedetail = Utils.castView(view, R.id.areawisedetail, "field 'areawisedetail'", TextView.class);
    areawisedetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.areawisedetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.classwisedetail, "field 'classwisedetail' and method 'classwisedetail'");
    target.classwisedetail = Utils.castView(view, R.id.classwisedetail, "field 'classwisedetail'", TextView.class);
    classwisedetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classwisedetail();
      }
    });
  }

  @Override
  public void unbind() {
    TransportFragmentAdmin target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routewisedetail = null;
    target.areawisedetail = null;
    target.classwisedetail = null;

    // Detaching each listener drops the view's reference to the fragment held by the anonymous
    // click class.
    routewisedetailView.setOnClickListener(null);
    routewisedetailView = null;
    areawisedetailView.setOnClickListener(null);
    areawisedetailView = null;
    classwisedetailView.setOnClickListener(null);
    classwisedetailView = null;
  }
}
