/*
 * Connects FileMessageViewHolder's view fields to the views in its row layout, and releases them
 * again. ButterKnife.bind in the holder's constructor locates this class by name. Its constructor
 * fills each field by id from the row; unbind clears them.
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

public class FileMessageViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null after unbind, which marks the binding as spent.
     */
    private FileMessageViewHolder target;

    @UiThread
    public FileMessageViewHolder_ViewBinding(FileMessageViewHolder target, View source) {
        this.target = target;

        // Throws when an id is absent from source or has the wrong view class, naming the field in
        // the message, so the row layout must contain all ten ids.
        target.fileIcon = Utils.findRequiredViewAsType(source, R.id.file_icon, "field 'fileIcon'", ImageView.class);
        target.fileView = Utils.findRequiredViewAsType(source, R.id.file_group, "field 'fileView'", LinearLayout.class);
        target.fileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileName'", TextView.class);
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.message_date, "field 'dateTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'timeTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'statusTv'", ImageView.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_file_button, "field 'downloadBtn'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FileMessageViewHolder target = this.target;
        // Calling unbind twice throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the holder from keeping its row's views reachable.
        target.fileIcon = null;
        target.fileView = null;
        target.fileName = null;
        target.messageTv = null;
        target.dateTv = null;
        target.timeTv = null;
        target.statusTv = null;
        target.downloadBtn = null;
        target.progressBar = null;
        target.title = null;
    }
}
