/*
 * Binds ProfileFragment's image and two text fields to their widgets by resource id, and clears
 * them on unbind. Construction must come first, and unbind may run only once.
 */
package com.drarevel.school.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the widget is not of the given type.
    target.student_image = Utils.findRequiredViewAsType(source, R.id.student_image, "field 'student_image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.class_1 = Utils.findRequiredViewAsType(source, R.id.class_1, "field 'class_1'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A repeated unbind throws IllegalStateException, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.student_image = null;
    target.name = null;
    target.class_1 = null;
  }
}
