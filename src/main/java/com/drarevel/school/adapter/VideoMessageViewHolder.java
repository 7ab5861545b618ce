/*
 * Binds one video chat message into a list row and, on request, downloads its video through the
 * system DownloadManager. bind fills the text fields and then checks whether the video already
 * exists in an app-specific external folder. If it does, the row shows a play button that opens
 * VideoPlayerActivity; otherwise it shows a download button and a size label. A download click
 * enqueues a request and starts a background thread that polls the download's row, posting
 * progress and the final view state back through the shared Handler. On success the
 * GetFileDownload listener receives the holder's adapter position. bind must run before any click,
 * because the download reads the message it stores.
 */
package com.drarevel.school.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.activities.VideoPlayerActivity;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.Message;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.DetectHtmlHelper;

import java.io.File;

public class VideoMessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.video_play_button)
    ImageView playButton;
    @BindView(R.id.video_duration)
    TextView videoDuration;
    @BindView(R.id.video_download_size)
    TextView videoDownloadSizeTv;
    @BindView(R.id.message)
    TextView messageTv;
    @BindView(R.id.message_date)
    TextView dateTv;
    @BindView(R.id.message_time)
    TextView timeTv;
    @BindView(R.id.message_status)
    ImageView statusTv;
    @BindView(R.id.download_video_button)
    ImageView downloadBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.title)
    TextView title;

    /**
     * Message from the latest bind; the download click and downloadVideoFile read its attachment
     * URL from here.
     */
    Message message1;

    /**
     * Created with the looper of the thread that constructs the holder; the polling thread posts
     * every view change through it so the views are only touched on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Last computed percentage, written by the polling thread and read inside the runnables it
     * posts; it keeps its previous value whenever the total size is zero.
     */
    double dl_progress = 0;
    private GetFileDownload getFileDownload;
    /**
     * Relative folder under the app's external files directory, built from two string resources
     * joined by the file separator. Both bind and the download request use it, so a finished
     * download lands at exactly the path bind tests.
     */
    private String fileFolderPath;

    public VideoMessageViewHolder(View itemView, GetFileDownload getFileDownload) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.getFileDownload = getFileDownload;
        fileFolderPath = itemView.getContext().getString(R.string.app_name) + File.separator +
                itemView.getContext().getString(R.string.app_name_video);
    }

    public void bind(Message message) {
        this.message1 = message;
        final Context context = itemView.getContext();
        videoDuration.setText(message.getFileDuration());
        String message1 = message.getMessage();
        // HTML bodies become plain trimmed text. Visibility is decided on the raw string, so a
        // null or empty body hides the view.
        messageTv.setText(DetectHtmlHelper.isHtml(message1) ? Html.fromHtml(message1).toString().trim() : message1);
        messageTv.setVisibility(TextUtils.isEmpty(message1) ? View.GONE : View.VISIBLE);

        String date = CommonUtils.convertDateStringFormat2Cir(message.getDate());
        String time = CommonUtils.splitTime(message.getDate());
        dateTv.setText(String.format("%s %s", context.getString(R.string.date_txt), date));
        timeTv.setText(String.format("%s %s", context.getString(R.string.time_txt), time));

        // A null or empty subject hides the title; otherwise the title label and the subject are
        // joined with no separator added.
        if (message.getSubject() != null && !message.getSubject().equals("")) {
            title.setVisibility(View.VISIBLE);
            title.setText(context.getString(R.string.title_txt) + message.getSubject());
        } else
            title.setVisibility(View.GONE);

        // Status 0 shows the clock icon; every other value shows the sent icon.
        statusTv.setImageResource(message.status == 0 ? R.drawable.ic_msg_clock : R.drawable.ic_msg_sent);
        // Expected local path of the video; whether this file exists is the only thing that
        // chooses between the play and download states.
        final File file = new File(context.getExternalFilesDir(fileFolderPath), message.getFileName());
        Log.d("file", "" + file);
        // Hidden on every bind so a recycled row does not keep showing a bar from a download
        // started for another message.
        progressBar.setVisibility(View.GONE);
        if (file.exists()) {
            videoDownloadSizeTv.setVisibility(View.GONE);
            downloadBtn.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);

            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("path", file.getAbsolutePath());
                    context.startActivity(intent);
                }
            });
            // When the message carries no duration, it is read from the local file instead.
            if (TextUtils.isEmpty(message.getFileDuration())) {
                String duration = CommonUtils.getDuration(file.getAbsolutePath(), context);
                videoDuration.setText(duration);
            }
        } else {
            videoDownloadSizeTv.setVisibility(View.VISIBLE);
            downloadBtn.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);

            downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read from the stored message at click time; a null URL only shows
                    // a toast and leaves the button visible.
                    if (VideoMessageViewHolder.this.message1.getAttachmentURL() != null) {
                        downloadBtn.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        downloadVideoFile(message.getFileName(), (int) message.getOrgId());
                    } else
                        Toast.makeText(context, ("" + itemView.getContext().getString(R.string.no_attachment)), Toast.LENGTH_SHORT).show();
                }
            });
            // A size that already contains "MB" is shown as is, for example "12 MB". Any other
            // value goes through CommonUtils.getMb with " MB" appended. A null size leaves the
            // label's previous text.
            if (message.getFilesize() != null) {
                Log.d("MB", "" + message.getFilesize());
                if (message.getFilesize().contains("MB"))
                    videoDownloadSizeTv.setText(message.getFilesize());
                else videoDownloadSizeTv.setText(CommonUtils.getMb(message.getFilesize()) + " MB");
            }
        }
    }

    /**
     * Creates the target folder when it is missing, rewrites the URL, enqueues the request and
     * hands the returned id to a new polling thread; the method returns as soon as that thread
     * starts.
     */
    private void downloadVideoFile(String fileName, int orgId) {
        DownloadManager manager;
        Context context = itemView.getContext();
        File file = new File(String.valueOf(context.getExternalFilesDir(fileFolderPath)));
        if (!file.exists()) {
            file.mkdirs();
        }

        String url = message1.getAttachmentURL();
        // Every occurrence of dl=1 in the URL becomes raw=1 before it is parsed.
        url = url.replace("dl=1", "raw=1");

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Wi-Fi and mobile networks are allowed; roaming is not.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        request.setDestinationInExternalFilesDir(context, fileFolderPath, fileName);

        manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        // The id returned here is the only link between the queued download and the polling
        // thread.
        final long downloadId = manager.enqueue(request);

        final DownloadManager finalManager = manager;
        // Poll the download manager for progress until the download succeeds, fails or is removed
        new Thread(new Runnable() {

            @Override
            public void run() {

                boolean downloading = true;

                // Busy loop with no pause; it stops when the status becomes successful or failed,
                // or when the download is no longer listed.
                while (downloading) {

                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(downloadId);

                    Cursor cursor = finalManager.query(q);
                    // An empty cursor means the download row no longer exists, for example after
                    // it was removed. The button is restored and the loop is left.
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        postDownloadReset();
                        break;
                    }
                    int bytes_downloaded = cursor.getInt(cursor
                            .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                    // On success the switch to the play state waits 300 ms. getAdapterPosition is
                    // read when that runnable runs, so it reports the holder's position at that
                    // moment, which is RecyclerView.NO_POSITION if the row has left the adapter.
                    if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.GONE);
                                downloadBtn.setVisibility(View.GONE);
                                playButton.setVisibility(View.VISIBLE);
                                videoDownloadSizeTv.setVisibility(View.GONE);
                                getFileDownload.getFileDownloadMp3(getAdapterPosition() + "", "");
                            }
                        }, 300);
                        downloading = false;
                    } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                        // Failure brings back the download button so the user can try again; the
                        // play button stays hidden.
                        postDownloadReset();
                        downloading = false;
                    }

                    // Example: 512 of 2048 bytes gives 25.0, and the bar shows 25. A zero total
                    // skips this step, so the bar keeps its last value.
                    if (bytes_total != 0)
                        dl_progress = ((double) bytes_downloaded / bytes_total * 100);

                    // Posted on every pass, including the final success or failure pass, because
                    // downloading is only tested at the top of the next iteration.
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
     * Hides the progress bar and shows the download button on the handler's thread; called when
     * the download fails or its row disappears.
     */
    private void postDownloadReset() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                downloadBtn.setVisibility(View.VISIBLE);
            }
        });
    }

}
