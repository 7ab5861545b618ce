/*
 * Looks up the four child views of an image-list row by id in the given view, casts each to its
 * expected widget type and stores it in the holder's fields; unbind later clears those fields.
 */
package com.drarevel.school.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ImageListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ImageListAdapter.MyViewHolder target;

  @UiThread
  public ImageListAdapter$MyViewHolder_ViewBinding(ImageListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.sl_no = Utils.findRequiredViewAsType(source, R.id.sl_no, "field 'sl_no'", TextView.class);
    target.file_name = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'file_name'", TextView.class);
    target.play_now = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'play_now'", ImageButton.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ImageListAdapter.MyViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_no = null;
    target.file_name = null;
    target.play_now = null;
    target.progress_bar = null;
  }
}
