/*
 * Connects a SubChapterMasterDetailsElearningAdopter row holder to its view. It looks up the
 * serial number, date and topic text views and the video and PDF image buttons by id, and stores
 * each in the holder. It throws if any view is missing or is of the wrong type. unbind clears the
 * five fields and the stored holder, and a second call throws.
 */
package com.drarevel.school.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class SubChapterMasterDetailsElearningAdopter$MyViewHolder_ViewBinding implements Unbinder {
  private SubChapterMasterDetailsElearningAdopter.MyViewHolder target;

  public SubChapterMasterDetailsElearningAdopter$MyViewHolder_ViewBinding(
      SubChapterMasterDetailsElearningAdopter.MyViewHolder target, View source) {
    this.target = target;

    target.sl_no = Utils.findRequiredViewAsType(source, R.id.sl_no, "field 'sl_no'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
    // The holder field video is bound to the view whose id is image_video.
    target.video = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'video'", ImageButton.class);
    target.image_pdf = Utils.findRequiredViewAsType(source, R.id.image_pdf, "field 'image_pdf'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubChapterMasterDetailsElearningAdopter.MyViewHolder target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_no = null;
    target.date = null;
    target.topic = null;
    target.video = null;
    target.image_pdf = null;
  }
}
