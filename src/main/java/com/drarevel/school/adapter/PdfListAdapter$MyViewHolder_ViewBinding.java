/*
 * Fills the view fields of a PdfListAdapter.MyViewHolder from its row view and sets them back to
 * null on unbind. Each lookup in the constructor fails if its view is missing. unbind works only
 * once, because a second call finds target already null and throws IllegalStateException.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class PdfListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PdfListAdapter.MyViewHolder target;

  public PdfListAdapter$MyViewHolder_ViewBinding(PdfListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.sl_no = Utils.findRequiredViewAsType(source, R.id.sl_no, "field 'sl_no'", TextView.class);
    target.file_name = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'file_name'", TextView.class);
    // The play_now button is taken from the view with id image_video.
    target.play_now = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'play_now'", ImageButton.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PdfListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_no = null;
    target.file_name = null;
    target.play_now = null;
    target.progress_bar = null;
  }
}
