/*
 * Shows one audio circular in a list row and lets the user play the file or download it first.
 * bind() clears any playback left over from the previous message and fills in text, date, subject
 * and status. It then checks whether the file exists in an app-specific external folder: if so it
 * wires play/pause, otherwise it shows a download button whose DownloadManager request is polled
 * on a background thread. Each holder has one MediaPlayer, created in play() and freed by
 * release(). While it plays, a single-thread scheduled executor samples the position every 100 ms,
 * moves the seek bar and posts the elapsed time to a main-looper handler.
 */
package com.drarevel.school.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.Message;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.DetectHtmlHelper;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * RecyclerView holder for a circular with an audio attachment: play/pause with a seek bar when
 * the file is on local storage, otherwise its size and a download button.
 */
public class AudioMessageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Sampling period of the position task: the seek bar and time label are refreshed about ten
     * times per second.
     */
    public final static int PLAYBACK_POSITION_REFRESH_INTERVAL_MS = 100;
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
    @BindView(R.id.title)
    TextView title;

    Context context;
    private MediaPlayer mediaPlayer;
    private ScheduledExecutorService mExecutor;
    private Runnable mSeekbarPositionUpdateTask;
    private GetFileDownload getFileDownload;
    /**
     * Written by the polling thread and read by the posted UI runnable; it keeps its last value
     * whenever the total size is 0.
     */
    private double dl_progress = 0;
    /**
     * Bound to the main looper: the executor posts the playback position here as msg.obj (ms).
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // obj must be an Integer, which updateProgressCallbackTask supplies by boxing
            // getCurrentPosition. For example, 75500 ms gives toMinutes 1 and toSeconds 75 % 60 =
            // 15, shown as "01:15".
            Integer pos = (Integer) msg.obj;
            audioDuration.setText(String.format(Locale.US, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(pos),
                    TimeUnit.MILLISECONDS.toSeconds(pos) % 60));
        }
    };
    private String audioFolderPath;
    private Message currentMessage;
    /**
     * Decides what the next play/pause click does; it is reset to false by bind and by playback
     * completion.
     */
    private boolean playing = false;

    public AudioMessageViewHolder(View view, GetFileDownload getFileDownload) {
        super(view);
        ButterKnife.bind(this, view);
        this.getFileDownload = getFileDownload;
        // Relative folder under the app's external files dir, shared by bind and the download.
        audioFolderPath = view.getContext().getString(R.string.app_name) + File.separator +
                view.getContext().getString(R.string.app_name_audio);
    }

    public void bind(final Message message) {
        // Holders are recycled, so the previous message's sampling is stopped without a UI reset
        // and its player is released. Without this, the old file would keep playing under the new
        // row.
        stopUpdatingCallbackWithPosition(false);
        release();
        playing = false;
        audioProgress.setProgress(0);
        playPause.setBackgroundResource(R.drawable.video_play_image);
        currentMessage = message;
        context = itemView.getContext();
        // The server-supplied duration is shown first; it is replaced below only when it is empty
        // and the file exists locally.
        audioDuration.setText(message.getFileDuration());
        audioProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Seeks only on user drags (b true) while playing. The position task's own
                // setProgress calls arrive with b false and are ignored.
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

        String messageText = message.getMessage();
        // HTML is flattened to plain text and trimmed; other text is shown as is. Visibility below
        // depends on the raw text.
        messageTv.setText(DetectHtmlHelper.isHtml(messageText) ? Html.fromHtml(messageText).toString().trim() : messageText);
        messageTv.setVisibility(TextUtils.isEmpty(messageText) ? View.GONE : View.VISIBLE);

        String date = CommonUtils.convertDateStringFormat2Cir(message.getDate());
        String time = CommonUtils.splitTime(message.getDate());
        dateTv.setText(String.format("%s %s", context.getString(R.string.date_txt), date));
        timeTv.setText(String.format("%s %s", context.getString(R.string.time_txt), time));
        if (message.getSubject() != null && !message.getSubject().equals("")) {
            title.setVisibility(View.VISIBLE);
            title.setText(context.getString(R.string.title_txt) + message.getSubject());
        } else {
            title.setVisibility(View.GONE);
        }
        // A status of 0 shows the clock icon; any other value shows the sent icon.
        statusTv.setImageResource(message.status == 0 ? R.drawable.ic_msg_clock : R.drawable.ic_msg_sent);

        // Uses the same folder and file name that downloadFile writes to, so a finished download
        // takes this branch on the next bind.
        final File file = new File(context.getExternalFilesDir(audioFolderPath), message.getFileName());
        if (file.exists()) {
            if (TextUtils.isEmpty(message.getFileDuration())) {
                audioDuration.setText(CommonUtils.getDuration(file.getAbsolutePath(), context));
            }
            fileSizeTv.setVisibility(View.GONE);
            playPause.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
            playPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (playing) {
                        pause();
                        playPause.setBackgroundResource(R.drawable.video_play_image);
                    } else {
                        play(Uri.fromFile(file));
                        // play() leaves mediaPlayer null when preparing fails. Returning here
                        // keeps the play icon and leaves playing unchanged.
                        if (mediaPlayer == null) {
                            return;
                        }
                        playPause.setBackgroundResource(R.drawable.ic_pause_white_24dp);
                    }
                    // Flipped only after a pause or a successful start.
                    playing = !playing;
                }
            });
        } else {
            fileSizeTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(message.getFilesize())) {
                // A size that already contains "MB" is shown verbatim; otherwise it is converted
                // by CommonUtils.getMb and given an " MB" suffix.
                fileSizeTv.setText(message.getFilesize().contains("MB") ? message.getFilesize()
                        : CommonUtils.getMb(message.getFilesize()) + " MB");
            }
            playPause.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a URL only a toast appears and the download button stays visible.
                    if (currentMessage.getAttachmentURL() != null) {
                        downloadButton.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        downloadFile(message.getFileName());
                    } else {
                        Toast.makeText(context, "" + context.getString(R.string.no_attachment), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Enqueues the audio into the folder bind() checks and polls DownloadManager for progress.
     */
    private void downloadFile(String fileName) {
        Context context = itemView.getContext();
        File folder = new File(String.valueOf(context.getExternalFilesDir(audioFolderPath)));
        if (!folder.exists()) {
            // Creates the destination folder before DownloadManager writes into it.
            folder.mkdirs();
        }
        // Any "dl=1" in the URL is replaced by "raw=1" before the request is built.
        String url = currentMessage.getAttachmentURL().replace("dl=1", "raw=1");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Allowed over Wi-Fi or mobile data, but not while roaming.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        request.setDestinationInExternalFilesDir(context, audioFolderPath, fileName);
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The polling thread finds this download only through the id returned by enqueue.
        final long downloadId = manager.enqueue(request);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean downloading = true;
                while (downloading) {
                    try {
                        // Polls every 200 ms. The loop ends when the status is failed or
                        // successful, or when the query no longer returns a row.
                        Thread.sleep(200);
                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(downloadId);
                        Cursor cursor = manager.query(q);
                        // No row means the download entry no longer exists: the button is restored
                        // and break leaves the loop at once.
                        if (!cursor.moveToFirst()) {
                            cursor.close();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.GONE);
                                    downloadButton.setVisibility(View.VISIBLE);
                                }
                            });
                            break;
                        }
                        int bytes_downloaded = cursor.getInt(cursor
                                .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            downloading = false;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.GONE);
                                    downloadButton.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                        // On success the UI switches 400 ms later and the listener gets the
                        // adapter position as a string. playPause becomes visible here, but it
                        // gets its click listener only from bind().
                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloading = false;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.GONE);
                                    downloadButton.setVisibility(View.GONE);
                                    playPause.setVisibility(View.VISIBLE);
                                    getFileDownload.getFileDownloadMp3(getAdapterPosition() + "", "");
                                }
                            }, 400);
                        }
                        // For example, 512000 of 2048000 bytes gives 25.0, shown as 25. This
                        // update is posted even in the iteration that sees failure or success.
                        if (bytes_total != 0)
                            dl_progress = (double) bytes_downloaded / bytes_total * 100;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress((int) dl_progress);
                            }
                        });
                        cursor.close();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * A paused player is resumed rather than prepared again, so playback continues from where
     * pause() stopped.
     */
    private void play(Uri uri) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            startUpdatingCallbackWithPosition();
            return;
        }
        release();
        mediaPlayer = new MediaPlayer();
        // On natural end, stopping with a UI reset also releases the player, so the next click
        // starts from the beginning.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopUpdatingCallbackWithPosition(true);
            }
        });
        try {
            // prepare() runs synchronously on the calling thread. On IOException the player is
            // released and left null, which the click handler checks.
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            release();
            return;
        }
        startUpdatingCallbackWithPosition();
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        stopUpdatingCallbackWithPosition(false);
    }

    /**
     * pause and completion shut the executor down and null it. Each start therefore gets a fresh
     * executor with the task scheduled once, beginning at once (delay 0).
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
        mExecutor.scheduleAtFixedRate(mSeekbarPositionUpdateTask, 0,
                PLAYBACK_POSITION_REFRESH_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    /**
     * Does nothing unless sampling is active, so the reset branch only runs while an executor
     * exists. shutdownNow cancels the scheduled samples.
     */
    private void stopUpdatingCallbackWithPosition(boolean resetUIPlaybackPosition) {
        if (mExecutor != null) {
            mExecutor.shutdownNow();
            mExecutor = null;
            mSeekbarPositionUpdateTask = null;
            if (resetUIPlaybackPosition) {
                audioProgress.setProgress(0);
                playPause.setBackgroundResource(R.drawable.video_play_image);
                playing = false;
                release();
            }
        }
    }

    // Runs on the executor thread; the text update goes through the main-looper handler.
    private void updateProgressCallbackTask() {
        // Runs on the executor thread. The max is set to the duration on every tick, so progress
        // is in milliseconds, which matches seekTo in the seek bar listener.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            audioProgress.setMax(mediaPlayer.getDuration());
            int currentPosition = mediaPlayer.getCurrentPosition();
            audioProgress.setProgress(currentPosition);
            android.os.Message msg = new android.os.Message();
            msg.obj = currentPosition;
            handler.sendMessage(msg);
        }
    }

    /**
     * Does nothing when there is no player. Nulling the field makes the next play() create and
     * prepare a new one.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
