/*
 * Binds AdminActivity's toolbar, drawer, navigation view, title texts, header layout and admin
 * image to their layout ids. It also clears these fields when it is unbound. Each lookup is
 * required, so a layout that lacks any of these ids fails when the binding is built, instead of
 * leaving a null field. unbind may run only once.
 */
package com.drarevel.school.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class AdminActivity_ViewBinding implements Unbinder {
  private AdminActivity target;

  @UiThread
  public AdminActivity_ViewBinding(AdminActivity target) {
    // The activity's own decor view is used as the root, so the fields resolve against its content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminActivity_ViewBinding(AdminActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks that its type matches, throwing when
    // the id is missing or has a different view type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", NavigationView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.layout_relative = Utils.findRequiredViewAsType(source, R.id.layout_relative, "field 'layout_relative'", RelativeLayout.class);
    target.toolbar_student_details = Utils.findRequiredViewAsType(source, R.id.toolbar_student_details, "field 'toolbar_student_details'", TextView.class);
    target.admin_image = Utils.findRequiredViewAsType(source, R.id.admin_image, "field 'admin_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminActivity target = this.target;
    // The null check catches a repeated unbind; after the first call target is null, so a second
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are unbound.
    target.toolbar = null;
    target.drawer_layout = null;
    target.nav_view = null;
    target.toolbar_title = null;
    target.layout_relative = null;
    target.toolbar_student_details = null;
    target.admin_image = null;
  }
}
