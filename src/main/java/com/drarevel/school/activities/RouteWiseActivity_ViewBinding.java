/*
 * Binds RouteWiseActivity's recycler list, back button and no-data text to views found under a
 * source view, and sends back-button clicks to back(). unbind() undoes this once, clearing the
 * activity's fields and the click listener so the views no longer reach the activity.
 */
package com.drarevel.school.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class RouteWiseActivity_ViewBinding implements Unbinder {
  private RouteWiseActivity target;

  private View view2131296544;

  public RouteWiseActivity_ViewBinding(RouteWiseActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched across the whole
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public RouteWiseActivity_ViewBinding(final RouteWiseActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.route_wise, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageButton.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.nodatatext = Utils.findRequiredViewAsType(source, R.id.nodatatext, "field 'nodatatext'", TextView.class);
  }

  @Override
  public void unbind() {
    RouteWiseActivity target = this.target;
    // A second unbind() fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.img_back = null;
    target.nodatatext = null;

    view2131296544.setOnClickListener(null);
    view2131296544 = null;
  }
}
