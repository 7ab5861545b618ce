/*
 * Shows one assignment row whose attachment is an audio file, and either plays it from
 * app-specific external storage or downloads it there first. bind() fills the text views, then
 * checks whether the file already exists under audioFolderPath: if it does, the play/pause button
 * drives a MediaPlayer; if not, the download button enqueues a DownloadManager request and a
 * worker thread polls it. While audio plays, a single-thread scheduler posts a tick every 100 ms
 * to the main-looper handler. Each tick moves the seek bar and rewrites the duration label as
 * mm:ss elapsed time. The mediaPlayer, executor and playing flag are shared between these paths,
 * and play() always stops the ticks and releases the old player before creating a new one.
 */
package com.drarevel.school.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.ParentAssignmentData;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.DetectHtmlHelper;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AudioMessageViewHolderAssignment extends RecyclerView.ViewHolder {

    @BindView(R.id.play_pause_button)
    ImageView playPause;
    @BindView(R.id.audio_progress)
    SeekBar audioProgress;
    @BindView(R.id.audio_duration)
    TextView audioDuration;
    @BindView(R.id.message)
    TextView messageTv;
    @BindView(R.id.message_date)
    TextView dateTv;
    @BindView(R.id.message_time)
    TextView timeTv;
    @BindView(R.id.message_status)
    ImageView statusTv;
    @BindView(R.id.file_size)
    TextView fileSizeTv;
    @BindView(R.id.download_audio_button)
    ImageView downloadButton;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.text_startdate)
    TextView timeStart;
    @BindView(R.id.text_enddate)
    TextView text_enddate;
    @BindView(R.id.text_subject)
    TextView text_subject;

    /**
     * Ten position updates a second, which is the period given to scheduleAtFixedRate.
     */
    public final static int PLAYBACK_POSITION_REFRESH_INTERVAL_MS = 100;
    private MediaPlayer mediaPlayer;
    Context context;
    /**
     * Created lazily by startUpdatingCallbackWithPosition and set back to null on stop, because a
     * shut-down executor cannot be reused.
     */
    private ScheduledExecutorService mExecutor;
    private Runnable mSeekbarPositionUpdateTask;
    private GetFileDownload getFileDownload;
    /**
     * Download percentage written by the polling thread and read by the Runnable it posts to the
     * main looper.
     */
    private double dl_progress = 0;
    /**
     * Runs on the main looper, so the scheduler and download threads reach views only through it.
     * msg.obj is a playback position in ms; 125000 gives 2 minutes and 125 % 60 = 5 seconds, so
     * "02:05". Minutes are not wrapped at 60, so 3725000 gives "62:05".
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Integer pos = (Integer) msg.obj;
            String hms = String.format(Locale.US, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(pos)
                    , TimeUnit.MILLISECONDS.toSeconds(pos) % 60);
            audioDuration.setText(hms);
        }
    };
    private String audioFolderPath;
    private ParentAssignmentData parentAssignmentData;
    /**
     * Tracks which icon the play/pause button shows; it is flipped only after a click that
     * succeeds or when playback completes.
     */
    private boolean playing = false;

    public AudioMessageViewHolderAssignment(View view, GetFileDownload getFileDownload) {
        super(view);
        ButterKnife.bind(this, view);
        this.getFileDownload = getFileDownload;
        // The subfolder is the app_name string, a separator, then the app_name_audio string. It is
        // used as a relative name for getExternalFilesDir, and the same path serves for both
        // lookup in bind and the download destination, so a finished download is found on the next
        // bind.
        this.audioFolderPath = view.getContext().getString(
                R.string.app_name) + File.separator
                + view.getContext()
                .getString(R.string.app_name_audio);
    }

    public void bind(final ParentAssignmentData datum) {
        parentAssignmentData = datum;
        context = itemView.getContext();
        // A stored duration is shown at once; if it is blank, a duration is computed from the file
        // later, but only when the file exists.
        if (!TextUtils.isEmpty(datum.getFileDuration())) {
            audioDuration.setText(datum.getFileDuration());
        }

        audioProgress.
                setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        // Only drags by the user (b true) move playback, and only while playing.
                        // Progress set in code through seekTo has b false, so it does not seek the
                        // player back.
                        if (b && mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(i);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });


        String message = datum.getMessage();

        if (DetectHtmlHelper.isHtml(message)) {
            messageTv.setText(Html.fromHtml(message));
        } else {
            messageTv.setText(message);
        }
        // An empty message hides the view completely instead of leaving a blank line.
        messageTv.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);

        String finalDate = datum.getAssignmentDate();
        finalDate = CommonUtils.convertDateStringFormat2Cir(finalDate);
        // The same assignment date string feeds both the formatted date and the split-off time.
        String endTime= CommonUtils.splitTime(datum.getAssignmentDate());
        dateTv.setText(String.format("%s %s", "", finalDate));
        timeTv.setText(String.format("%s %s", context.getString(R.string.time_txt), endTime));
        timeStart.setText(String.format("%s %s", context.getString(R.string.date_txt), finalDate));
        text_enddate.setText(String.format("%s %s", context.getString(R.string.eto), endTime));
        text_subject.setText(context.getString(R.string.title)+": "+(datum.subject!=null?datum.subject:""));
        // Its existence chooses between the playable layout and the download layout below.
        final File file = new File(context.getExternalFilesDir(audioFolderPath),
                datum.getFileName());

        if (file.exists()) {

            if (TextUtils.isEmpty(datum.getFileDuration())) {
                // Reads the length from the file itself when the data carries no duration.
                String duration = CommonUtils.getDuration(file.getAbsolutePath(), context);
                audioDuration.setText(duration);
            }
            fileSizeTv.setVisibility(View.GONE);
            playPause.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);

            playPause.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // When playing, the click pauses; otherwise it starts playback from the top,
                    // because play() builds a new player each time.
                    if (playing)
                    {
                        pause();
                        playPause.setBackgroundResource(R.drawable.video_play_image);
                        playing = !playing;
                    } else
                    {
                        play(Uri.fromFile(file));
                        // play() leaves mediaPlayer null when loading fails, so the icon and flag
                        // change only if a player was created.
                        if (mediaPlayer != null) {
                            playPause.setBackgroundResource(R.drawable.ic_pause_white_24dp);
                            playing = !playing;
                        }

                    }
                }
            });

        } else {
            fileSizeTv.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(datum.getFile_Size())) {
                fileSizeTv.setText(CommonUtils.getMb(datum.getFile_Size()) + " MB");
            }

            playPause.setVisibility(View.GONE);
            progressBar.setIndeterminate(false);
            progressBar.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.VISIBLE);

            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URL is read from the holder's current item, while the file name and org
                    // id come from the datum captured when this listener was set.
                    if (parentAssignmentData.getAttachmentURL() != null) {
                        // The bar stays indeterminate until the polling thread posts progress or
                        // stops it.
                        progressBar.setIndeterminate(true);
                        downloadFile(datum.getFileName(), (int) datum.getOrgId());
                    } else {
                        Toast.makeText(context, "" + itemView.getContext().getString(R.string.no_attachment), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

    private void downloadFile(String filename, int chatID) {
        Context context = itemView.getContext();
        final File appRoot = new File(String.valueOf(context.
                getExternalFilesDir(audioFolderPath)));

        // Creates the destination folder before DownloadManager is asked to write into it.
        if (!appRoot.exists()) {
            appRoot.mkdirs();
        }

        final String url = parentAssignmentData.getAttachmentURL();

        // Every "dl=1" in the attachment URL becomes "raw=1" before it is parsed.
        String url_new = url.replace("dl=1", "raw=1");
        final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url_new));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);

        request.setDestinationInExternalFilesDir(context, audioFolderPath, filename);

        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is the only handle the polling thread uses to find this download.
        final long downloadId = manager.enqueue(request);


        // Polls DownloadManager in a tight loop with no sleep until the status reads successful or
        // failed, or the download is gone.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean downloading = true;

                while (downloading) {

                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(downloadId);

                    Cursor cursor = manager.query(q);
                    // No row means the download no longer exists, so the loop ends and the spinner
                    // stops.
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        stopDownloadSpinner();
                        break;
                    }
                    int bytes_downloaded = cursor.getInt(cursor
                            .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytes_total = cursor.getInt(cursor
                            .getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                    if (cursor.getInt(cursor
                            .getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL)
                    {
                        // The UI switch and the listener call run 400 ms later on the main looper.
                        // The listener gets the adapter position as a string and an empty second
                        // argument.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setIndeterminate(false);
                                progressBar.setVisibility(View.GONE);
                                downloadButton.setVisibility(View.GONE);
                                playPause.setVisibility(View.VISIBLE);
                                getFileDownload.getFileDownloadMp3(getAdapterPosition()+"", "");
                            }
                        }, 400);
                        downloading = false;
                    } else if (cursor.getInt(cursor
                            .getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                        stopDownloadSpinner();
                        downloading = false;
                    }
                    // With a total of 0 the previous percentage is kept, which avoids dividing by
                    // zero. For example, 250 of 1000 bytes gives 25.0, shown as 25.
                    if (bytes_total != 0) {
                        dl_progress = (double) bytes_downloaded / bytes_total * 100;
                    }

                    // Progress is posted on every pass, including the last one.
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
     * Called from the polling thread, so the view change is posted to the main looper.
     */
    private void stopDownloadSpinner() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setIndeterminate(false);
            }
        });
    }

    private void play(Uri uri) {
        // Stops ticks and releases any previous player first, so only one player and one scheduler
        // exist at a time.
        stopUpdatingCallbackWithPosition(false);
        release();
        mediaPlayer = new MediaPlayer();
        // At natural end, ticks stop with the UI reset: the seek bar goes to 0, the play icon
        // returns, playing flips and the player is released.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopUpdatingCallbackWithPosition(true);
            }
        });

        try {
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            release();
            return;
        }
        // Ticks are scheduled only when the player is not reported as playing at this point.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {

            startUpdatingCallbackWithPosition();
        }
    }


    /**
     * Pausing keeps the player and the seek bar position, and stops only the ticks; nothing
     * happens unless it is playing.
     */
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            stopUpdatingCallbackWithPosition(false);
        }
    }

    /**
     * Moves only the seek bar, not the player, and does nothing once the player has been released.
     */
    public void seekTo(int current) {

        if (mediaPlayer != null) {
            audioProgress.setProgress(current);
        }
    }

    private void startUpdatingCallbackWithPosition() {
        if (mExecutor == null) {
            mExecutor = Executors.newSingleThreadScheduledExecutor();
        }
        if (mSeekbarPositionUpdateTask == null) {
            mSeekbarPositionUpdateTask = new Runnable() {
                @Override
                public void run() {
                    // The executor thread only posts to the handler, so updateProgressCallbackTask
                    // always runs on the main looper.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgressCallbackTask();
                        }
                    });
                }
            };
        }
        // Initial delay 0, so the first tick is posted right away.
        mExecutor.scheduleAtFixedRate(
                mSeekbarPositionUpdateTask,
                0,
                PLAYBACK_POSITION_REFRESH_INTERVAL_MS,
                TimeUnit.MILLISECONDS
        );
    }

    // Stops the position updates; optionally resets the UI and releases the player.
    private void stopUpdatingCallbackWithPosition(boolean resetUIPlaybackPosition) {
        // The reset branch runs only while an executor exists. A completion that arrives after
        // pause() has already stopped the ticks leaves the icon and the player as they are.
        if (mExecutor != null) {
            mExecutor.shutdownNow();
            mExecutor = null;
            mSeekbarPositionUpdateTask = null;
            if (resetUIPlaybackPosition) {
                seekTo(0);
                audioProgress.setProgress(0);
                playPause.setBackgroundResource(R.drawable.video_play_image);
                playing = !playing;
                release();
            }
        }
    }

    private void updateProgressCallbackTask() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Setting max to the duration each tick keeps the seek bar in milliseconds, matching
            // the values given to mediaPlayer.seekTo.
            audioProgress.setMax(mediaPlayer.getDuration());
            int currentPosition = mediaPlayer.getCurrentPosition();
            seekTo(currentPosition);

            // Sends the position to the handler, which replaces the duration label with the
            // elapsed mm:ss.
            Message message = new Message();
            message.obj = currentPosition;
            handler.sendMessage(message);
        }
    }


    /**
     * reset() comes before release(), and the field is nulled so that pause, seekTo and the tick
     * task skip a freed player.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
