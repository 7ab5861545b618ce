/*
 * Wires TextMessageViewHolder to its row view: the constructor fills its six view fields by id and
 * type, and unbind clears them and releases the holder.
 */
package com.drarevel.school.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class TextMessageViewHolder_ViewBinding implements Unbinder {
  private TextMessageViewHolder target;

  public TextMessageViewHolder_ViewBinding(TextMessageViewHolder target, View source) {
    this.target = target;

    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.message_date, "field 'dateTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'timeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'statusTv'", ImageView.class);
    // relativeLa is filled here, before the holder's constructor reads its background, because
    // ButterKnife.bind runs this constructor first.
    target.relativeLa = Utils.findRequiredViewAsType(source, R.id.relativeLa, "field 'relativeLa'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextMessageViewHolder target = this.target;
    // Throws when called twice, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder drop its references to the row's views.
    target.messageTv = null;
    target.dateTv = null;
    target.timeTv = null;
    target.statusTv = null;
    target.relativeLa = null;
    target.title = null;
  }
}
