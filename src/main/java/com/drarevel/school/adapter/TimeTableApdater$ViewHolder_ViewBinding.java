/*
 * Wires TimeTableApdater.ViewHolder to its row view: the constructor fills the period, number,
 * prof and class1 TextViews by id, and unbind clears them and releases the holder.
 */
package com.drarevel.school.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class TimeTableApdater$ViewHolder_ViewBinding implements Unbinder {
  private TimeTableApdater.ViewHolder target;

  public TimeTableApdater$ViewHolder_ViewBinding(TimeTableApdater.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView.
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.prof = Utils.findRequiredViewAsType(source, R.id.prof, "field 'prof'", TextView.class);
    target.class1 = Utils.findRequiredViewAsType(source, R.id.class1, "field 'class1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeTableApdater.ViewHolder target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.period = null;
    target.number = null;
    target.prof = null;
    target.class1 = null;
  }
}
