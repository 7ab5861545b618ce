/*
 * Connects AreaWiseActivity's recyclerView, img_back and nodatatext fields to their layout views
 * and sends clicks on the back button to the activity's back() method. unbind() undoes all of it.
 * Either constructor must run on the UI thread before the activity touches those fields, and
 * unbind() may be called only once.
 */
package com.drarevel.school.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class AreaWiseActivity_ViewBinding implements Unbinder {
  private AreaWiseActivity target;

  /**
   * Kept only so unbind() can detach the click listener from the back button.
   */
  private View view7f090120;

  @UiThread
  public AreaWiseActivity_ViewBinding(AreaWiseActivity target) {
    // With no explicit root, views are looked up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaWiseActivity_ViewBinding(final AreaWiseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or it is not a RecyclerView, so a layout
    // mismatch fails at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.area_wise, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageButton.class);
    view7f090120 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap cannot call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.nodatatext = Utils.findRequiredViewAsType(source, R.id.nodatatext, "field 'nodatatext'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    AreaWiseActivity target = this.target;
    // A second unbind() finds a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.img_back = null;
    target.nodatatext = null;

    view7f090120.setOnClickListener(null);
    view7f090120 = null;
  }
}
