/*
 * Finds ParentsActivity's toolbar, drawer, navigation view and two toolbar text views under a root
 * view and assigns them to the activity's fields; unbind sets them back to null. No click handlers
 * are attached here, so only the field references have to be released.
 */
package com.drarevel.school.activities;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ParentsActivity_ViewBinding implements Unbinder {
  private ParentsActivity target;

  /**
   * The root defaults to the window's decor view, which holds the views only once the activity has
   * a content view.
   */
  public ParentsActivity_ViewBinding(ParentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParentsActivity_ViewBinding(ParentsActivity target, View source) {
    this.target = target;

    // Every id must be present in the layout with a matching type, or binding throws naming the
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", NavigationView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_student_details = Utils.findRequiredViewAsType(source, R.id.toolbar_student_details, "field 'toolbar_student_details'", TextView.class);
  }

  @Override
  public void unbind() {
    ParentsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.drawer_layout = null;
    target.nav_view = null;
    target.toolbar_title = null;
    target.toolbar_student_details = null;
  }
}
