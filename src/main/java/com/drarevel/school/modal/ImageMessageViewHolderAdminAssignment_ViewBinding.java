/*
 * Wires ImageMessageViewHolderAdminAssignment's view fields to views inside a row layout,
 * following ButterKnife's binding pattern. The constructor looks up each id in source and assigns
 * it to the holder. unbind nulls the same fields and can run only once per binding.
 */
package com.drarevel.school.modal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ImageMessageViewHolderAdminAssignment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; a second call sees that and throws.
     */
    private ImageMessageViewHolderAdminAssignment target;

    @UiThread
    public ImageMessageViewHolderAdminAssignment_ViewBinding(ImageMessageViewHolderAdminAssignment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception that names the field if the id is missing
        // from the layout or has another view type. A layout must therefore contain all ten ids
        // with these types.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_button, "field 'downloadBtn'", ImageView.class);
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.message_date, "field 'dateTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'timeTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'statusTv'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.timeStart = Utils.findRequiredViewAsType(source, R.id.text_startdate, "field 'timeStart'", TextView.class);
        target.text_enddate = Utils.findRequiredViewAsType(source, R.id.text_enddate, "field 'text_enddate'", TextView.class);
        target.text_subject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'text_subject'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageMessageViewHolderAdminAssignment target = this.target;
        // Guards against a second unbind. A repeated call throws IllegalStateException instead of
        // silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, from a local copy, so this binding no longer refers to the
        // holder before its fields are released.
        this.target = null;

        target.imageView = null;
        target.downloadBtn = null;
        target.messageTv = null;
        target.dateTv = null;
        target.timeTv = null;
        target.statusTv = null;
        target.progressBar = null;
        target.timeStart = null;
        target.text_enddate = null;
        target.text_subject = null;
    }
}
