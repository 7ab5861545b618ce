/*
 * Connects StaffDetailsActivity to its layout. The constructor finds each required view under the
 * given root, casts it into the activity's fields, and attaches debounced click listeners: the
 * back button calls back() and the phone view calls onCall(). unbind clears those fields and
 * listeners and can run only once. The single-argument constructor uses the window's decor view as
 * the root, so setContentView must have run first.
 */
package com.drarevel.school.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class StaffDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private StaffDetailsActivity target;

  private View imgBackView;

  /**
   * The phone view has no field in the activity, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View phoneStaffviewView;

  @UiThread
  public StaffDetailsActivity_ViewBinding(StaffDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetailsActivity_ViewBinding(final StaffDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageButton.class);
    imgBackView = view;
    // The debouncing listener ignores repeat taps that arrive before the first one is handled, so
    // a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Each findRequiredViewAsType both finds and casts; a view of the wrong class fails here
    // instead of at first use.
    target.staffname1 = Utils.findRequiredViewAsType(source, R.id.staffname1, "field 'staffname1'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.staffno = Utils.findRequiredViewAsType(source, R.id.staffno, "field 'staffno'", TextView.class);
    target.catogory = Utils.findRequiredViewAsType(source, R.id.catogory, "field 'catogory'", TextView.class);
    target.mobileno = Utils.findRequiredViewAsType(source, R.id.mobileno, "field 'mobileno'", TextView.class);
    target.dept = Utils.findRequiredViewAsType(source, R.id.dept, "field 'dept'", TextView.class);
    target.desig = Utils.findRequiredViewAsType(source, R.id.desig, "field 'desig'", TextView.class);
    target.fathername = Utils.findRequiredViewAsType(source, R.id.fathername, "field 'fathername'", TextView.class);
    target.religion = Utils.findRequiredViewAsType(source, R.id.religion, "field 'religion'", TextView.class);
    target.caste = Utils.findRequiredViewAsType(source, R.id.caste, "field 'caste'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    // Bound by id only, with no matching activity field.
    view = Utils.findRequiredView(source, R.id.phone_staffview, "method 'onCall'");
    phoneStaffviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDetailsActivity target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.staffname1 = null;
    target.logo = null;
    target.staffno = null;
    target.catogory = null;
    target.mobileno = null;
    target.dept = null;
    target.desig = null;
    target.fathername = null;
    target.religion = null;
    target.caste = null;
    target.bg = null;
    target.addr = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    phoneStaffviewView.setOnClickListener(null);
    phoneStaffviewView = null;
  }
}
