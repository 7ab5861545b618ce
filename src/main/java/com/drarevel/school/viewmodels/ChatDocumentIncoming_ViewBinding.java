/*
 * Finds each view that ChatDocumentIncoming marks with @BindView by its id in the item view and
 * stores it in the matching field. ButterKnife's findRequiredViewAsType throws when a view is
 * missing or has another type, so a layout lacking any of these ids fails right away. unbind nulls
 * the same fields and forgets the target.
 */
package com.drarevel.school.viewmodels;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ChatDocumentIncoming_ViewBinding implements Unbinder {
    private ChatDocumentIncoming target;

    public ChatDocumentIncoming_ViewBinding(ChatDocumentIncoming target, View source) {
        this.target = target;

        target.chatTV = Utils.findRequiredViewAsType(source, R.id.chatTV, "field 'chatTV'", TextView.class);
        target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
        target.file_name = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'file_name'", TextView.class);
        target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", RelativeLayout.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_button, "field 'downloadBtn'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.file_icon = Utils.findRequiredViewAsType(source, R.id.file_icon, "field 'file_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatDocumentIncoming target = this.target;
        // Calling unbind a second time throws, because the target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled, so the check above catches any
        // repeat call.
        this.target = null;

        target.chatTV = null;
        target.timeTV = null;
        target.file_name = null;
        target.download = null;
        target.downloadBtn = null;
        target.progressBar = null;
        target.file_icon = null;
    }
}
