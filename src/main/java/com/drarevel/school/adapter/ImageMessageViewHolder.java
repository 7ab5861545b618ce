/*
 * Binds one message row that has an image attachment and handles the attachment's download. bind
 * fills the text, date, time, title and status views, then looks for the attachment in the app's
 * external files dir. If the file is there it is shown and opens on tap; otherwise a blurred
 * remote preview appears with a download button. The button starts downloadImageFile, which queues
 * the file into that same folder and name. A background thread polls the download and changes
 * views only through the handler.
 */
package com.drarevel.school.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarevel.school.R;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.Message;
import com.drarevel.school.utils.BlurTransformation;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.DetectHtmlHelper;

import java.io.File;

/**
 * RecyclerView holder for a circular with an image attachment: shows the local copy when it has
 * been downloaded, otherwise a blurred preview with a download button.
 */
public class ImageMessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.download_button)
    ImageView downloadBtn;
    @BindView(R.id.message)
    TextView messageTv;
    @BindView(R.id.message_date)
    TextView dateTv;
    @BindView(R.id.message_time)
    TextView timeTv;
    @BindView(R.id.message_status)
    ImageView statusTv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.title)
    TextView title;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * holder, which is the UI thread when RecyclerView creates it; the polling thread makes every
     * view change through it.
     */
    private Handler handler = new Handler();
    /**
     * Last computed download percentage, from 0 to 100. The polling thread writes it and the
     * runnables it posts read it.
     */
    double dl_progress = 0;
    private GetFileDownload getFileDownload;
    /**
     * The message from the latest bind. The download button reads its attachment URL at click
     * time, and downloadImageFile builds the request from it.
     */
    private Message currentMessage;
    private String imageFolderPath;

    public ImageMessageViewHolder(View itemView, GetFileDownload getFileDownload) {
        super(itemView);
        this.getFileDownload = getFileDownload;
        // Relative folder under the app's external files dir; the download writes to the same one.
        imageFolderPath = itemView.getContext().getString(R.string.app_name) + File.separator +
                itemView.getContext().getString(R.string.app_name_images);
        ButterKnife.bind(this, itemView);
    }

    public void bind(final Message message) {
        currentMessage = message;
        final Context context = itemView.getContext();
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String messageText = message.getMessage();
        // HTML text is reduced to plain, trimmed text, but the visibility below follows the raw
        // text, so markup alone still keeps the view visible.
        messageTv.setText(DetectHtmlHelper.isHtml(messageText) ? Html.fromHtml(messageText).toString().trim() : messageText);
        messageTv.setVisibility(TextUtils.isEmpty(messageText) ? View.GONE : View.VISIBLE);

        String date = CommonUtils.convertDateStringFormat2Cir(message.getDate());
        String time = CommonUtils.splitTime(message.getDate());
        dateTv.setText(String.format("%s %s", context.getString(R.string.date_txt), date));
        timeTv.setText(String.format("%s %s", context.getString(R.string.time_txt), time));
        // The title shows only for a non-null, non-empty subject; the resource text and the
        // subject are joined with no separator added.
        if (message.getSubject() != null && !message.getSubject().equals("")) {
            title.setVisibility(View.VISIBLE);
            title.setText(context.getString(R.string.title_txt) + message.getSubject());
        } else {
            title.setVisibility(View.GONE);
        }
        // Status 0 shows the clock icon; any other value shows the sent icon.
        statusTv.setImageResource(message.status == 0 ? R.drawable.ic_msg_clock : R.drawable.ic_msg_sent);

        // Same folder and file name that downloadImageFile writes to, so a finished download is
        // found here on the next bind.
        final File file = new File(context.getExternalFilesDir(imageFolderPath), message.getFileName());
        if (file.exists()) {
            Glide.with(context).load(file).into(imageView);
            downloadBtn.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.openFile(context, file.getAbsoluteFile());
                }
            });
        } else {
            downloadBtn.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // Cleared because holders are reused: a listener left over from a downloaded row would
            // open that row's file.
            imageView.setOnClickListener(null);
            if (message.getAttachmentURL() != null) {
                // The preview is blurred and skips Glide's memory and disk caches, so the sharp
                // image appears only once the local file exists.
                Glide.with(context)
                        .load(message.getAttachmentURL())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .bitmapTransform(new BlurTransformation(context))
                        .into(imageView);
            } else {
                // Without a URL a blurred error drawable stands in, and the button below only
                // shows a toast.
                Glide.with(context)
                        .load(R.drawable.error_image)
                        .bitmapTransform(new BlurTransformation(context))
                        .into(imageView);
            }
            downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentMessage.getAttachmentURL() != null) {
                        downloadBtn.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        downloadImageFile(message.getFileName());
                    } else {
                        Toast.makeText(context, "" + context.getString(R.string.no_attachment), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Enqueues the image into the folder bind() checks and polls DownloadManager for progress;
     * when it succeeds the listener is told the row's position so the adapter rebinds it.
     */
    private void downloadImageFile(String fileName) {
        Context context = itemView.getContext();
        // Creates the target folder, with any missing parents, before the request points into it.
        File folder = new File(String.valueOf(context.getExternalFilesDir(imageFolderPath)));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Each "dl=1" in the URL becomes "raw=1" before the request is queued.
        String url = currentMessage.getAttachmentURL().replace("dl=1", "raw=1");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        request.setDestinationInExternalFilesDir(context, imageFolderPath, fileName);
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id returned by enqueue is the only handle the polling thread uses to find this
        // download.
        final long downloadId = manager.enqueue(request);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean downloading = true;
                // Shows the download button again after a failure or a missing download entry, so
                // the user can retry.
                final Runnable resetButton = new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        downloadBtn.setVisibility(View.VISIBLE);
                    }
                };
                // Polls every 200 ms until the entry is missing, failed or successful; any other
                // status keeps the loop going. An interrupt is only logged, and polling continues.
                while (downloading) {
                    try {
                        Thread.sleep(200);
                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(downloadId);
                        Cursor cursor = manager.query(q);
                        // A null cursor or an empty one means the download entry no longer exists,
                        // so the loop ends and the button comes back.
                        if (cursor == null || !cursor.moveToFirst()) {
                            if (cursor != null)
                                cursor.close();
                            downloading = false;
                            handler.post(resetButton);
                            continue;
                        }
                        int bytes_downloaded = cursor.getInt(cursor
                                .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            downloading = false;
                            handler.post(resetButton);
                        }
                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloading = false;
                            // After a 300 ms delay, both views are hidden and the callback
                            // receives the adapter position as a string, with an empty second
                            // argument.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.GONE);
                                    downloadBtn.setVisibility(View.GONE);
                                    getFileDownload.getFileDownloadMp3(getAdapterPosition() + "", "");
                                }
                            }, 300);
                        }
                        // The total is 0 until the size is known, so no percentage is computed
                        // then. Example: 150 of 600 bytes gives 150 * 100.0 / 600 = 25.0. The
                        // double math keeps large byte counts from overflowing int.
                        if (bytes_total != 0)
                            dl_progress = bytes_downloaded * 100.0 / bytes_total;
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
}
