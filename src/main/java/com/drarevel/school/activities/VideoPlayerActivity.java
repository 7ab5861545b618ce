/*
 * Plays the video whose address comes in the "path" extra, in a VideoView with standard
 * MediaController playback controls. Without extras or with a null path, the view stays idle and
 * nothing plays.
 */
package com.drarevel.school.activities;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.MediaController;
import android.widget.VideoView;

import com.drarevel.school.R;

public class VideoPlayerActivity extends AppCompatActivity {

    VideoView videoView;
    /**
     * Starts as an empty string but is overwritten by getString, which can return null when the
     * key is absent.
     */
    String url="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        videoView=(VideoView)findViewById(R.id.video_view);
        Bundle extras = getIntent().getExtras();
        if(extras!=null)
        {
            url=extras.getString("path");
            Log.d("URl",""+url);
            if(url!=null) {

                MediaController vidControl = new MediaController(this);
                Uri vidUri = Uri.parse(url);
                videoView.setVideoURI(vidUri);
                // The controller is anchored to the video view, so its controls appear over the
                // player.
                vidControl.setAnchorView(videoView);
                videoView.setMediaController(vidControl);
                videoView.start();
                videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                        Log.d("error","err");
                        // Returning false leaves the error unhandled, so the platform shows its
                        // error dialog to the user.
                        return false;
                    }
                });
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
