/*
 * Connects a VideoListAdapter row holder to its four views by id and clears those references again
 * in unbind. No click listeners are attached here, because the adapter sets the play button's
 * listener itself on each bind.
 */
package com.drarevel.school.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class VideoListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VideoListAdapter.MyViewHolder target;

  @UiThread
  public VideoListAdapter$MyViewHolder_ViewBinding(VideoListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.sl_no = Utils.findRequiredViewAsType(source, R.id.sl_no, "field 'sl_no'", TextView.class);
    target.file_name = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'file_name'", TextView.class);
    // play_now is filled from the view with id image_video; field name and id differ, so both must
    // change together.
    target.play_now = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'play_now'", ImageButton.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, so each binding may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_no = null;
    target.file_name = null;
    target.play_now = null;
    target.progress_bar = null;
  }
}
