/*
 * Binds ActivityAnnouncement's RecyclerView and not-found TextView to their layout ids, and clears
 * those fields on unbind.
 */
package com.drarevel.school.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ActivityAnnouncement_ViewBinding implements Unbinder {
  private ActivityAnnouncement target;

  @UiThread
  public ActivityAnnouncement_ViewBinding(ActivityAnnouncement target) {
    // This constructor uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAnnouncement_ViewBinding(ActivityAnnouncement target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAnnouncement target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;
  }
}
