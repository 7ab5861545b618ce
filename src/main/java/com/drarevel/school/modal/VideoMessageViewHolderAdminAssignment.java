/*
 * Shows an AdminAssignmentData item with a video attachment as a RecyclerView row. bind fills in
 * the text, date and subject, then looks for the video by file name in an app-specific external
 * folder. If the file is there, the play button opens VideoPlayerActivity with its path; if not,
 * the download button queues a DownloadManager request into that same folder. A background thread
 * then polls the download and posts progress to the main thread through the Handler. On success it
 * switches the row to the play state and reports the adapter position to the GetFileDownload
 * callback.
 */
package com.drarevel.school.modal;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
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

import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.activities.VideoPlayerActivity;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.DetectHtmlHelper;

import java.io.File;

public class VideoMessageViewHolderAdminAssignment extends RecyclerView.ViewHolder{
    /**
     * These package-private view fields are filled by the companion _ViewBinding class when the
     * constructor calls ButterKnife.bind, so bind can only be used after construction has
     * finished.
     */
    ImageView playButton;
    TextView videoDuration;
    TextView videoDownloadSizeTv;
    TextView messageTv;
    TextView dateTv;
    TextView timeTv;
    ImageView statusTv;
    ImageView downloadBtn;
    ProgressBar progressBar;
    TextView timeStart;
    TextView text_enddate;
    TextView text_subject;

    /**
     * Replaced on each bind and read later by the download click listener and by
     * downloadVideoFile, so a recycled holder downloads using the data from its most recent bind.
     */
    private AdminAssignmentData parentAssignmentData;
    /**
     * A Handler built with no arguments posts to the Looper of the thread that creates the holder;
     * the polling thread relies on this to run its view updates there.
     */
    private Handler handler = new Handler();
    /**
     * The polling thread writes this value and the posted runnables read it. It is not reset
     * between downloads, so it keeps its last value until the first nonzero total is seen.
     */
    private double dl_progress = 0;
    private GetFileDownload getFileDownload;
    private String fileFolderPath;

    public VideoMessageViewHolderAdminAssignment(View view, GetFileDownload getFileDownload1) {
        super(view);
        ButterKnife.bind(this,view);
        getFileDownload = getFileDownload1;
        // The folder path is relative and is built from two string resources joined by the file
        // separator. bind uses it to look for the file and downloadVideoFile uses it as the
        // download destination, so a finished download is found on the next bind.
        fileFolderPath = view.getContext().getString(R.string.app_name)+ File.separator + view.getContext().getString(R.string.app_name_video);
    }

    public void bind(final AdminAssignmentData message) {
        parentAssignmentData = message;
        final Context context = itemView.getContext();
        videoDuration.setText(message.getFileDuration());
        String messageStr = message.getMessage();
        // An HTML message is converted to plain text and trimmed; any other message is shown as
        // is. TextUtils.isEmpty also treats null as empty, so a null message hides the view.
        messageTv.setText(DetectHtmlHelper.isHtml(messageStr) ? Html.fromHtml(messageStr).toString().trim():messageStr);
        messageTv.setVisibility(TextUtils.isEmpty(messageStr) ? View.GONE : View.VISIBLE);
        String newDate = CommonUtils.convertDateStringFormat2Cir(message.getAssignmentDate());
        String newTime = CommonUtils.splitTime(message.getAssignmentDate());

        // Formatting with "" as the first argument leaves a single leading space before the date.
        dateTv.setText(String.format("%s %s","",newDate));
        timeTv.setText(String.format("%s %s",context.getString(R.string.time_txt),newTime));
        // Both the start label and the end label take their values from the one assignment date
        // string: the start shows its date part and the end shows its time part.
        timeStart.setText(String.format("%s %s",context.getString(R.string.date_txt),newDate));
        text_enddate.setText(String.format("%s %s",context.getString(R.string.eto),newTime));

        // A null subject still shows the title label, followed by an empty value.
        text_subject.setText(context.getString(R.string.title) + ": " +(message.subject != null ? message.subject : ""));
        final File file = new File(context.getExternalFilesDir(fileFolderPath),message.getFileName());

        // A local copy means the row switches to the play state and the size and download views
        // are hidden.
        if (file.exists()){
            videoDownloadSizeTv.setVisibility(View.GONE);
            downloadBtn.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,VideoPlayerActivity.class);
                    intent.putExtra("path",file.getAbsolutePath());
                    context.startActivity(intent);
                }
            });
            // The duration is read from the file itself only when the data carries none.
            if (TextUtils.isEmpty(message.getFileDuration())){
                String duration = CommonUtils.getDuration(file.getAbsolutePath(), context);
                videoDuration.setText(duration);
            }
        }else {
            videoDownloadSizeTv.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            downloadBtn.setVisibility(View.VISIBLE);
            downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URL is checked before the button is hidden. When it is null, a toast is
                    // shown and the button stays in place so the row keeps its download state.
                    if (parentAssignmentData.getAttachmentURL() != null){
                        downloadBtn.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        downloadVideoFile(message.getFileName(), (int) message.getOrgId());
                    }else {
                        Toast.makeText(context, "file not available",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            if (message.getFile_Size() != null){
                // The size is shown in megabytes as returned by CommonUtils.getMb, with " MB"
                // added after it.
                videoDownloadSizeTv.setText(CommonUtils.getMb(message.getFile_Size())+ " MB");
            }
        }
    }

    private void downloadVideoFile(final String fileName,final int orgId) {
        final Context context = itemView.getContext();
        // The destination folder is created first if it does not already exist.
        File destFile = new File(String.valueOf(context.getExternalFilesDir(fileFolderPath)));
        if (!destFile.exists()) {
            destFile.mkdirs();
        }
        String url = parentAssignmentData.getAttachmentURL();
        // Only the "dl=1" text is rewritten. For example, "...?dl=1" becomes "...?raw=1", and a
        // URL without "dl=1" is left unchanged.
        url = url.replace("dl=1","raw=1");

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The download may use Wi-Fi or mobile data but not roaming.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);

        // The destination uses the same folder and file name that bind looks for, so after success
        // the file is found on the next bind.
        request.setDestinationInExternalFilesDir(context, fileFolderPath, fileName);
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns the id that the polling thread uses to query this single download.
        final long downloadId = manager.enqueue(request);
        // Poll the download until it succeeds or fails, updating the progress bar on the main thread
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean downloading = true;
                // The loop ends when the status is STATUS_SUCCESSFUL or STATUS_FAILED, or when the
                // download is removed. It polls with no sleep between queries.
                while (downloading) {
                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(downloadId);

                    Cursor cursor = manager.query(q);
                    // If the query returns no row, for example because the download was removed,
                    // the cursor is closed and the loop ends.
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        break;
                    }
                    int bytes_downloaded = cursor.getInt(cursor
                            .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    // The guard below skips the percentage whenever the total is 0. For example,
                    // 2,500,000 of 10,000,000 bytes gives 25.0, which sets the bar to 25.
                    int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                        downloading = false;
                        // On success, the view switch and the callback run on the Handler's thread
                        // after a 300 ms delay.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.GONE);
                                downloadBtn.setVisibility(View.GONE);
                                playButton.setVisibility(View.VISIBLE);
                                videoDownloadSizeTv.setVisibility(View.GONE);
                                // getAdapterPosition is read when the runnable runs, so it gives
                                // the holder's position at that moment, sent as a string with an
                                // empty second argument.
                                getFileDownload.getFileDownloadMp3(getAdapterPosition() + "","");
                            }
                        },300);
                    } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                        downloading = false;
                    }

                    if (bytes_total != 0) {
                        dl_progress = ((double) bytes_downloaded / bytes_total) * 100;
                    }
                    // Progress is posted on every pass, including the last one.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress((int) dl_progress);
                        }
                    });
                    // The cursor is closed at the end of each pass, because each pass opens a new
                    // one.
                    cursor.close();
                }
            }
        });
        thread.start();
    }
}
