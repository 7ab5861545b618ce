/*
 * Connects a RegistrationClasswiseListActivity to its views. The constructor looks up the recycler
 * view and the not-found text by id and stores them on the activity, then wires the back image so
 * that a tap calls goBack. unbind reverses this once, clearing the fields and the click listener.
 */
package com.drarevel.school.activityAdmin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class RegistrationClasswiseListActivity_ViewBinding implements Unbinder {
  private RegistrationClasswiseListActivity target;

  /**
   * Kept only so that unbind can remove the listener set on the back image.
   */
  private View view7f090120;

  public RegistrationClasswiseListActivity_ViewBinding(RegistrationClasswiseListActivity target) {
    // The one-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationClasswiseListActivity_ViewBinding(final RegistrationClasswiseListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'goBack'");
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationClasswiseListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;

    view7f090120.setOnClickListener(null);
    view7f090120 = null;
  }
}
