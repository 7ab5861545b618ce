/*
 * Fills the view fields of a PaymentSelectAdapter.MyViewHolder from its row view and sets them
 * back to null on unbind. The constructor does all lookups at once, and each one fails if its view
 * is missing. unbind works only once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class PaymentSelectAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PaymentSelectAdapter.MyViewHolder target;

  public PaymentSelectAdapter$MyViewHolder_ViewBinding(PaymentSelectAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_receiptNo, "field 'tv_type'", TextView.class);
    target.tv_Paid = Utils.findRequiredViewAsType(source, R.id.tv_Amount, "field 'tv_Paid'", TextView.class);
    // The check box is looked up by the id tv_Amount2, the same id its @BindView on the holder
    // uses.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.tv_Amount2, "field 'checkBox'", CheckBox.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view_fee, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    PaymentSelectAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type = null;
    target.tv_Paid = null;
    target.checkBox = null;
    target.cardView = null;
  }
}
