/*
 * Connects the four views that CircularParentListWithoutMessageStaff reads: the list, the Next
 * button, the not-found text and the back button. unbind clears them again. No click listeners are
 * set here; the activity attaches its own in onCreate.
 */
package com.drarevel.school.activityStaff;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class CircularParentListWithoutMessageStaff_ViewBinding implements Unbinder {

  private CircularParentListWithoutMessageStaff target;

  public CircularParentListWithoutMessageStaff_ViewBinding(CircularParentListWithoutMessageStaff target) {
    // Searches from the window's decor view, so all four ids must exist in the activity's window,
    // or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CircularParentListWithoutMessageStaff_ViewBinding(CircularParentListWithoutMessageStaff target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.next_button = Utils.findRequiredViewAsType(source, R.id.next, "field 'next_button'", Button.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CircularParentListWithoutMessageStaff target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.next_button = null;
    target.tvNotFound = null;
    target.img_back = null;
  }
}
