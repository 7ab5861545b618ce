/*
 * Connects FileMessageViewHolderAssignment's view fields to the views in its row layout, and later
 * releases them. ButterKnife.bind, called in the holder's constructor, finds this class by its
 * name. Its constructor looks up each field's view by id inside the row; unbind nulls every field
 * again.
 */
package com.drarevel.school.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class FileMessageViewHolderAssignment_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled in. unbind sets it to null, which marks the binding as
     * released.
     */
    private FileMessageViewHolderAssignment target;

    @UiThread
    public FileMessageViewHolderAssignment_ViewBinding(FileMessageViewHolderAssignment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view is not of
        // the given class, and the quoted field name appears in the error. Every one of these ids
        // must therefore exist in the row layout.
        target.fileIcon = Utils.findRequiredViewAsType(source, R.id.file_icon, "field 'fileIcon'", ImageView.class);
        target.fileView = Utils.findRequiredViewAsType(source, R.id.file_group, "field 'fileView'", LinearLayout.class);
        target.fileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileName'", TextView.class);
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.message_date, "field 'dateTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'timeTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'statusTv'", ImageView.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_file_button, "field 'downloadBtn'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.timeStart = Utils.findRequiredViewAsType(source, R.id.text_startdate, "field 'timeStart'", TextView.class);
        target.text_enddate = Utils.findRequiredViewAsType(source, R.id.text_enddate, "field 'text_enddate'", TextView.class);
        target.text_subject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'text_subject'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FileMessageViewHolderAssignment target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer refers to the holder once unbind
        // returns.
        this.target = null;

        // Dropping the view references means the holder no longer keeps its row's views reachable.
        target.fileIcon = null;
        target.fileView = null;
        target.fileName = null;
        target.messageTv = null;
        target.dateTv = null;
        target.timeTv = null;
        target.statusTv = null;
        target.downloadBtn = null;
        target.progressBar = null;
        target.timeStart = null;
        target.text_enddate = null;
        target.text_subject = null;
    }
}
