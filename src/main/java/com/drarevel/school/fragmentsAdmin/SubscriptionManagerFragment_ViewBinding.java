/*
 * Connects SubscriptionManagerFragment's three view fields to views found by id in the layout, and
 * clears them again on unbind. findRequiredViewAsType throws if an id is missing or its view has
 * another type, and names the field in its message.
 */
package com.drarevel.school.fragmentsAdmin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class SubscriptionManagerFragment_ViewBinding implements Unbinder {
  private SubscriptionManagerFragment target;

  @UiThread
  public SubscriptionManagerFragment_ViewBinding(SubscriptionManagerFragment target,
      View source) {
    this.target = target;

    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab_classes, "field 'floatingActionButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail with IllegalStateException
    // rather than act twice.
    this.target = null;

    target.tvNotFound = null;
    target.recyclerView = null;
    target.floatingActionButton = null;
  }
}
