/*
 * Looks up each view that an image-message row needs in `source` and stores it on the holder's
 * fields, then clears those same fields on unbind. The constructor does every lookup at once.
 * Unbind may run only once per binding, because it drops its own reference to the holder before
 * clearing the fields.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ImageMessageViewHolder_ViewBinding implements Unbinder {
  private ImageMessageViewHolder target;

  public ImageMessageViewHolder_ViewBinding(ImageMessageViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from `source` or the view found is not
    // of the class given; the quoted text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_button, "field 'downloadBtn'", ImageView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.message_date, "field 'dateTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'timeTv'", TextView.class);
    // statusTv is looked up as an ImageView, not a TextView, so the holder's field must be of a
    // type that can hold an ImageView.
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'statusTv'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageMessageViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the fields marks the binding as spent, so a repeated unbind fails at
    // the check above instead of clearing twice.
    this.target = null;

    target.imageView = null;
    target.downloadBtn = null;
    target.messageTv = null;
    target.dateTv = null;
    target.timeTv = null;
    target.statusTv = null;
    target.progressBar = null;
    target.title = null;
  }
}
