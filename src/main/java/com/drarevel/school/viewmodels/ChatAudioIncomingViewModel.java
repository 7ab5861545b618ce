/*
 * Shows one incoming audio chat message in a RecyclerView row: its time, plus a play/pause button
 * when the audio file is already on the device or a download button when it is not. A download is
 * queued with DownloadManager, and a background thread polls its status every 200 ms. On success
 * it switches the row to playback on the main thread and notifies the GetFileDownload callback
 * with the row's adapter position. Playback builds a new MediaPlayer on each play, and a
 * single-thread scheduled executor moves the seek bar every 100 ms. Pause releases the player, so
 * the next play starts the file from the beginning.
 */
package com.drarevel.school.viewmodels;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.ChatMainModel;
import com.drarevel.school.utils.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ChatAudioIncomingViewModel extends RecyclerView.ViewHolder {

    /**
     * These five view fields are filled by ButterKnife.bind in the constructor and must be set
     * before bind runs.
     */
    TextView timeTV;
    ProgressBar progressBar;
    SeekBar audioProgress;
    ImageView playPause;
    ImageView downloadBtn;

    /**
     * Folder path relative to the app's external files directory, built from two string resources
     * and shared by the existence check and the download destination.
     */
    private String audioFolderPath;
    /**
     * Set in bind and used by play for setDataSource, so play works only after bind has run.
     */
    Context context;


    public ChatAudioIncomingViewModel(View rootView, GetFileDownload getFileDownloadInterface) {
        super(rootView);
        // Fills the view fields from rootView; the listeners set later in bind depend on them.
        ButterKnife.bind(this, rootView);
        this.circularFileDownload = getFileDownloadInterface;
        this.audioFolderPath = rootView.getContext().getString(R.string.app_name) + File.separator +
                rootView.getContext().getString(R.string.app_name_audio_chat);
    }

    /**
     * Called for each item shown in this recycled holder; it replaces the previous seek bar and
     * click listeners each time.
     */
    public void bind(ChatMainModel chatMainModel) {
        context = itemView.getContext();

        audioProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek, and only while audio is playing; progress set from code
                // arrives with fromUser false, so updates from the timer do not seek back into the
                // player.
                if (fromUser) {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        String dateDisplay = CommonUtils.convertDateStringFormat8(chatMainModel.getCreated_Date());
        // When the message date, as formatted by convertDateStringFormat8, equals
        // convertDateStringFormat11's result, the time uses format9; otherwise it uses format10.
        if (CommonUtils.convertDateStringFormat11().equals(dateDisplay)) {
            timeTV.setText(CommonUtils.convertDateStringFormat9(chatMainModel.getCreated_Date()));
        } else {
            timeTV.setText(CommonUtils.convertDateStringFormat10(chatMainModel.getCreated_Date()));
        }


        // Uses the same folder and file name that downloadFile gives DownloadManager, so a
        // finished download is found here the next time the row is bound.
        File destFile = new File(context.getExternalFilesDir(audioFolderPath), chatMainModel.getFileName());
        if (destFile.exists()) {
            playPause.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            downloadBtn.setVisibility(View.GONE);
            playPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The playing flag follows the button: a tap while playing pauses and shows
                    // the play icon, otherwise it plays and shows the pause icon.
                    if (playing) {
                        pause();
                        playPause.setBackgroundResource(R.drawable.video_play_image);
                        playing = !playing;
                    } else {
                        // destFile is effectively final, so the listener can capture it.
                        play(Uri.fromFile(destFile));
                        playPause.setBackgroundResource(R.drawable.ic_pause_white_24dp);
                        playing = !playing;
                    }

                }
            });
        } else {
            playPause.setVisibility(View.GONE);
            downloadBtn.setVisibility(View.VISIBLE);
            // The bar is shown before any tap; it only turns indeterminate once the download
            // starts.
            progressBar.setVisibility(View.VISIBLE);

            downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Indeterminate while downloading, so no percentage is shown.
                    progressBar.setIndeterminate(true);
                    downloadFile(chatMainModel);
                }
            });
        }
    }

    /**
     * Percentage of the download written by the polling thread; for example, 512 of 2048 bytes
     * gives 25.0.
     */
    double dl_progress = 0;

    private void downloadFile(final ChatMainModel chatMainModel) {
        final Context context = itemView.getContext();
        String destinationFile1 = String.valueOf(context.getExternalFilesDir(audioFolderPath));
        File folder1 = new File(destinationFile1);
        // The folder is created only when missing, before DownloadManager is told to write into
        // it.
        if (!folder1.exists()) {
            folder1.mkdirs();
        }
        // Every "dl=1" in the attachment URL becomes "raw=1" before the request is built.
        String attachment = chatMainModel.getAttachment().replace("dl=1", "raw=1");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(attachment));
        // Wi-Fi and mobile data are both allowed, but roaming is not.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        request.setDestinationInExternalFilesDir(context, audioFolderPath, chatMainModel.getFileName());
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is the only link the polling thread has to this download.
        final long downloadId = manager.enqueue(request);

        // Polls the download status until it has finished
        new Thread(new Runnable() {
            @Override
            public void run() {

                boolean downloading = true;

                // Polls every 200 ms; the loop ends on STATUS_SUCCESSFUL, STATUS_FAILED or when the
                // download is no longer listed.
                while (downloading) {
                    try {
                        Thread.sleep(200);

                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(downloadId);
                        Cursor cursor = manager.query(q);
                        // An empty cursor means the download is no longer listed, so polling
                        // stops.
                        if (!cursor.moveToFirst()) {
                            cursor.close();
                            downloading = false;
                            continue;
                        }
                        int bytes_downloaded = cursor.getInt(cursor
                                .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));


                        // On success the views switch on the main thread after 300 ms, and the
                        // callback receives the adapter position as a string with an empty second
                        // argument.
                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloading = false;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setIndeterminate(false);
                                    progressBar.setVisibility(View.GONE);
                                    downloadBtn.setVisibility(View.GONE);
                                    playPause.setVisibility(View.VISIBLE);
                                    circularFileDownload.getFileDownloadMp3(getAdapterPosition() + "", "");
                                }
                            }, 300);

                        } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            // A failure ends polling without changing any view.
                            downloading = false;
                        }
                        // Skipped while the total size is 0, which avoids dividing by zero before
                        // the size is known.
                        if (bytes_total != 0)
                            dl_progress = ((double) bytes_downloaded / bytes_total) * 100;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {


                            }
                        });
                        // The cursor is closed on every pass; the empty-cursor branch closes its
                        // own before continuing.
                        cursor.close();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }

            }
        }).start();
    }


    /**
     * Bound to the main looper, so posted runnables and the position messages from
     * updateProgressCallbackTask run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        public void handleMessage(Message message) {
            super.handleMessage(message);
            // message.obj holds the player position in milliseconds as an Integer.
            Integer currentPosition = (Integer) message.obj;
            String currentPositionStr = String.format(Locale.US, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes((long) currentPosition),
                    TimeUnit.MILLISECONDS.toSeconds((long) currentPosition));
        }
    };


    /**
     * Seek bar refresh period used by startUpdatingCallbackWithPosition.
     */
    public static final int PLAYBACK_POSITION_REFRESH_INTERVAL_MS = 100;
    private Runnable mSeekbarPositionUpdateTask;
    /**
     * Created when playback starts and shut down and set to null when it stops, so each play gets
     * a fresh executor.
     */
    private ScheduledExecutorService mExecutor;
    private MediaPlayer mediaPlayer;
    /**
     * Mirrors the play/pause icon; it is flipped by the button and by
     * stopUpdatingCallbackWithPosition on completion.
     */
    private boolean playing = false;


    private void play(Uri uri) {
        // Any earlier player is released first, so this holder owns at most one MediaPlayer.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end of the track this resets the seek bar and icon, flips playing and
                // releases the player.
                stopUpdatingCallbackWithPosition(true);
            }
        });
        try {
            mediaPlayer.setDataSource(context, uri); // Go to Initialized state
            // prepare is synchronous, so start can follow at once; the prepared listener is set
            // after preparation.
            mediaPlayer.prepare(); // Go to Prepared state
            mediaPlayer.start();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        } catch (IOException ex) {
            // If the file cannot be opened, the player is left unstarted, so the check below
            // starts no timer.
            ex.printStackTrace();
        }

        // Start updating callback timer
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            startUpdatingCallbackWithPosition();
        }

    }

    /**
     * Releasing after pausing means no position is kept, so the next play starts from the
     * beginning.
     */
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        stopUpdatingCallbackWithPosition(false);
        release();
    }

    /**
     * Moves only the seek bar, not the player, and does nothing when no player exists.
     */
    public void seekTo(int position) {
        if (mediaPlayer != null) {
            audioProgress.setProgress(position);
        }
    }

    /**
     * Starts tracking the media player current position.
     */
    private void startUpdatingCallbackWithPosition() {
        // Reuses the executor and task if they already exist; stopUpdatingCallbackWithPosition
        // sets both back to null.
        if (mExecutor == null) {
            mExecutor = Executors.newSingleThreadScheduledExecutor();
        }
        if (mSeekbarPositionUpdateTask == null) {
            mSeekbarPositionUpdateTask = new Runnable() {
                @Override
                public void run() {
                    updateProgressCallbackTask();
                }
            };
        }
        // First run is immediate, then every 100 ms on the executor thread, not the main thread.
        mExecutor.scheduleAtFixedRate(
                mSeekbarPositionUpdateTask,
                0,
                PLAYBACK_POSITION_REFRESH_INTERVAL_MS,
                TimeUnit.MILLISECONDS
        );
    }

    /**
     * Updates the position of the track on a progress bar
     */
    private void updateProgressCallbackTask() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // The bar's maximum is set to the duration on each tick, so progress values are in
            // milliseconds.
            audioProgress.setMax(mediaPlayer.getDuration());
            int currentPosition = mediaPlayer.getCurrentPosition(); // In milliseconds
            seekTo(currentPosition);

            // Send the position to the handler
            Message msg = new Message();

            msg.obj = currentPosition;
            handler.sendMessage(msg);
        }
    }

    /**
     * Releases the MediaPlayer object
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void stopUpdatingCallbackWithPosition(boolean resetUIPlaybackPosition) {
        // Acts only while the timer exists; with resetUIPlaybackPosition false it stops updates
        // and leaves the UI as it is.
        if (mExecutor != null) {
            mExecutor.shutdownNow();
            mExecutor = null;
            mSeekbarPositionUpdateTask = null;
            if (resetUIPlaybackPosition) {
                // Resets the bar to 0 through seekTo, and again directly in case the player is
                // already null.
                seekTo(0);
                audioProgress.setProgress(0);
                playPause.setBackgroundResource(R.drawable.video_play_image);
                // Playing is true when the track finishes, so this flip makes it false to match
                // the play icon.
                playing = !playing;
                release();
            }
        }
    }


    /**
     * Receives the success notice from downloadFile; it is set in the constructor.
     */
    GetFileDownload circularFileDownload;
}
