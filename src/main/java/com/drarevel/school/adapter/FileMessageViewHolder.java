/*
 * Renders one chat message with a file attachment in a RecyclerView row, and lets the user fetch
 * or open that file. bind fills the text, date, time, subject and status views. It then checks
 * whether a file with the message's name already sits in the app's documents folder on external
 * storage. If it does, tapping the row opens it; if not, the download button calls downloadFile.
 * downloadFile hands the URL to the system DownloadManager and starts a background thread that
 * polls it, sending every view change back through the shared handler. isInsideFolder guards both
 * the existence check and the download against names that resolve outside that folder.
 */
package com.drarevel.school.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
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
import com.drarevel.school.modal.Message;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.DetectHtmlHelper;

import java.io.File;
import java.io.IOException;

public class FileMessageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the holder. The polling thread routes every view change through it, because views may only
     * be touched on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Last computed percentage, written by the polling thread and read by the runnable it posts.
     * It keeps its previous value on polls where the total size is zero.
     */
    double dl_progress = 0;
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
    @BindView(R.id.title)
    TextView title;
    private GetFileDownload getFileDownload;
    private Message currentMessage;
    /**
     * Relative folder under the app's external files directory, made from two string resources
     * joined by the platform separator. bind, downloadFile and the DownloadManager destination all
     * use it, so a downloaded file lands where bind later looks for it.
     */
    private String fileFolderPath;

    public FileMessageViewHolder(View itemView, GetFileDownload getFileDownload) {
        super(itemView);
        this.getFileDownload = getFileDownload;
        fileFolderPath = itemView.getContext().getString(R.string.app_name) + File.separator + itemView.getContext().getString(R.string.app_name_docs);
        // Must follow super so itemView is set; after this call the annotated fields hold the
        // row's views.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs for every row the adapter shows, so it must reset each view state a recycled holder may
     * carry from an earlier message, including click listeners and the progress bar.
     */
    public void bind(final Message message, Integer defaultIcon) {
        currentMessage = message;
        final Context context = itemView.getContext();
        fileName.setText(message.getFileName());
        fileIcon.setImageResource(defaultIcon);
        String messagetextData = message.getMessage();
        boolean isHtml = DetectHtmlHelper.isHtml(messagetextData);
        String displayText = messagetextData;
        // HTML messages are turned into a Spanned and then flattened to trimmed plain text, so the
        // markup is stripped and any styling is dropped.
        if (isHtml) {
            Spanned spanned = Html.fromHtml(messagetextData);
            displayText = spanned.toString().trim();
        }
        messageTv.setText(displayText);
        // Visibility follows the raw message rather than the converted text, so HTML that flattens
        // to nothing still shows an empty view.
        messageTv.setVisibility(TextUtils.isEmpty(messagetextData) ? View.GONE : View.VISIBLE);
        String date = CommonUtils.convertDateStringFormat2Cir(message.getDate());
        String time = CommonUtils.splitTime(message.getDate());
        dateTv.setText(String.format("%s %s", context.getString(R.string.date_txt), date));
        timeTv.setText(String.format("%s %s", context.getString(R.string.time_txt), time));
        // A null or empty subject hides the title, so a recycled row does not keep a previous
        // subject.
        if (message.getSubject() != null && !message.getSubject().equals("")) {
            title.setVisibility(View.VISIBLE);
            title.setText(context.getString(R.string.title_txt) + message.getSubject());
        } else {
            title.setVisibility(View.GONE);
        }
        // getExternalFilesDir returns null when external storage is unavailable. isInsideFolder
        // then returns false and the row takes the download branch.
        final File folder = context.getExternalFilesDir(fileFolderPath);
        final File file = new File(folder, message.getFileName());
        progressBar.setVisibility(View.GONE);

        // The containment check runs first, so a name that resolves outside the folder, for
        // example through "..", is never opened even if such a file exists.
        if (isInsideFolder(folder, file) && file.exists()) {
            fileIcon.setVisibility(View.VISIBLE);
            downloadBtn.setVisibility(View.GONE);
            fileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtils.openFile(context, file.getAbsoluteFile());
                }
            });
        } else {
            // Clearing the listener stops a recycled row from opening another message's file.
            fileView.setOnClickListener(null);
            downloadBtn.setVisibility(View.VISIBLE);
            downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads currentMessage, the message from the latest bind. With no URL the user
                    // gets a toast and the button stays visible.
                    if (currentMessage.getAttachmentURL() != null) {
                        downloadBtn.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        downloadFile(message.getFileName(), (int) message.getOrgId());
                    } else {
                        Toast.makeText(context, "" + itemView.getContext().getString(R.string.no_attachment), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // Status 0 shows the clock icon; any other value shows the sent icon.
        statusTv.setImageResource((message.status == 0) ? R.drawable.ic_msg_clock : R.drawable.ic_msg_sent);
    }

    private void downloadFile(String fileTitle, int fileId) {
        final Context context = itemView.getContext();
        File folder = context.getExternalFilesDir(fileFolderPath);
        // Checked again here because the name comes from the message. If the check fails, the
        // button is restored, a toast is shown and nothing is enqueued.
        if (!isInsideFolder(folder, new File(folder, fileTitle))) {
            progressBar.setVisibility(View.GONE);
            downloadBtn.setVisibility(View.VISIBLE);
            Toast.makeText(context, "" + context.getString(R.string.no_attachment), Toast.LENGTH_SHORT).show();
            return;
        }
        // Same path as folder; mkdirs creates it together with any missing parents before the
        // download is queued.
        File file = new File(String.valueOf(folder));
        if (!file.exists()) {
            file.mkdirs();
        }
        String attachmentTURL = currentMessage.getAttachmentURL();
        // Every "dl=1" in the URL becomes "raw=1", so a link ending in "?dl=1" is requested as
        // "?raw=1". URLs without that text pass through unchanged.
        String newURL = attachmentTURL.replace("dl=1", "raw=1");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(newURL));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        // Uses the same relative folder and name that bind checks, so after a successful download
        // the next bind finds the file and switches the row to opening it.
        request.setDestinationInExternalFilesDir(itemView.getContext(), fileFolderPath, fileTitle);
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is what the polling loop filters its queries on.
        final long downloadId = manager.enqueue(request);
        // Polls the download manager to update the progress bar until the download ends.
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
                        // No row means the manager no longer knows this download, for example
                        // because it was removed. The loop ends and the download button comes
                        // back.
                        if (!cursor.moveToFirst()) {
                            cursor.close();
                            downloading = false;
                            postDownloadStopped();
                            break;
                        }
                        int bytes_downloaded = cursor.getInt(cursor
                                .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                        // The loop ends on success, on failure, or when the download is removed.
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        if (status == DownloadManager.STATUS_FAILED) {
                            downloading = false;
                            postDownloadStopped();
                        }
                        // On success the views switch 300 ms later, and the listener receives the
                        // adapter position as a string with an empty second argument.
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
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
                        // Percentage of bytes received: 512 of 2048 bytes gives 25.0, which the
                        // bar shows as 25. It is posted on every poll, including the final one.
                        if (bytes_total != 0)
                            dl_progress = bytes_downloaded * 100.0 / bytes_total;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress((int) dl_progress);
                            }
                        });
                        // Closed on each pass that reaches this point; the no-row path above
                        // closes it before breaking.
                        cursor.close();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Restores the download button after a failure or removal. The change is posted to the handler
     * because this method is called from the polling thread.
     */
    private void postDownloadStopped() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                downloadBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * True only when the file's canonical path lies strictly under the folder's canonical path.
     * Returns false for null arguments or when resolving a path throws IOException.
     */
    private static boolean isInsideFolder(File folder, File file) {
        if (folder == null || file == null) {
            return false;
        }
        try {
            String base = folder.getCanonicalPath();
            String path = file.getCanonicalPath();
            // A trailing separator is added to the base so a sibling that shares a prefix fails.
            // With base "/data/docs" the prefix is "/data/docs/": "/data/docs/a.pdf" matches but
            // "/data/docs2/a.pdf" does not. The folder itself also fails, since its own path lacks
            // the trailing separator.
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
