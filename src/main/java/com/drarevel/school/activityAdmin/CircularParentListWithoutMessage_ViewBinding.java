/*
 * Connects CircularParentListWithoutMessage's four view fields to views in a layout by id and
 * releases them on unbind. Each lookup requires the id to exist with the declared widget type.
 */
package com.drarevel.school.activityAdmin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class CircularParentListWithoutMessage_ViewBinding implements Unbinder {
  private CircularParentListWithoutMessage target;

  public CircularParentListWithoutMessage_ViewBinding(CircularParentListWithoutMessage target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set. onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public CircularParentListWithoutMessage_ViewBinding(CircularParentListWithoutMessage target,
      View source) {
    this.target = target;

    // The "field ..." string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.next_button = Utils.findRequiredViewAsType(source, R.id.next, "field 'next_button'", Button.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CircularParentListWithoutMessage target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.next_button = null;
    target.tvNotFound = null;
    target.img_back = null;
  }
}
