/*
 * Shows one assignment item in a RecyclerView: its message, dates, subject and an image
 * attachment. bind fills the views each time the row is reused. If the attachment file is already
 * in the app's image folder, the row shows it and opens it on tap. Otherwise it shows a blurred
 * preview and a download button that hands the file to the system DownloadManager. A background
 * thread then polls that download, posts progress to the main thread through a shared handler and
 * dl_progress, and tells GetFileDownload the row's position once the download succeeds.
 */
package com.drarevel.school.modal;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.picasso.Picasso;
import com.drarevel.school.R;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.utils.BlurTransformation;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.DetectHtmlHelper;

import java.io.File;

public class ImageMessageViewHolderAdminAssignment extends RecyclerView.ViewHolder {

    /**
     * These view fields stay package-private so the generated
     * ImageMessageViewHolderAdminAssignment_ViewBinding can assign them when ButterKnife.bind
     * runs.
     */
    ImageView imageView;
    ImageView downloadBtn;
    TextView messageTv;
    TextView dateTv;
    TextView timeTv;
    ImageView statusTv;
    ProgressBar progressBar;
    TextView timeStart;
    TextView text_enddate;
    TextView text_subject;
    AdminAssignmentData message;
    /**
     * Bound to the main looper so the polling thread can hand every view update back to the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A relative path made from two string resources. It is resolved under the app's external
     * files directory both when checking for a file and when naming the download target.
     */
    private String imageFolderPath;

    public ImageMessageViewHolderAdminAssignment(View itemView, GetFileDownload getFileDownload) {
        super(itemView);

        this.getFileDownload = getFileDownload;
        // The folder path is built once per holder, so bind and downloadImageFile always agree on
        // where attachments live.
        imageFolderPath = itemView.getContext().getString(R.string.app_name) + File.separator +
                itemView.getContext().getString(R.string.app_name_images);

        // Must run after super(itemView). Until it returns, every view field is null.
        ButterKnife.bind(this, itemView);
    }

    private GetFileDownload getFileDownload;


    public void bind(AdminAssignmentData message) {
        this.message = message;

        Context context = itemView.getContext();

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        String messageText = message.getMessage();
        String displayText = messageText;
        // HTML messages are flattened to plain text and trimmed. Visibility below still tests the
        // raw string, so a message made only of tags leaves the view shown with empty text.
        if (DetectHtmlHelper.isHtml(messageText)) {
            displayText = Html.fromHtml(messageText).toString().trim();
        }
        messageTv.setText(displayText);
        messageTv.setVisibility(TextUtils.isEmpty(messageText) ? View.GONE : View.VISIBLE);

        String startDate = CommonUtils.convertDateStringFormat2Cir(message.getAssignmentDate());

        String endDate = CommonUtils.convertDateStringFormat2Cir(message.getSubmissionDate());
        String iv_attach = "";
        String date = CommonUtils.splitTime(message.getAssignmentDate());
        dateTv.setText(String.format("%s %s", iv_attach, startDate));
        timeTv.setText(String.format("%s %s", iv_attach, date));

        timeStart.setText(String.format("%s %s", context.getString(R.string.date_txt), startDate));
        text_enddate.setText(String.format("%s %s", context.getString(R.string.eto), endDate));
        // A null subject shows as the label with nothing after it, rather than the word null.
        text_subject.setText(context.getString(R.string.title)+": "+(message.subject != null ? message.subject : ""));
        // The path matches the one downloadImageFile uses as its target. After a successful
        // download, rebinding finds the file and takes the local branch.
        final File file = new File(context.getExternalFilesDir(imageFolderPath), message.getFileName());
        // When the file is present, it loads from disk, the download button hides, and tapping the
        // image opens that file.
        if (file.exists()) {
            Picasso.with(context).load(file).into(imageView);
            downloadBtn.setVisibility(View.GONE);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.openFile(context, file.getAbsoluteFile());
                }
            });
        } else {
            downloadBtn.setVisibility(View.VISIBLE);

            // The remote preview loads blurred with memory and disk caching turned off, so it is
            // fetched again on every bind. With no URL, the error drawable is shown blurred
            // instead.
            if (message.getAttachmentURL() != null) {
                Glide.with(context)
                        .load(message.getAttachmentURL())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .bitmapTransform(new BlurTransformation(context))
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(R.drawable.error_image)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .bitmapTransform(new BlurTransformation(context))
                        .error(R.drawable.error_image)
                        .into(imageView);
            }

            downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is checked again at tap time. When it is null, only a toast appears
                    // and the progress bar stays as it was.
                    if (message.getAttachmentURL() != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        downloadImageFile(message.getFileName(), (int) message.getOrgId());
                    } else {
                        Toast.makeText(context, "file not available", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    private void downloadImageFile(String fileName, int orgId) {
        Context context = itemView.getContext();

        // Creates the target folder if needed before the download is queued.
        File appImageFolder = new File(String.valueOf(context.getExternalFilesDir(imageFolderPath)));
        if (!appImageFolder.exists()) {
            appImageFolder.mkdirs();
        }

        String fullImageURL = message.getAttachmentURL();
        // Replaces every "dl=1" in the URL with "raw=1". For example, a link ending in "?dl=1"
        // becomes "?raw=1"; other URLs pass through unchanged.
        fullImageURL = fullImageURL.replace("dl=1", "raw=1");


        DownloadManager.Request request1 = new DownloadManager.Request(Uri.parse(fullImageURL));

        // The download may use Wi-Fi or mobile data, but not while roaming.
        request1.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                | DownloadManager.Request.NETWORK_MOBILE).setAllowedOverRoaming(false);

        request1.setDestinationInExternalFilesDir(context, imageFolderPath, fileName);
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is the only handle the polling thread uses to find this download.
        final long downloadId = manager.enqueue(request1);

        // Poll the download manager and reflect progress on the main thread
        new Thread(new Runnable() {

            @Override
            public void run() {

                boolean downloading = true;

                // The loop ends when the status reads successful or failed, or when the download is
                // no longer listed.
                while (downloading) {

                    try {
                        // Sleeps 200 ms before each query, so the status is read about five times
                        // a second.
                        Thread.sleep(200);

                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(downloadId);

                        Cursor cursor = manager.query(q);
                        try {
                        // An empty cursor means the download is no longer listed, for example
                        // after it was removed, and polling stops.
                        if (!cursor.moveToFirst()) {
                            break;
                        }
                        int bytes_downloaded = cursor.getInt(cursor
                                .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloading = false;
                            // On success, the UI change waits one second, then hides both controls
                            // and reports the row's adapter position, read at that moment, as a
                            // string.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.GONE);
                                    downloadBtn.setVisibility(View.GONE);
                                    getFileDownload.getFileDownloadMp3(getAdapterPosition() + "", "");
                                }
                            }, 1000);
                        } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            // Failure only ends the loop; no view change is posted for it.
                            downloading = false;
                        }

                        if (bytes_total != 0) {
                            // The 100L multiplier does the arithmetic in long. For example, 512 of
                            // 2048 bytes gives 51200 / 2048 = 25. The zero check skips the update
                            // while the total is still 0.
                            dl_progress = (bytes_downloaded * 100L) / bytes_total;
                        }
                        // Posted on every pass, including the last one, so the bar shows the final
                        // value that was read.
                        handler.post(new Runnable() {

                            @Override
                            public void run() {

                                progressBar.setProgress((int) dl_progress);
                            }
                        });

                        } finally {
                            // The finally also runs when the empty-cursor break leaves the loop,
                            // so each query's cursor is closed.
                            cursor.close();
                        }
                    } catch (InterruptedException e) {
                        // An interrupt is only logged. The loop keeps polling until the status or
                        // an empty cursor stops it.
                        e.printStackTrace();
                    }

                }

            }
        }).start();
    }

    /**
     * Written by the polling thread and read in posted runnables; volatile keeps reads whole and current.
     */
    private volatile double dl_progress = 0;
}
