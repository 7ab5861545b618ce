/*
 * Connects LiveClassActivity's layout views to its fields and sends taps on the back image to its
 * imageBackButton method, then undoes that wiring in unbind. The constructor finds each required
 * view by id under the source view, which is the window's decor view when only the activity is
 * passed. It keeps the back image view so unbind can remove its listener. unbind may run once per
 * binding object.
 */
package com.drarevel.school.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class LiveClassActivity_ViewBinding implements Unbinder {
  private LiveClassActivity target;

  /**
   * Held only so unbind can detach the click listener set in the constructor.
   */
  private View viewImgBack;

  public LiveClassActivity_ViewBinding(LiveClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveClassActivity_ViewBinding(final LiveClassActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.headingliveclass = Utils.findRequiredViewAsType(source, R.id.headingliveclass, "field 'headingliveclass'", TextView.class);
    // The back image is not stored on the activity; it is looked up just to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'imageBackButton'");
    viewImgBack = view;
    // The debouncing listener ignores rapid repeat taps, so imageBackButton is not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageBackButton();
      }
    });
  }

  @Override
  public void unbind() {
    LiveClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any second unbind call hit the exception
    // above.
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;
    target.tvName = null;
    target.headingliveclass = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
