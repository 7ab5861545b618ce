/*
 * Binds AreaDetailActivity's list and back button to their layout ids and routes back-button
 * clicks to target.back(). The clicked view is kept in a field so unbind can remove its listener,
 * and unbind may run only once.
 */
package com.drarevel.school.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class AreaDetailActivity_ViewBinding implements Unbinder {
  private AreaDetailActivity target;

  /**
   * Holds the back-button view, so unbind can detach its click listener after the target fields
   * are cleared.
   */
  private View view2131296544;

  @UiThread
  public AreaDetailActivity_ViewBinding(AreaDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaDetailActivity_ViewBinding(final AreaDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.studentview, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is missing; the description passed to it names the field
    // and the method, for that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageButton.class);
    view2131296544 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one quick double tap calls back()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.img_back = null;

    // Removing the listener stops clicks from reaching an activity that is unbound.
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
  }
}
