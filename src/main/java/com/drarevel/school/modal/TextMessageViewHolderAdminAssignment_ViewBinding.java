/*
 * Connects the assignment row holder to its layout. The constructor looks up each required view by
 * id and stores it in the holder's field, and unbind clears them again. One instance serves one
 * holder, and after unbind it has no target left.
 */
package com.drarevel.school.modal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class TextMessageViewHolderAdminAssignment_ViewBinding implements Unbinder {
    private TextMessageViewHolderAdminAssignment target;

    public TextMessageViewHolderAdminAssignment_ViewBinding(TextMessageViewHolderAdminAssignment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted text names the field in that error, so keep it matching the
        // field.
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.message_date, "field 'dateTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'timeTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'statusTv'", ImageView.class);
        target.timeStart = Utils.findRequiredViewAsType(source, R.id.text_startdate, "field 'timeStart'", TextView.class);
        target.text_enddate = Utils.findRequiredViewAsType(source, R.id.text_enddate, "field 'text_enddate'", TextView.class);
        target.text_subject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'text_subject'", TextView.class);
        target.text_sub_chapter = Utils.findRequiredViewAsType(source, R.id.text_sub_chapter, "field 'text_sub_chapter'", TextView.class);
        target.text_chapter = Utils.findRequiredViewAsType(source, R.id.text_chapter, "field 'text_chapter'", TextView.class);
    }

    @Override
    public void unbind() {
        TextMessageViewHolderAdminAssignment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a second unbind hits the check above and
        // throws instead of nulling fields twice.
        this.target = null;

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
