/*
 * Links the back button of TimeTableAdminSectionwiseActivity to its imaback method and removes
 * that link on unbind. The single-argument constructor binds against the activity's decor view, so
 * setContentView must already have run.
 */
package com.drarevel.school.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class TimeTableAdminSectionwiseActivity_ViewBinding implements Unbinder {
  private TimeTableAdminSectionwiseActivity target;

  private View view7f090120;

  @UiThread
  public TimeTableAdminSectionwiseActivity_ViewBinding(
      TimeTableAdminSectionwiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeTableAdminSectionwiseActivity_ViewBinding(
      final TimeTableAdminSectionwiseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so the layout must contain the back button.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'imaback'");
    view7f090120 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imaback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Bindings can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090120.setOnClickListener(null);
    view7f090120 = null;
  }
}
