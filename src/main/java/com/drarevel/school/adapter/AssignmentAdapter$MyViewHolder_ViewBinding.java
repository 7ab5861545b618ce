/*
 * Connects each view field of AssignmentAdapter.MyViewHolder to its view inside one row layout,
 * and later clears those references. The constructor looks up every id once under the row's root
 * view and stores the cast result on the holder. unbind() must come after it and may run only
 * once, since a second call finds no target and throws. Between the two calls the holder's fields
 * point at live views of that one row.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class AssignmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind(), which sets it to null to
   * mark that the bindings are gone.
   */
  private AssignmentAdapter.MyViewHolder target;

  /**
   * source is the row's root view, and every lookup searches only beneath it. A layout lacking any
   * listed id therefore fails here rather than at first use of the field.
   */
  public AssignmentAdapter$MyViewHolder_ViewBinding(AssignmentAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not found or the view is
    // not an instance of the given class, and the quoted text names the field in that message.
    // Lookups run in this order, so the first failing id stops the rest.
    target.progressBar_mp4 = Utils.findRequiredViewAsType(source, R.id.progressBar_mp4, "field 'progressBar_mp4'", ProgressBar.class);
    // The lookup goes by the id, not the field name, so the view with id image_download_mp4 must
    // be a RelativeLayout.
    target.relativeLayout_mp4 = Utils.findRequiredViewAsType(source, R.id.image_download_mp4, "field 'relativeLayout_mp4'", RelativeLayout.class);
    // This id too must belong to a RelativeLayout for the cast check to pass.
    target.tvFileNameMp4 = Utils.findRequiredViewAsType(source, R.id.tvFileNameMp4, "field 'tvFileNameMp4'", RelativeLayout.class);
    target.video_duration = Utils.findRequiredViewAsType(source, R.id.video_duration, "field 'video_duration'", TextView.class);
    target.video_size = Utils.findRequiredViewAsType(source, R.id.video_size, "field 'video_size'", TextView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.size_text = Utils.findRequiredViewAsType(source, R.id.size_text, "field 'size_text'", TextView.class);
    target.text_class = Utils.findRequiredViewAsType(source, R.id.text_class, "field 'text_class'", TextView.class);
    target.text_section = Utils.findRequiredViewAsType(source, R.id.text_section, "field 'text_section'", TextView.class);
    target.text_startdate = Utils.findRequiredViewAsType(source, R.id.text_startdate, "field 'text_startdate'", TextView.class);
    target.text_enddate = Utils.findRequiredViewAsType(source, R.id.text_enddate, "field 'text_enddate'", TextView.class);
    target.text_subject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'text_subject'", TextView.class);
    target.text_message = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'text_message'", TextView.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.rl_download = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rl_download'", RelativeLayout.class);
    // The check is against FrameLayout, so any FrameLayout subclass carrying this id passes.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", FrameLayout.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    target.image_download = Utils.findRequiredViewAsType(source, R.id.image_download, "field 'image_download'", ImageView.class);
    target.image_downloaded = Utils.findRequiredViewAsType(source, R.id.image_downloaded, "field 'image_downloaded'", ImageView.class);
    target.image_download_mp3 = Utils.findRequiredViewAsType(source, R.id.image_download_mp3, "field 'image_download_mp3'", ImageView.class);
    target.image_downloaded_mp3 = Utils.findRequiredViewAsType(source, R.id.image_downloaded_mp3, "field 'image_downloaded_mp3'", ImageView.class);
    target.image_pause = Utils.findRequiredViewAsType(source, R.id.image_pause, "field 'image_pause'", ImageView.class);
    target.linearLayout_headPhone = Utils.findRequiredViewAsType(source, R.id.linearLayout_headPhone, "field 'linearLayout_headPhone'", LinearLayout.class);
    // The id is audio_duration in lower case while the field is audio_Duration; the two need not
    // match.
    target.audio_Duration = Utils.findRequiredViewAsType(source, R.id.audio_duration, "field 'audio_Duration'", TextView.class);
    target.playImage = Utils.findRequiredViewAsType(source, R.id.playImage, "field 'playImage'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressBar_mp3 = Utils.findRequiredViewAsType(source, R.id.progressBar_mp3, "field 'progressBar_mp3'", ProgressBar.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    AssignmentAdapter.MyViewHolder target = this.target;
    // Reading the field into a local first lets the null check and the clearing act on one value.
    // A second unbind() arrives with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so this object no longer refers to the holder even while the
    // fields below are being reset.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views. Reading any of these
    // fields afterwards and calling a method on it gives a NullPointerException.
    target.progressBar_mp4 = null;
    target.relativeLayout_mp4 = null;
    target.tvFileNameMp4 = null;
    target.video_duration = null;
    target.video_size = null;
    target.text_name = null;
    target.size_text = null;
    target.text_class = null;
    target.text_section = null;
    target.text_startdate = null;
    target.text_enddate = null;
    target.text_subject = null;
    target.text_message = null;
    target.text_date = null;
    target.text_time = null;
    target.rl_download = null;
    target.cardView = null;
    target.tvFileName = null;
    target.image_download = null;
    target.image_downloaded = null;
    target.image_download_mp3 = null;
    target.image_downloaded_mp3 = null;
    target.image_pause = null;
    target.linearLayout_headPhone = null;
    target.audio_Duration = null;
    target.playImage = null;
    target.progressBar = null;
    target.progressBar_mp3 = null;
    target.seekBar = null;
  }
}
