/*
 * Attaches a debounced click listener to the message card of HomeFragmentStaff's layout that calls
 * onCardMessageClick. unbind removes the listener and clears the card and target references.
 */
package com.drarevel.school.fragmentsStaff;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class HomeFragmentStaff_ViewBinding implements Unbinder {
  private HomeFragmentStaff target;

  private View cardNavMessage;

  public HomeFragmentStaff_ViewBinding(final HomeFragmentStaff target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.card_nav_message, "method 'onCardMessageClick'");
    cardNavMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardMessageClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragmentStaff target = this.target;
    // Unbinding twice throws because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is removed before the field is cleared, because this field is the binding's
    // only handle on the card.
    cardNavMessage.setOnClickListener(null);
    cardNavMessage = null;
  }
}
