/*
 * Connects ClassWiseActivity's annotated fields to views found under a root view, and routes
 * clicks on the back button to the activity's back method. The one-argument constructor uses the
 * activity window's decor view as that root, and unbind reverses every binding.
 */
package com.drarevel.school.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ClassWiseActivity_ViewBinding implements Unbinder {
  private ClassWiseActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view2131296544;

  @UiThread
  public ClassWiseActivity_ViewBinding(ClassWiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassWiseActivity_ViewBinding(final ClassWiseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // class, and the quoted text names the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.class_wise, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageButton.class);
    view2131296544 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.nodatatext = Utils.findRequiredViewAsType(source, R.id.nodatatext, "field 'nodatatext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassWiseActivity target = this.target;
    // The target is cleared right after this check, so a second unbind call always reaches it and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.img_back = null;
    target.nodatatext = null;

    view2131296544.setOnClickListener(null);
    view2131296544 = null;
  }
}
