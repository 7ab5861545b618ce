/*
 * Wires TextMessageViewHolderAssignment to its row view: the constructor fills all nine view
 * fields from the layout by id and type, and unbind clears them and releases the holder so the
 * views can be freed.
 */
package com.drarevel.school.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class TextMessageViewHolderAssignment_ViewBinding implements Unbinder {
  private TextMessageViewHolderAssignment target;

  public TextMessageViewHolderAssignment_ViewBinding(TextMessageViewHolderAssignment target,
      View source) {
    this.target = target;

    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.message_date, "field 'dateTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'timeTv'", TextView.class);
    // message_status is the one lookup typed as ImageView; the rest must be TextViews, or the
    // lookup throws.
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'statusTv'", ImageView.class);
    target.timeStart = Utils.findRequiredViewAsType(source, R.id.text_startdate, "field 'timeStart'", TextView.class);
    target.text_enddate = Utils.findRequiredViewAsType(source, R.id.text_enddate, "field 'text_enddate'", TextView.class);
    target.text_subject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'text_subject'", TextView.class);
    target.text_sub_chapter = Utils.findRequiredViewAsType(source, R.id.text_sub_chapter, "field 'text_sub_chapter'", TextView.class);
    target.text_chapter = Utils.findRequiredViewAsType(source, R.id.text_chapter, "field 'text_chapter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextMessageViewHolderAssignment target = this.target;
    // A second unbind on the same object throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views; calling bind on the
    // holder after this would hit null views.
    target.messageTv = null;
    target.dateTv = null;
    target.timeTv = null;
    target.statusTv = null;
    target.timeStart = null;
    target.text_enddate = null;
    target.text_subject = null;
    target.text_sub_chapter = null;
    target.text_chapter = null;
  }
}
