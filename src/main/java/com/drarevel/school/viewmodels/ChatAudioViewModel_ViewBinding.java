/*
 * Looks up each view that ChatAudioViewModel marks with @BindView by its id in the given item view
 * and assigns it to the matching field. ButterKnife's findRequiredViewAsType throws if a view is
 * missing or has the wrong type, so a layout without one of these ids fails at construction.
 * unbind clears those fields and the stored target.
 */
package com.drarevel.school.viewmodels;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ChatAudioViewModel_ViewBinding implements Unbinder {
    private ChatAudioViewModel target;

    public ChatAudioViewModel_ViewBinding(ChatAudioViewModel target, View source) {
        this.target = target;

        target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
        target.audioProgress = Utils.findRequiredViewAsType(source, R.id.audio_progress, "field 'audioProgress'", SeekBar.class);
        target.playPause = Utils.findRequiredViewAsType(source, R.id.play_pause_button, "field 'playPause'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'statusTv'", ImageView.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_audio_button, "field 'downloadBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatAudioViewModel target = this.target;
        // A second unbind finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so any later unbind call
        // hits the check above.
        this.target = null;

        target.timeTV = null;
        target.audioProgress = null;
        target.playPause = null;
        target.progressBar = null;
        target.statusTv = null;
        target.downloadBtn = null;
    }
}
