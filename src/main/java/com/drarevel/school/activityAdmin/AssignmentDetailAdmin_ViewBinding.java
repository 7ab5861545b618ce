/*
 * Binds an AssignmentDetailAdmin screen's views and click handlers, then releases them. The
 * constructor finds three views by id and stores them on the target, and wires the back and send
 * views to the target's Back and Send methods through debouncing listeners. Those two views are
 * kept in fields so unbind can detach their listeners.
 */
package com.drarevel.school.activityAdmin;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class AssignmentDetailAdmin_ViewBinding implements Unbinder {
  private AssignmentDetailAdmin target;

  private View view2131296544;

  private View view2131296350;

  public AssignmentDetailAdmin_ViewBinding(AssignmentDetailAdmin target) {
    // This form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AssignmentDetailAdmin_ViewBinding(final AssignmentDetailAdmin target, View source) {
    this.target = target;

    View view;
    // This throws if the id is missing or has the wrong type, and the quoted text names the field
    // in that error.
    target.textSectionName = Utils.findRequiredViewAsType(source, R.id.text_sectionname, "field 'textSectionName'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'Back'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_send, "method 'Send'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Send(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssignmentDetailAdmin target = this.target;
    // Because target is cleared just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSectionName = null;
    target.recycler_view = null;
    target.tvNotFound = null;

    // Removing the listeners drops the anonymous classes' hold on the target.
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
