/*
 * Binds a PaymentFragment's list, empty-state text, radio controls and action button to their
 * widgets, and wires the button's click to the fragment's floatingButton method. The button's view
 * is kept on this object because unbind must later remove its click listener. The other views are
 * only written into and cleared from the fragment's fields.
 */
package com.drarevel.school.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class PaymentFragment_ViewBinding implements Unbinder {
  private PaymentFragment target;

  /**
   * Keeps the clickable view so unbind can detach its listener. It is non-null between
   * construction and unbind.
   */
  private View view2131296471;

  public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    // The plain lookup plus a separate castView is used because the same view is needed both as
    // the typed field and as the click source.
    view = Utils.findRequiredView(source, R.id.fab_classes, "field 'fab_classes' and method 'floatingButton'");
    target.fab_classes = Utils.castView(view, R.id.fab_classes, "field 'fab_classes'", Button.class);
    view2131296471 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so floatingButton is not
    // called several times for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.floatingButton();
      }
    });
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;
    target.fab_classes = null;
    target.radiogroup = null;
    target.rb2 = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which
    // captures the fragment as target.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
