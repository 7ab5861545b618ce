/*
 * Binds one document message row in a chat list and manages downloading its attachment. Binding
 * shows the message text, the file name, a time label chosen by whether the message date matches
 * today, and a status icon. It then checks whether the file already exists in an app-specific
 * external folder and shows either a download button or a file icon. Tapping the row opens the
 * local file or starts a download, and the button starts one too. downloadFile queues the request
 * with the system DownloadManager, and a background thread polls it, posting progress and
 * completion through the holder's Handler.
 */
package com.drarevel.school.viewmodels;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.ChatMainModel;
import com.drarevel.school.utils.CommonUtils;

import java.io.File;

public class ChatDocumentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.chatTV)
    TextView chatTV;
    @BindView(R.id.timeTV)
    TextView timeTV;
    @BindView(R.id.message_status)
    ImageView statusTv;
    @BindView(R.id.file_name)
    TextView file_name;
    @BindView(R.id.download)
    RelativeLayout download;
    @BindView(R.id.download_button)
    ImageView downloadBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.file_icon)
    ImageView file_icon;
    /**
     * Created with no Looper argument, so it runs posted work on the thread that built the holder.
     * The polling thread uses it for every view change.
     */
    private Handler handler = new Handler();
    /**
     * Relative folder "<app_name>/<app_chat_name_docs>" under getExternalFilesDir. Both the
     * existence check and the download destination use it, so the two must keep matching.
     */
    private String imageFolderPath;
    /**
     * Model from the latest bind. The success callback compares its file name with the one
     * captured when the download started, because a recycled holder may by then show another
     * message.
     */
    ChatMainModel chatMainModel;
    /**
     * Latest percentage. The polling thread writes it and the handler's thread reads it.
     */
    double dl_progress = 0;
    private GetFileDownload getFileDownload;

    public ChatDocumentViewHolder(View view,GetFileDownload getFileDownload) {
        super(view);
        ButterKnife.bind(this, view);
        this.getFileDownload = getFileDownload;
        imageFolderPath = view.getContext().getString(R.string.app_name) + File.separator +
                view.getContext().getString(R.string.app_chat_name_docs);
    }

    public void bind(ChatMainModel chatMainModel) {
        chatTV.setText(chatMainModel.getMessage());
        loadDateandTime(chatMainModel);
    }

    public void loadDateandTime(final ChatMainModel chatMainModel){
        // Stored before the listeners are set, so a download still running for an earlier bind
        // sees the new model in its completion check.
        this.chatMainModel = chatMainModel;
        String chatDate = CommonUtils.convertDateStringFormat8(chatMainModel.getCreated_Date());
        String todayDate = CommonUtils.convertDateStringFormat11();
        file_name.setText(chatMainModel.getFileName());
        Log.d("time", ""+chatDate);
        Log.d("today", ""+todayDate);
        // The short format 9 label is used only when the two formatted strings are exactly equal;
        // every other case gets format 10.
        if (todayDate.equals(chatDate)) {
            timeTV.setText(CommonUtils.convertDateStringFormat9(chatMainModel.getCreated_Date()));
        } else {
            timeTV.setText(CommonUtils.convertDateStringFormat10(chatMainModel.getCreated_Date()));
        }
        int fileStatus = chatMainModel.status1;
        // A status1 of 0 shows the clock icon; any other value shows the sent icon.
        statusTv.setImageResource(fileStatus == 0 ? R.drawable.ic_msg_clock : R.drawable.ic_msg_sent);
        // Path of the local copy. It uses the same folder and reduced name that downloadFile gives
        // DownloadManager, so a finished download is found here on the next bind.
        final File file = new File(itemView.getContext().getExternalFilesDir(imageFolderPath), localFileName(chatMainModel.getFileName()));
        Log.d("file_name", ""+file);
        if(file.exists()){
            downloadBtn.setVisibility(View.GONE);
            file_icon.setVisibility(View.VISIBLE);
        }else{
            downloadBtn.setVisibility(View.VISIBLE);
            file_icon.setVisibility(View.GONE);
        }
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Existence is checked again at tap time, because a download may have finished
                // after this row was bound.
                if(file.exists()){
                    CommonUtils.openFile(itemView.getContext(), file.getAbsoluteFile());
                }else{
                     downloadFile(chatMainModel);
                }
            }
        });
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress bar is made visible before the download is queued; the row-tap path
                // above does not do this.
                progressBar.setVisibility(View.VISIBLE);
                downloadFile(chatMainModel);
            }
        });
    }

    private void downloadFile(final ChatMainModel chatMainModel){
        Context context = itemView.getContext();
        // Makes sure the destination folder exists before DownloadManager writes into it.
        File f = new File(String.valueOf(context.getExternalFilesDir(imageFolderPath)));
        if (!f.exists()) {
            f.mkdirs();
        }
        // Every "dl=1" in the attachment URL becomes "raw=1"; for example "…?dl=1" turns into
        // "…?raw=1". A URL without it is used unchanged.
        String chatImageUrl = chatMainModel.getAttachment().replace("dl=1", "raw=1");
        Uri chatImageUri = Uri.parse(chatImageUrl);
        DownloadManager.Request request = new DownloadManager.Request(chatImageUri);
        // The download may run over Wi-Fi or mobile data, but not while roaming.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        request.setDestinationInExternalFilesDir(context, imageFolderPath,
                localFileName(chatMainModel.getFileName()));
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is the only link to this download; the polling query filters on it.
        final long downloadId = manager.enqueue(request);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls every 200 ms; the loop ends on STATUS_SUCCESSFUL, STATUS_FAILED, or when
                // the download is no longer found.
                boolean downloading = true;
                while (downloading) {
                    try {
                        Thread.sleep(200);

                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(downloadId);

                        Cursor cursor = manager.query(q);
                        // A null cursor or an empty result means the download is no longer listed.
                        // The loop ends through break without changing any views.
                        if (cursor == null || !cursor.moveToFirst()) {
                            if (cursor != null) {
                                cursor.close();
                            }
                            break;
                        }
                        int bytes_downloaded = cursor.getInt(cursor
                                .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                        // Success stops the loop after this pass, which still posts a final
                        // progress value before the completion runnable runs 300 ms later.
                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloading = false;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Returns early when the holder has been rebound to a message
                                    // with a different file name, so the views of another row are
                                    // not changed.
                                    if (!TextUtils.equals(ChatDocumentViewHolder.this.chatMainModel.getFileName(), chatMainModel.getFileName())) {
                                        return;
                                    }
                                    progressBar.setVisibility(View.GONE);
                                    downloadBtn.setVisibility(View.GONE);
                                    file_icon.setVisibility(View.VISIBLE);
                                    // Reports completion with the adapter position as text and an
                                    // empty second argument.
                                    getFileDownload.getFileDownloadMp3(getAdapterPosition() + "", "");
                                }
                            }, 300);
                        } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            // Failure only ends the loop; the progress bar keeps its current
                            // visibility and value.
                            downloading = false;
                        }
                        // A total of 0 would divide by zero, so the previous percentage is kept.
                        // Example: 512 of 2048 bytes gives 25.0, shown as 25.
                        if (bytes_total != 0) {
                            dl_progress = ((double) bytes_downloaded / bytes_total) * 100;
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress((int) dl_progress);
                            }
                        });
                        // Closed on every pass that reads a row, because each pass opens a new
                        // query cursor.
                        cursor.close();
                    } catch (InterruptedException e) {
                        // An interrupt is only logged. downloading stays true, so polling carries
                        // on.
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Keeps only the last path element, so "docs/a/report.pdf" becomes "report.pdf". A name of "."
     * or ".." becomes "_" or "__" so it cannot point at the folder or its parent, and null is
     * returned as null.
     */
    private static String localFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = new File(fileName).getName();
        if (name.equals(".") || name.equals("..")) {
            name = name.replace('.', '_');
        }
        return name;
    }

}
