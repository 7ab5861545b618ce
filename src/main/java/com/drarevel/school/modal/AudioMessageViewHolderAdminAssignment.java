/*
 * Shows one assignment with an audio attachment as a RecyclerView row, and plays or downloads that
 * audio. bind fills the text views, then checks for the file in the app's external files folder:
 * if the file is present it wires play/pause, otherwise it shows the size and a download button.
 * Download enqueues a DownloadManager request and polls it on a new thread, posting progress and
 * the finished state to a main-looper handler and reporting the row position to GetFileDownload.
 * Each play builds a fresh MediaPlayer, and a single-thread scheduled executor reads its position
 * every 100 ms to move the seek bar and send the time to the handler.
 */
package com.drarevel.school.modal;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.DetectHtmlHelper;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AudioMessageViewHolderAdminAssignment extends RecyclerView.ViewHolder {
    /**
     * Period of the position polling started by play(): at 100 ms, the seek bar and time text
     * refresh about ten times a second.
     */
    public static final int PLAYBACK_POSITION_REFRESH_INTERVAL_MS = 100;
    ImageView playPause;
    SeekBar audioProgress;
    TextView audioDuration;
    TextView messageTv;
    TextView dateTv;
    TextView timeTv;
    ImageView statusTv;
    TextView fileSizeTv;
    ImageView downloadButton;
    ProgressBar progressBar;
    TextView timeStart;
    TextView text_enddate;
    TextView text_subject;
    Context context;
    private AdminAssignmentData parentAssignmentData;
    private MediaPlayer mediaPlayer;
    /**
     * Relative folder built from two string resources joined by the file separator. bind looks for
     * the audio here and downloadFile saves into it, so a finished download is found by the next
     * bind.
     */
    private String audioFolderPath;
    /**
     * Download percentage written by the polling thread and read by runnables posted to the main
     * thread. It keeps its last value while the total size reads 0.
     */
    private double dl_progress = 0;
    /**
     * Runs on the main looper, so updates sent from background threads reach the views on the UI
     * thread. Each message carries the playback position in milliseconds. For 125000 ms, toMinutes
     * gives 2 and toSeconds gives 125, and 125 % 60 is 5, so the text becomes 02:05.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message message) {
            super.handleMessage(message);
            Integer totalDuration = (Integer) message.obj;
            String duration = String.format(Locale.US, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(totalDuration),
                    TimeUnit.MILLISECONDS.toSeconds(totalDuration) % 60);
            audioDuration.setText(duration);
        }
    };
    private GetFileDownload getFileDownload;
    private ScheduledExecutorService mExecutor;
    private Runnable mSeekbarPositionUpdateTask;
    /**
     * True while the button shows pause. Clicks and the completion reset flip it, and it picks
     * which branch the next click takes.
     */
    private boolean playing = false;

    /**
     * ButterKnife.bind fills the view fields through the binding class, so every view use in bind
     * depends on this call having run.
     */
    public AudioMessageViewHolderAdminAssignment(View pView, GetFileDownload pGetFileDownload) {
        super(pView);
        ButterKnife.bind(this, pView);
        getFileDownload = pGetFileDownload;
        audioFolderPath = pView.getContext().getString(R.string.app_name) + File.separator +
                pView.getContext().getString(R.string.app_name_audio);
    }

    public void bind(final AdminAssignmentData p_assignmentData) {
        parentAssignmentData = p_assignmentData;
        context = itemView.getContext();

        // A duration from the data wins. Only when it is empty does bind read the length from the
        // local file further down.
        if (!TextUtils.isEmpty(p_assignmentData.getFileDuration()))
            audioDuration.setText(p_assignmentData.getFileDuration());

        audioProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar pSeekBar, int pI, boolean pB) {
                // Only user drags (fromUser true) during playback move the player. seekTo and the
                // polling call setProgress from code, which reports false and so does not feed
                // back into the player.
                if (pB && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(pI);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar pSeekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar pSeekBar) {
            }
        });

        String message = p_assignmentData.getMessage();
        // HTML is turned into plain text and trimmed. The view hides only when the raw message is
        // empty or null.
        messageTv.setText(DetectHtmlHelper.isHtml(message) ? Html.fromHtml(message).toString().trim() : message);
        messageTv.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);

        String date = CommonUtils.convertDateStringFormat2Cir(p_assignmentData.getAssignmentDate());
        String time = CommonUtils.splitTime(p_assignmentData.getAssignmentDate());
        dateTv.setText(String.format("%s %s", "", date));
        timeTv.setText(String.format("%s %s", context.getString(R.string.time_txt), time));
        timeStart.setText(String.format("%s %s", context.getString(R.string.date_txt), date));
        text_enddate.setText(String.format("%s %s", context.getString(R.string.eto), time));
        text_subject.setText(context.getString(R.string.title) + ": " + (p_assignmentData.subject != null ? p_assignmentData.subject : ""));
        // Whether this file exists decides the row's mode: play controls when it is present, size
        // and download button when it is absent.
        final File file = new File(context.getExternalFilesDir(audioFolderPath), p_assignmentData.getFileName());
        if (file.exists()) {
            if (TextUtils.isEmpty(p_assignmentData.getFileDuration())) {
                String recordingDuration = CommonUtils.getDuration(file.getAbsolutePath(), context);
                audioDuration.setText(recordingDuration);
            }
            fileSizeTv.setVisibility(View.GONE);
            playPause.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);

            playPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After play, the flag flips only if mediaPlayer is non-null. A failed prepare
                    // releases the player and leaves the button showing play.
                    if (playing) {
                        pause();
                        playPause.setBackgroundResource(R.drawable.video_play_image);
                        playing = !playing;
                    } else {
                        Uri myUri = Uri.fromFile(file);
                        play(myUri);
                        if (mediaPlayer != null) {
                            playPause.setBackgroundResource(R.drawable.ic_pause_white_24dp);
                            playing = !playing;
                        }
                    }

                }
            });
        } else {
            fileSizeTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(p_assignmentData.getFile_Size())) {
                fileSizeTv.setText(CommonUtils.getMb(p_assignmentData.getFile_Size()) + " MB");
            }
            playPause.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.VISIBLE);

            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URL is read from parentAssignmentData, which holds the item from the
                    // latest bind of this holder.
                    if (parentAssignmentData.getAttachmentURL() != null) {
                        progressBar.setIndeterminate(true);
                        downloadFile(p_assignmentData.getFileName(), (int) p_assignmentData.getOrgId());
                    } else {
                        Toast.makeText(context, "file not available", Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }

    }

    /**
     * Saves the attachment under the audio folder with the given file name via DownloadManager,
     * then follows it from a background thread until it ends.
     */
    private void downloadFile(String p_fileName, int p_orgId) {
        Context context = itemView.getContext();
        File folderPath = new File(String.valueOf(context.getExternalFilesDir(audioFolderPath)));
        if (!folderPath.exists()) {
            folderPath.mkdirs();
        }
        String url = parentAssignmentData.getAttachmentURL();
        // Each occurrence of dl=1 in the URL becomes raw=1; a URL without that text passes through
        // unchanged.
        String fileToDown = url.replace("dl=1", "raw=1");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileToDown));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        // The destination matches the folder and name that bind checks with file.exists(), which
        // is how the row switches to play controls on a later bind.
        request.setDestinationInExternalFilesDir(context, audioFolderPath, p_fileName);
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        final long downloadId = manager.enqueue(request);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean downloading = true;
                // Polls with no delay and stops on success, on failure or when the download is
                // gone.
                while (downloading) {
                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(downloadId);
                    Cursor cursor = manager.query(q);
                    // An empty cursor means DownloadManager no longer has this id, so the loop
                    // ends without a UI update.
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        break;
                    }
                    int bytesProcessed = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                        downloading = false;
                        // On success the views switch to play mode 400 ms later on the main
                        // thread. The callback receives the adapter position as a string and an
                        // empty second argument.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setIndeterminate(false);
                                progressBar.setVisibility(View.GONE);
                                downloadButton.setVisibility(View.GONE);
                                playPause.setVisibility(View.VISIBLE);
                                getFileDownload.getFileDownloadMp3("" + getAdapterPosition(), "");
                            }
                        }, 400);
                    } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                        downloading = false;
                    }

                    // Skipping a zero total avoids dividing by zero. For 512 of 2048 bytes the
                    // share is 0.25, so dl_progress is 25.0 and the bar shows 25.
                    if (totalBytes != 0) {
                        dl_progress = ((double) bytesProcessed / totalBytes) * 100;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress((int) dl_progress);
                        }
                    });
                    cursor.close();
                }

            }
        }).start();
    }

    /**
     * Releases any earlier player first, so the holder keeps at most one MediaPlayer, then
     * prepares synchronously and starts. On IOException the player is released and set to null,
     * which the click handler reads as failure. Because each call builds a new player, pressing
     * play after pause starts the file from its beginning.
     */
    private void play(Uri pItem) {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer pMediaPlayer) {
                // Completion stops polling and, with reset true, zeroes the seek bar, restores the
                // play icon, flips playing and releases the player.
                stopUpdatingCallbackWithPosition(true);
            }
        });
        try {
            mediaPlayer.setDataSource(context, pItem);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer pMediaPlayer) {
                    pMediaPlayer.start();
                }
            });
        } catch (IOException pE) {
            pE.printStackTrace();
            release();
        }

        // Starts the seek-bar polling when the player has started.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            startUpdatingCallbackWithPosition();
        }
    }

    /**
     * Pauses only a playing player, but always stops the polling without resetting the seek bar,
     * so the bar keeps its last position.
     */
    public void pause() {

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        stopUpdatingCallbackWithPosition(false);

    }

    /**
     * Moves only the seek bar, never the player, and does nothing while no player exists.
     */
    public void seekTo(int pPosition) {
        if (mediaPlayer != null) {
            audioProgress.setProgress(pPosition);
        }
    }

    /**
     * Creates the executor and task lazily, then schedules the task with no initial delay at the
     * 100 ms period. A shut-down executor rejects new tasks, which is why the stop method nulls it
     * so that this method builds a new one.
     */
    private void startUpdatingCallbackWithPosition() {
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
        mExecutor.scheduleAtFixedRate(
                mSeekbarPositionUpdateTask,
                0,
                PLAYBACK_POSITION_REFRESH_INTERVAL_MS,
                TimeUnit.MILLISECONDS
        );
    }

    // Should be called only from main thread
    private void stopUpdatingCallbackWithPosition(boolean pResetUIPosition) {
        if (mExecutor != null) {
            // shutdownNow cancels the repeating task, and clearing both fields lets the next play
            // start fresh.
            mExecutor.shutdownNow();
            mExecutor = null;
            mSeekbarPositionUpdateTask = null;
            if (pResetUIPosition) {
                seekTo(0);
                audioProgress.setProgress(0);
                playPause.setBackgroundResource(R.drawable.video_play_image);
                playing = playing ^ true;
                release();
            }
        }
    }

    // Runs on the executor thread
    private void updateProgressCallbackTask() {
        // Sets the seek bar's maximum to the track length in milliseconds, so its progress and the
        // player position share one scale, then hands the position to the handler for the mm:ss
        // text.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            audioProgress.setMax(mediaPlayer.getDuration());
            int currentPosition = mediaPlayer.getCurrentPosition();
            seekTo(currentPosition);
            android.os.Message message = new android.os.Message();
            message.obj = currentPosition;
            handler.sendMessage(message);

        }
    }

    /**
     * reset then release frees the player, and nulling the field makes later calls and every
     * mediaPlayer check treat it as gone. Calling this with no player does nothing.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
