/*
 * Finds the five views of an incoming audio chat row by id and assigns them to
 * ChatAudioIncomingViewModel's package-visible fields, then clears those fields again on unbind.
 * The holder's constructor calls ButterKnife.bind, which uses this class to fill the fields.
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

public class ChatAudioIncomingViewModel_ViewBinding implements Unbinder {
    /**
     * Held until unbind, and null afterwards to mark the bindings as cleared.
     */
    private ChatAudioIncomingViewModel target;

    public ChatAudioIncomingViewModel_ViewBinding(ChatAudioIncomingViewModel target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has the wrong type, and
        // names the field in its message.
        target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
        target.audioProgress = Utils.findRequiredViewAsType(source, R.id.audio_progress, "field 'audioProgress'", SeekBar.class);
        target.playPause = Utils.findRequiredViewAsType(source, R.id.play_pause_button, "field 'playPause'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_audio_button, "field 'downloadBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatAudioIncomingViewModel target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the holder reference before clearing its fields, so this binding no longer keeps
        // the holder.
        this.target = null;

        target.timeTV = null;
        target.audioProgress = null;
        target.playPause = null;
        target.progressBar = null;
        target.downloadBtn = null;
    }
}
