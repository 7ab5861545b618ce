/*
 * Connects ChapterListActivity's recycler_view, tvNotFound and tvTitle fields to their layout
 * views. Clicks on img_back go to imageBackButton() and clicks on rlTopBar go to back(); both
 * finish the activity. unbind() clears the fields and both listeners and throws if called a second
 * time.
 */
package com.drarevel.school.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ChapterListActivity_ViewBinding implements Unbinder {
  private ChapterListActivity target;

  /**
   * Held so unbind() can detach the img_back listener.
   */
  private View view7f090120;

  /**
   * Held so unbind() can detach the rlTopBar listener.
   */
  private View view7f0901d3;

  @UiThread
  public ChapterListActivity_ViewBinding(ChapterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterListActivity_ViewBinding(final ChapterListActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // This view is only a click target here; the activity has no img_back field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'imageBackButton'");
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageBackButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTopBar, "method 'back'");
    view7f0901d3 = view;
    // Debouncing listeners share one enabled flag, so a second click on either view before the
    // next frame is ignored.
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
    ChapterListActivity target = this.target;
    // A second unbind() finds a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;
    target.tvTitle = null;

    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
