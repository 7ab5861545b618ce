/*
 * Shows one assignment row in a RecyclerView list and handles its attachment. bind fills the text
 * views from an AdminAssignmentData, then checks whether the attachment already sits in the app's
 * external files folder. If it does, a tap on the file group opens it; otherwise the download
 * button starts downloadFile. downloadFile queues the attachment URL with the system
 * DownloadManager, and a worker thread polls its status and sends progress, success and failure
 * back to the UI through the shared Handler. On success the GetFileDownload callback receives the
 * row position.
 */
package com.drarevel.school.modal;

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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.DetectHtmlHelper;

import java.io.File;

public class FileMessageViewHolderAdminAssignment extends RecyclerView.ViewHolder {

    @BindView(R.id.file_icon)
    ImageView fileIcon;
    @BindView(R.id.file_group)
    LinearLayout fileView;
    @BindView(R.id.file_name)
    TextView fileName;
    @BindView(R.id.message)
    TextView messageTv;
    @BindView(R.id.message_date)
    TextView dateTv;
    @BindView(R.id.message_time)
    TextView timeTv;

    @BindView(R.id.text_enddate)
    TextView text_enddate;
    @BindView(R.id.text_subject)
    TextView text_subject;
    @BindView(R.id.text_startdate)
    TextView timeStart;

    @BindView(R.id.message_status)
    ImageView statusTv;
    @BindView(R.id.download_file_button)
    ImageView downloadBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Receives the adapter position as a string once a download completes.
     */
    private GetFileDownload getFileDownload;
    /**
     * Built with the no-argument constructor, it posts to the Looper of the thread that created
     * the holder. The worker thread in downloadFile uses it for every view change.
     */
    private Handler handler = new Handler();
    /**
     * Last computed percentage; it keeps its earlier value when a poll reports a total of zero.
     */
    private double dl_progress = 0;
    /**
     * Relative folder, the app name then the docs name. bind uses it for the existence check and
     * downloadFile uses it as the destination, so a finished file is found on the next bind.
     */
    private String fileFolderPath;
    /**
     * Set on every bind; downloadFile reads the attachment URL from it rather than from its own
     * arguments.
     */
    private AdminAssignmentData parentAssignmentData;

    public FileMessageViewHolderAdminAssignment(View itemView, GetFileDownload getFileDownload) {
        super(itemView);
        this.getFileDownload = getFileDownload;
        fileFolderPath = itemView.getContext().getString(R.string.app_name) + File.separator + itemView.getContext().getString(R.string.app_name_docs);
        ButterKnife.bind(this, itemView);
    }

    public void bind(final AdminAssignmentData message, final Integer iconRes) {
        parentAssignmentData = message;
        final Context context = itemView.getContext();
        this.fileName.setText(message.getFileName());
        this.fileIcon.setImageResource(iconRes);

        String extractedmessage = message.getMessage();
        // HTML text is rendered and trimmed to plain text; anything else is shown as given.
        this.messageTv.setText(DetectHtmlHelper.isHtml(extractedmessage) ? Html.fromHtml(extractedmessage).toString().trim() : extractedmessage);

        // Visibility is judged on the raw string, before any HTML conversion.
        this.messageTv.setVisibility(TextUtils.isEmpty(extractedmessage) ? View.GONE : View.VISIBLE);
        // Date and time both come from the assignment date: the start label gets the date and the
        // end label gets the time.
        String date = CommonUtils.convertDateStringFormat2Cir(message.getAssignmentDate());
        String time = CommonUtils.splitTime(message.getAssignmentDate());
        // With an empty first argument the format yields a leading space, so a date D is shown as
        // " D".
        this.dateTv.setText(String.format("%s %s", "",date));
        this.timeTv.setText(String.format("%s %s", context.getString(R.string.time_txt), time));
        this.timeStart.setText(String.format("%s %s", context.getString(R.string.date_txt), date));
        this.text_enddate.setText(String.format("%s %s", context.getString(R.string.eto), time));
        // A null subject prints as an empty string after the title label.
        this.text_subject.setText(context.getString(R.string.title)+": "+(message.subject != null ? message.subject : ""));

        // Same folder and file name that downloadFile writes to.
        final File file = new File(context.getExternalFilesDir(fileFolderPath), message.getFileName());
        if (file.exists()) {
            this.fileIcon.setVisibility(View.VISIBLE);
            this.downloadBtn.setVisibility(View.GONE);
            this.downloadBtn.setOnClickListener(null);
            fileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtils.openFile(context, file.getAbsoluteFile());
                }
            });
        } else {
            // Each branch clears the other's listener so a recycled holder does not keep state
            // from an earlier row.
            fileView.setOnClickListener(null);
            this.downloadBtn.setVisibility(View.VISIBLE);
            this.downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides the button and shows the progress bar before queuing, so while the
                    // download runs the button cannot be tapped again.
                    downloadBtn.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    downloadFile(message.getFileName(), (int) message.getOrgId());
                }
            });
        }
    }

    private void downloadFile(String fileName, int cmuId) {
        final Context context = itemView.getContext();
        // String.valueOf turns the directory into its path, and mkdirs creates any missing parent
        // folders.
        final File localDir = new File(String.valueOf(context.getExternalFilesDir(fileFolderPath)));
        if (!localDir.exists()) {
            localDir.mkdirs();
        }
        // Every "dl=1" in the URL becomes "raw=1"; for example, a link ending in ?dl=1 ends in
        // ?raw=1.
        String downloadUrl = parentAssignmentData.getAttachmentURL().replace("dl=1","raw=1");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        request.setDestinationInExternalFilesDir(context, fileFolderPath, fileName);

        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        final long downloadId = manager.enqueue(request);
        // The polling sleeps between checks, so it runs off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean downloading = true;
                // The loop polls every 200 ms and ends on STATUS_SUCCESSFUL, STATUS_FAILED, or a
                // cursor with no row.
                while (downloading) {
                    try {
                        Thread.sleep(200);
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(downloadId);
                        Cursor cursor = manager.query(query);
                        // No row means the manager no longer knows the download. The failure view
                        // is restored, and continue ends the loop because downloading is now
                        // false.
                        if (!cursor.moveToFirst()) {
                            cursor.close();
                            downloading = false;
                            showDownloadFailed();
                            continue;
                        }
                        int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloading = false;
                            // The UI update runs 300 ms later. getAdapterPosition is read when
                            // this runnable runs, so it can be -1 if the holder is no longer
                            // attached by then.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.GONE);
                                    downloadBtn.setVisibility(View.GONE);
                                    fileIcon.setVisibility(View.VISIBLE);
                                    getFileDownload.getFileDownloadMp3(getAdapterPosition()+"","");
                                }
                            }, 300);
                            downloading = false;
                        } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            downloading = false;
                            showDownloadFailed();
                        }
                        // Guards the division; for example, 512 of 2048 bytes gives 25.0, which is
                        // shown as 25.
                        if (bytes_total != 0) {
                            dl_progress = (bytes_downloaded * 100.0) / bytes_total;
                        }
                        // Progress is posted on every poll, including the final one.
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
     * Called from the worker thread, so the view changes are posted to the Handler. Restoring the
     * button lets the user try the download again.
     */
    private void showDownloadFailed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                downloadBtn.setVisibility(View.VISIBLE);
            }
        });
    }
}
