/*
 * Fills the @BindView fields of FileMessageViewHolderAdminAssignment from a row view and clears
 * them again on unbind. The constructor looks up each view by id and checks its type. unbind drops
 * the holder reference, nulls the same twelve fields, and may run only once.
 */
package com.drarevel.school.modal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class FileMessageViewHolderAdminAssignment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  private FileMessageViewHolderAdminAssignment target;

  public FileMessageViewHolderAdminAssignment_ViewBinding(FileMessageViewHolderAdminAssignment target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type, so the layout must contain all twelve ids.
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
  public void unbind() {
    FileMessageViewHolderAdminAssignment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views the holder was keeping.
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
