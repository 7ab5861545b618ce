/*
 * Renders one assignment entry with an attached file in a RecyclerView row, and lets the user
 * download or open that file. bind fills the message, date, time and subject views from the
 * assignment data. It then looks for a file with that name in the app's documents folder on
 * external storage: if it is present, the row opens it on tap; otherwise the download button calls
 * downloadFile. downloadFile hands the URL to the system DownloadManager, and a background thread
 * polls the download's status every 200 ms, routing each view update through the handler field.
 * isInsideFolder keeps both the lookup and the download within that folder.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public class FileMessageViewHolderAssignment extends RecyclerView.ViewHolder {

    /**
     * Bound to the looper of the thread that constructed the holder. The polling thread posts
     * through it so that views are changed only on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Shared between the polling thread, which writes it, and the posted runnable, which reads it.
     * It is left unchanged while the reported total size is zero.
     */
    private double dl_progress = 0;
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
    @BindView(R.id.message_status)
    ImageView statusTv;
    @BindView(R.id.download_file_button)
    ImageView downloadBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.text_startdate)
    TextView timeStart;
    @BindView(R.id.text_enddate)
    TextView text_enddate;
    @BindView(R.id.text_subject)
    TextView text_subject;
    private GetFileDownload getFileDownload;
    private ParentAssignmentData parentAssignmentData;
    /**
     * Relative path under the app's external files directory, joined from two string resources.
     * Using it for both the lookup and the download destination is what lets a finished download
     * be found on the next bind.
     */
    private String fileFolderPath;

    public FileMessageViewHolderAssignment(View itemView, GetFileDownload getFileDownload) {
        super(itemView);
        this.getFileDownload = getFileDownload;
        fileFolderPath = itemView.getContext().getString(R.string.app_name) + File.separator + itemView.getContext().getString(R.string.app_name_docs);
        // Fills the annotated view fields; it needs itemView, which super has just set.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs for each displayed row. Every view state and listener it sets must be reset here,
     * because recycled holders keep values from earlier assignments.
     */
    public void bind(final ParentAssignmentData message, Integer defaultIcon) {
        parentAssignmentData = message;
        final Context context = itemView.getContext();
        fileName.setText(message.getFileName());
        fileIcon.setImageResource(defaultIcon);
        String messagetextData = message.getMessage();
        boolean isHtml = DetectHtmlHelper.isHtml(messagetextData);
        CharSequence displayText = messagetextData;
        // The Spanned itself is shown, so HTML styling is kept in the TextView instead of being
        // flattened to plain text.
        if (isHtml) {
            displayText = Html.fromHtml(messagetextData);
        }
        messageTv.setText(displayText);
        // Checked against the raw message, so a null or empty string hides the view even when
        // conversion would produce text.
        messageTv.setVisibility(TextUtils.isEmpty(messagetextData) ? View.GONE : View.VISIBLE);
        // Date and time both come from getAssignmentDate: dateTv and timeStart show its date part,
        // while timeTv and text_enddate show its time part, each with a different label.
        String date = CommonUtils.convertDateStringFormat2Cir(message.getAssignmentDate());
        String time = CommonUtils.splitTime(message.getAssignmentDate());
        dateTv.setText(String.format("%s %s", "", date));
        timeTv.setText(String.format("%s %s", context.getString(R.string.time_txt), time));
        timeStart.setText(String.format("%s %s", context.getString(R.string.date_txt), date));
        text_enddate.setText(String.format("%s %s", context.getString(R.string.eto), time));
        // A null subject becomes "", so the label still appears with nothing after the colon.
        text_subject.setText(context.getString(R.string.title) + ": " + (message.subject != null ? message.subject : ""));
        // A null result, when external storage is unavailable, makes isInsideFolder return false,
        // so the row offers a download.
        final File folder = context.getExternalFilesDir(fileFolderPath);
        final File file = new File(folder, message.getFileName());

        // Containment is tested before existence, so a name that resolves outside the folder is
        // never opened.
        if (isInsideFolder(folder, file) && file.exists()) {
            fileIcon.setVisibility(View.VISIBLE);
            downloadBtn.setVisibility(View.GONE);
            // The progress bar is hidden in both branches, so a recycled row that was mid-download
            // starts from a clean state.
            progressBar.setVisibility(View.GONE);
            fileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtils.openFile(context, file.getAbsoluteFile());
                }
            });
        } else {
            // Removes any open action left over from a previous assignment bound to this holder.
            fileView.setOnClickListener(null);
            progressBar.setVisibility(View.GONE);
            downloadBtn.setVisibility(View.VISIBLE);
            downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads parentAssignmentData, the entry from the latest bind. A null URL shows
                    // a toast and leaves the button in place.
                    if (parentAssignmentData.getAttachmentURL() != null) {
                        downloadBtn.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        downloadFile(message.getFileName(), (int) message.getOrgId());
                    } else {
                        Toast.makeText(context, "" + itemView.getContext().getString(R.string.no_attachment), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    private void downloadFile(String fileTitle, int fileId) {
        final Context context = itemView.getContext();
        File folder = context.getExternalFilesDir(fileFolderPath);
        // The name comes from the assignment data, so it is checked again before anything is
        // queued. On failure the button is restored and a toast is shown.
        if (!isInsideFolder(folder, new File(folder, fileTitle))) {
            progressBar.setVisibility(View.GONE);
            downloadBtn.setVisibility(View.VISIBLE);
            Toast.makeText(context, "" + context.getString(R.string.no_attachment), Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(String.valueOf(folder));
        if (!file.exists()) {
            file.mkdirs();
        }
        String attachmentTURL = parentAssignmentData.getAttachmentURL();
        // Replaces each "dl=1" with "raw=1"; for example "...?dl=1" is fetched as "...?raw=1".
        String newURL = attachmentTURL.replace("dl=1", "raw=1");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(newURL));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        // Writes to the same relative folder and name that bind tests, so a completed download
        // switches the row to open mode on its next bind.
        request.setDestinationInExternalFilesDir(itemView.getContext(), fileFolderPath, fileTitle);
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        final long downloadId = manager.enqueue(request);
        // Polls the download manager to update the progress bar until the download succeeds or fails.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean downloading = true;
                while (downloading) {
                    try {
                        Thread.sleep(200);
                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(downloadId);
                        Cursor cursor = manager.query(q);
                        // An empty result means the download id is no longer known to the manager.
                        // Polling stops and the button returns.
                        if (!cursor.moveToFirst()) {
                            cursor.close();
                            postDownloadFailed();
                            break;
                        }
                        int bytes_downloaded = cursor.getInt(cursor
                                .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                        // Success or failure stops polling.
                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            downloading = false;
                            postDownloadFailed();
                        }
                        // After success the views change 300 ms later, and the listener gets the
                        // adapter position as a string with an empty second argument.
                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloading = false;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.GONE);
                                    downloadBtn.setVisibility(View.GONE);
                                    fileIcon.setVisibility(View.VISIBLE);
                                    getFileDownload.getFileDownloadMp3(getAdapterPosition() + "", "");
                                }
                            }, 300);
                            downloading = false;
                        }
                        // Progress as a percentage: 750 of 1000 bytes gives 75.0, shown as 75.
                        if (bytes_total != 0)
                            dl_progress = bytes_downloaded * 100.0 / bytes_total;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress((int) dl_progress);
                            }
                        });
                        // Closed on each pass that gets this far; the empty-result path closes it
                        // before breaking out.
                        cursor.close();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Called from the polling thread on failure or when the row disappears. It posts the restore
     * of the download button to the handler.
     */
    private void postDownloadFailed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                downloadBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Returns true only for a file whose canonical path is strictly inside the folder's canonical
     * path. Returns false when either argument is null or resolution throws IOException.
     */
    private static boolean isInsideFolder(File folder, File file) {
        if (folder == null || file == null) {
            return false;
        }
        try {
            String base = folder.getCanonicalPath();
            String path = file.getCanonicalPath();
            // The base gets a trailing separator, so "/data/docs2/x.pdf" does not match base
            // "/data/docs" while "/data/docs/x.pdf" does. The folder's own path fails too.
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
