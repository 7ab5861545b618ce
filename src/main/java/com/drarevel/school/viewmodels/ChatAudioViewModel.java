/*
 * Shows one audio message in a chat list: its time, its send status, and either a download button
 * or play/pause controls, depending on whether the audio file is already in the app's external
 * files folder. bind decides which state applies and wires the click handlers. downloadFile hands
 * the file to the system DownloadManager and polls it on a background thread, then switches the
 * row to its play state on the main looper and notifies the GetFileDownload callback. Playback
 * uses one MediaPlayer created by play, while a scheduled executor copies its position into the
 * SeekBar every 100 ms until pause, completion or a rebind stops it. The playing flag, the player,
 * the executor and the bound file name are shared by these paths, and bind resets them together
 * when it sees a different file.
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

import butterknife.BindView;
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

/**
 * Row holder for one audio chat message; it owns its MediaPlayer, so the player and its polling
 * live as long as the holder stays bound to the same file.
 */
public class ChatAudioViewModel extends RecyclerView.ViewHolder {

    /**
     * These view fields are filled by ButterKnife.bind in the constructor from the ids in the item
     * layout, so they are non-null from construction until unbind.
     */
    @BindView(R.id.timeTV)
    TextView timeTV;
    @BindView(R.id.audio_progress)
    SeekBar audioProgress;
    @BindView(R.id.play_pause_button)
    ImageView playPause;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.message_status)
    ImageView statusTv;
    @BindView(R.id.download_audio_button)
    ImageView downloadBtn;

    /**
     * Set again on every bind; play passes it to setDataSource, so play only works after a bind.
     */
    Context context;
    /**
     * Told about a finished download with the row's adapter position, as a string, and an empty
     * second argument.
     */
    GetFileDownload circularFileDownload;

    /**
     * Null whenever no player exists: before the first play, after release, and after a failed
     * prepare; the click handler and the update task test for null instead of tracking state
     * apart.
     */
    private MediaPlayer mediaPlayer;
    /**
     * One scheduled executor polls the playback position while audio plays; it is shut down and
     * set to null when playback pauses or completes, or when the row is bound again.
     */
    private ScheduledExecutorService mExecutor;
    /**
     * Created lazily by startUpdatingCallbackWithPosition and dropped together with the executor,
     * so each new executor gets a fresh task.
     */
    private Runnable mSeekbarPositionUpdateTask;
    /**
     * At 100 ms the seek bar moves about ten times per second while audio plays.
     */
    public static final int PLAYBACK_POSITION_REFRESH_INTERVAL_MS = 100;

    // Receives the current playback position; the formatted time is not displayed
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // The cast matches the boxed int that updateProgressCallbackTask puts into
            // message.obj.
            Integer currentPosition = (Integer) message.obj;
            String show_time = String.format(Locale.US, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(currentPosition),
                    TimeUnit.MILLISECONDS.toSeconds(currentPosition));
        }
    };



    /**
     * Written by the download polling thread.
     */
    double dl_progress = 0;

    /**
     * Relative folder under the app's external files directory; bind looks for the file here and
     * downloadFile saves to the same place, so a finished download is found on the next bind.
     */
    private String audioFolderPath;

    public ChatAudioViewModel(View itemView, GetFileDownload getFileDownload) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        circularFileDownload = getFileDownload;
        audioFolderPath = itemView.getContext().getString(R.string.app_name) + File.separator
                + itemView.getContext().getString(R.string.app_name_audio_chat);
    }

    /**
     * True only while the button shows pause; each click that changes the button flips it, and
     * so does playback completion.
     */
    private boolean playing = false;
    /**
     * File name of the message this holder last reset for; bind compares against it to tell a
     * redraw from a new message.
     */
    private String boundFileName;

    public void bind(final ChatMainModel chatMainModel) {
        context = itemView.getContext();
        // A redraw of the same message (the list redraws on every change) keeps its playback.
        String fileName = chatMainModel.getFileName();
        // A null name never equals the stored one, so every bind of a message without a file name
        // resets playback.
        if (fileName == null || !fileName.equals(boundFileName)) {
            boundFileName = fileName;
            // Updates stop before the player is freed, so no scheduled task keeps polling a player
            // that release is about to free; passing false leaves the playing flag for the next
            // line to set.
            stopUpdatingCallbackWithPosition(false);
            release();
            playing = false;
            playPause.setBackgroundResource(R.drawable.video_play_image);
        }
        // The listener is replaced on every bind; it only seeks on a user drag while playing, and
        // the timer's own setProgress calls arrive with fromUser false, so they do not feed back
        // into the player.
        audioProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(progress);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Both strings come from CommonUtils and must share a format for the equality to match; a
        // message from today shows format 9, any other day format 10.
        String chatTime = CommonUtils.convertDateStringFormat8(chatMainModel.getCreated_Date());
        String today = CommonUtils.convertDateStringFormat11();

        if (today.equals(chatTime)) {
            timeTV.setText(CommonUtils.convertDateStringFormat9(chatMainModel.getCreated_Date()));
        } else {
            timeTV.setText(CommonUtils.convertDateStringFormat10(chatMainModel.getCreated_Date()));
        }

        // A status1 of 0 shows the clock icon; every other value shows the sent icon.
        statusTv.setImageResource(chatMainModel.status1 == 0
                ? R.drawable.ic_msg_clock : R.drawable.ic_msg_sent);


        // Only the last path segment of the message's file name is used, the same name
        // downloadFile saves under, so the existence check and the download agree.
        final File file = new File(context.getExternalFilesDir(audioFolderPath), localFileName(chatMainModel.getFileName()));
        if (file.exists()) {
            playPause.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            downloadBtn.setVisibility(View.GONE);
            // Three cases: while playing it pauses; when paused with a player still held it
            // resumes and restarts polling; with no player it builds one through play.
            playPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (playing) {
                        pause();
                        playPause.setBackgroundResource(R.drawable.video_play_image);
                        playing = !playing;
                    } else {
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                            startUpdatingCallbackWithPosition();
                        } else {
                            play(Uri.fromFile(file));
                        }
                        // The icon and flag change only if a player exists after the attempt; play
                        // releases it on an IOException, so a failed prepare leaves the play icon
                        // showing.
                        if (mediaPlayer != null) {
                            playPause.setBackgroundResource(R.drawable.ic_pause_white_24dp);
                            playing = !playing;
                        }
                    }
                }
            });
        } else {
            // Not downloaded yet: the play control is hidden and the download button and progress
            // bar are shown.
            playPause.setVisibility(View.GONE);
            downloadBtn.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);

            downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bar spins without a value, since this row's download thread never posts
                    // a percentage to it.
                    progressBar.setIndeterminate(true);
                    downloadFile(chatMainModel);
                }
            });
        }
    }

    /**
     * Strips any directories, e.g. "voices/2/clip.mp3" gives "clip.mp3"; a null name stays null.
     */
    private static String localFileName(String fileName) {
        return fileName == null ? null : new File(fileName).getName();
    }

    /**
     * Makes sure the audio folder exists, queues the file with DownloadManager into that folder,
     * and watches it from a new thread until it ends.
     */
    private void downloadFile(ChatMainModel chatMainModel) {

        final Context ctx = itemView.getContext();
        File imageDir = new File(String.valueOf(ctx.getExternalFilesDir(audioFolderPath)));
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }

        // Turn the shared link into a direct file link
        String imageUrl = chatMainModel.getAttachment().replace("dl=1", "raw=1");


        final DownloadManager manager;
        final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imageUrl));
        // Wi-Fi or mobile data may be used, but not while roaming.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        request.setDestinationInExternalFilesDir(ctx, audioFolderPath, localFileName(chatMainModel.getFileName()));

        manager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is the only link to this download; the polling thread filters its
        // queries by it.
        final long downlodedId = manager.enqueue(request);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls the download every 200 ms until the status is STATUS_SUCCESSFUL or
                // STATUS_FAILED, or the download is gone.
                boolean downloading = true;
                while (downloading) {
                    try {
                        Thread.sleep(200);
                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(downlodedId);
                        Cursor cursor = manager.query(q);
                        // An empty cursor means the download was cancelled or removed, so
                        // polling ends.
                        if (!cursor.moveToFirst()) {
                            cursor.close();
                            downloading = false;
                            continue;
                        }
                        int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloading = false;
                            // View changes are posted to the main-looper handler, 300 ms later,
                            // because this loop runs off the UI thread.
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

                            downloading = false;

                        }

                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            downloading = false;
                        }

                        // The division is skipped while the total size reads zero.
                        if (bytes_total != 0) {
                            dl_progress = ((bytes_downloaded / bytes_total) * 100);
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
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
     * Any previous player is freed first, so at most one MediaPlayer exists per holder; the
     * completion listener rewinds the UI and frees the player when the clip ends.
     */
    private void play(Uri data) {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                stopUpdatingCallbackWithPosition(true);
            }
        });
        try {
            mediaPlayer.setDataSource(context, data);
            // prepare() is synchronous, so the prepared listener set after it does not fire for
            // this player; start is called directly.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }

            });
        } catch (IOException e) {
            e.printStackTrace();
            // Releasing sets mediaPlayer to null, which the click handler reads as a failed start.
            release();
        }
        // The position updates start only when the player is playing at this point.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            startUpdatingCallbackWithPosition();
        }
    }

    /**
     * Keeps the player and its position so the next click can resume with start; the seek bar
     * stays where it is because false is passed.
     */
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        stopUpdatingCallbackWithPosition(false);
    }

    /**
     * Moves only the seek bar, not the player, and does nothing when no player exists.
     */
    public void seekTo(int duration) {
        if (mediaPlayer != null) {
            audioProgress.setProgress(duration);
        }
    }

    /**
     * The first run is immediate (delay 0) and later runs follow every 100 ms on the single
     * executor thread until shutdownNow cancels them.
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

    /**
     * The maximum is set from the duration on each tick, so the bar's scale is in milliseconds,
     * e.g. a 30000 ms clip at 15000 ms puts the thumb halfway.
     */
    private void updateProgressCallbackTask() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            audioProgress.setMax(mediaPlayer.getDuration());
            int currentPosition = mediaPlayer.getCurrentPosition();
            seekTo(currentPosition);

            Message message = new Message();
            message.obj = currentPosition;
            handler.sendMessage(message);
        }
    }

    /**
     * reset then release frees the native player; with mediaPlayer set to null a second call does
     * nothing.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Acts only while an executor exists, so calling it with nothing scheduled has no effect.
     */
    private void stopUpdatingCallbackWithPosition(boolean resetUIPlaybackPosition) {
        if (mExecutor != null) {
            mExecutor.shutdownNow();
            mExecutor = null;
            mSeekbarPositionUpdateTask = null;

            // On completion the bar returns to 0, the play icon comes back, playing flips back to
            // false and the player is freed, so the next click builds a new one through play.
            if (resetUIPlaybackPosition) {
                seekTo(0);
                audioProgress.setProgress(0);
                playPause.setBackgroundResource(R.drawable.video_play_image);
                playing = !playing;
                release();
            }
        }
    }

}
