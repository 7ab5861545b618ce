/*
 * Connects a RegistrationStudentsListActivity to its layout. The recycler view and the not-found
 * text are looked up by id and assigned to the activity's fields, and the back image gets a
 * debouncing listener that calls clickback. unbind may run once; it nulls those fields and
 * detaches the listener.
 */
package com.drarevel.school.activityAdmin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class RegistrationStudentsListActivity_ViewBinding implements Unbinder {
  private RegistrationStudentsListActivity target;

  /**
   * Held so that unbind can detach the back image's listener.
   */
  private View view7f090120;

  public RegistrationStudentsListActivity_ViewBinding(RegistrationStudentsListActivity target) {
    // With no view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationStudentsListActivity_ViewBinding(
      final RegistrationStudentsListActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'clickback'");
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickback();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationStudentsListActivity target = this.target;
    // A repeated unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;

    view7f090120.setOnClickListener(null);
    view7f090120 = null;
  }
}
