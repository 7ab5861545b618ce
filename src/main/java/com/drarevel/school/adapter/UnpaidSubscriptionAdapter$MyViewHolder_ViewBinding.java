/*
 * Wires an UnpaidSubscriptionAdapter row holder to its views. The constructor looks up two text
 * views, two buttons and a card by id and stores them in the holder's fields. It also attaches
 * click listeners to both buttons that forward to the holder's online and offline methods. unbind
 * reverses this once, clearing the fields and detaching both listeners so the holder no longer
 * keeps the row's views reachable.
 */
package com.drarevel.school.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class UnpaidSubscriptionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UnpaidSubscriptionAdapter.MyViewHolder target;

  private View view7f090191;

  private View view7f090190;

  @UiThread
  public UnpaidSubscriptionAdapter$MyViewHolder_ViewBinding(
      final UnpaidSubscriptionAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // tv_type is filled from the view with id tv_receiptNo and tv_Paid from tv_Amount, so changing
    // a field or an id must keep this pairing; a missing view fails here at bind time instead of
    // leaving the field null.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_receiptNo, "field 'tv_type'", TextView.class);
    target.tv_Paid = Utils.findRequiredViewAsType(source, R.id.tv_Amount, "field 'tv_Paid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online, "field 'online' and method 'online'");
    target.online = Utils.castView(view, R.id.online, "field 'online'", Button.class);
    // The button view is kept in this field so unbind can later detach the listener set on it.
    view7f090191 = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap reaches the
    // holder's online method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.online(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline, "field 'offline' and method 'offline'");
    target.offline = Utils.castView(view, R.id.offline, "field 'offline'", Button.class);
    view7f090190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offline(p0);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view_fee, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnpaidSubscriptionAdapter.MyViewHolder target = this.target;
    // A second unbind on the same binding throws, so each binding may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type = null;
    target.tv_Paid = null;
    target.online = null;
    target.offline = null;
    target.cardView = null;

    // Listeners are removed after the target is cleared, using the views saved at bind time,
    // because the holder's own fields are already null by now.
    view7f090191.setOnClickListener(null);
    view7f090191 = null;
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
