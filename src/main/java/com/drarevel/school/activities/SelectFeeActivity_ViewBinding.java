/*
 * Binds SelectFeeActivity's list, not-found text, back button and pay button to views under a
 * source view, sending back-button clicks to back() and pay-button clicks to paynow(). unbind()
 * clears those fields and both listeners exactly once.
 */
package com.drarevel.school.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class SelectFeeActivity_ViewBinding implements Unbinder {
  private SelectFeeActivity target;

  private View view2131296544;

  private View view2131296643;

  public SelectFeeActivity_ViewBinding(SelectFeeActivity target) {
    // Searches the window's decor view, so the ids must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SelectFeeActivity_ViewBinding(final SelectFeeActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    // The img_back view fills the field named button, while the next view fills paynowButton; both
    // ids are required, and binding fails if either is absent.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'button' and method 'back'");
    target.button = Utils.castView(view, R.id.img_back, "field 'button'", ImageButton.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'paynowButton' and method 'paynow'");
    target.paynowButton = Utils.castView(view, R.id.next, "field 'paynowButton'", Button.class);
    view2131296643 = view;
    // The debouncing listener filters out clicks that follow too closely on one already being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paynow();
      }
    });
  }

  @Override
  public void unbind() {
    SelectFeeActivity target = this.target;
    // Fails on a second call, because the first nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;
    target.button = null;
    target.paynowButton = null;

    // Removing the listeners stops the views from holding references to the activity.
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
  }
}
