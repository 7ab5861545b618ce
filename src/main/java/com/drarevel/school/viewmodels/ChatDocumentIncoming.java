/*
 * Shows an incoming document message in a chat list with its text, its file name, its time, and
 * either a download button or a file icon, depending on whether the file is already in the app's
 * documents folder. Clicking the row opens a downloaded file or starts a download; clicking the
 * download button also shows the progress bar. downloadFile queues the file with DownloadManager
 * and polls it on a background thread, posting percentage and completion updates through a
 * Handler. Each posted update first checks that the holder is still bound to the same file name,
 * so a row recycled for another message is left alone.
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

/**
 * Row holder for one incoming document message; every bind goes through loadDateandTime, which
 * also wires the click handlers.
 */
public class ChatDocumentIncoming extends RecyclerView.ViewHolder {
    @BindView(R.id.chatTV)
    TextView chatTV;
    @BindView(R.id.timeTV)
    TextView timeTV;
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
     * Last model bound to this holder; posted download updates compare its file name with the one
     * they were started for.
     */
    ChatMainModel chatMainModel;

    /**
     * Relative folder under the app's external files directory, shared by the existence check and
     * the download destination.
     */
    private String imageFolderPath;

    /**
     * The no-argument Handler uses the looper of the thread that builds the holder; the download
     * thread posts all view changes through it.
     */
    private Handler handler = new Handler();

    /**
     * Percentage written by the polling thread and read by the runnable it posts.
     */
    double dl_progress = 0;

    private GetFileDownload getFileDownload;

    public ChatDocumentIncoming(View itemView, GetFileDownload circularFileDownload) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        getFileDownload = circularFileDownload;
        imageFolderPath = itemView.getContext().getString(R.string.app_name) + File.separator
                + itemView.getContext().getString(R.string.app_chat_name_docs);
    }

    public void bind(final ChatMainModel chatMainModel) {
        chatTV.setText(chatMainModel.getMessage());
        loadDateandTime(chatMainModel);

    }

    /**
     * The model is stored first, so any update still pending from an earlier download compares
     * against the new message.
     */
    public void loadDateandTime(final ChatMainModel chatMainModel) {
        this.chatMainModel = chatMainModel;
        String chatTime = CommonUtils.convertDateStringFormat8(chatMainModel.getCreated_Date());
        String today = CommonUtils.convertDateStringFormat11();
        file_name.setText(chatMainModel.getFileName());
        Log.d("time", "" + chatTime);
        Log.d("today", "" + today);
        if (today.equals(chatTime)) {
            timeTV.setText(CommonUtils.convertDateStringFormat9(chatMainModel.getCreated_Date()));
        } else {
            timeTV.setText(CommonUtils.convertDateStringFormat10(chatMainModel.getCreated_Date()));
        }

        // Only the last path segment of the file name is used, matching the name downloadFile
        // saves under.
        final File file = new File(itemView.getContext().getExternalFilesDir(imageFolderPath), localFileName(chatMainModel.getFileName()));
        Log.d("file_name", "" + file);
        if (file.exists()) {
            downloadBtn.setVisibility(View.GONE);
            file_icon.setVisibility(View.VISIBLE);
        } else {
            downloadBtn.setVisibility(View.VISIBLE);
            file_icon.setVisibility(View.GONE);
        }

        // A row click opens the file if it exists now, checked at click time, so a download that
        // finished after bind opens; otherwise it downloads without showing the progress bar.
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (file.exists()) {
                    CommonUtils.openFile(itemView.getContext(), file.getAbsoluteFile());
                } else {
                    downloadFile(chatMainModel);
                }
            }
        });

        // Each click queues a new download, so repeated clicks start repeated downloads of the
        // same file.
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                downloadFile(chatMainModel);
            }
        });
    }

    /**
     * Strips directories, e.g. "docs/report.pdf" gives "report.pdf"; null stays null.
     */
    private static String localFileName(String fileName) {
        return fileName == null ? null : new File(fileName).getName();
    }

    /**
     * Creates the documents folder if needed, queues the file with DownloadManager into it, and
     * polls its status on a new thread.
     */
    private void downloadFile(final ChatMainModel chatMainModel) {

        final Context ctx = itemView.getContext();
        File imageDir = new File(String.valueOf(ctx.getExternalFilesDir(imageFolderPath)));
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }

        // Turn the shared link into a direct file link
        String imageUrl = chatMainModel.getAttachment().replace("dl=1", "raw=1");


        final DownloadManager manager;
        final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imageUrl));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        request.setDestinationInExternalFilesDir(ctx, imageFolderPath, localFileName(chatMainModel.getFileName()));

        manager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
        final long downlodedId = manager.enqueue(request);

        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean downloading = true;
                // Polls every 200 ms; the loop ends when the download succeeds, fails or is
                // no longer listed.
                while (downloading) {
                    try {
                        Thread.sleep(200);
                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(downlodedId);
                        Cursor cursor = manager.query(q);
                        // An empty result means the download is no longer listed, so polling
                        // stops.
                        if (!cursor.moveToFirst()) {
                            cursor.close();
                            downloading = false;
                            continue;
                        }
                        int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloading = false;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // TextUtils.equals treats two nulls as equal; if the row now
                                    // shows a different file, the completion is ignored here.
                                    if (!TextUtils.equals(ChatDocumentIncoming.this.chatMainModel.getFileName(), chatMainModel.getFileName())) {
                                        return;
                                    }
                                    progressBar.setVisibility(View.GONE);
                                    downloadBtn.setVisibility(View.GONE);
                                    file_icon.setVisibility(View.VISIBLE);
                                    // The adapter position is read when the runnable runs, after
                                    // the 300 ms delay.
                                    getFileDownload.getFileDownloadMp3(getAdapterPosition() + "", "");
                                }
                            }, 300);

                            downloading = false;

                        }

                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            downloading = false;
                        }

                        if (bytes_total != 0) {
                            // The cast comes before the division, so 300 of 1200 bytes gives 25.0
                            // and not 0.
                            dl_progress = (double) bytes_downloaded / bytes_total * 100;
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.equals(ChatDocumentIncoming.this.chatMainModel.getFileName(), chatMainModel.getFileName())) {
                                    return;
                                }
                                // The cast drops the fraction, so 99.7 shows as 99.
                                progressBar.setProgress((int) dl_progress);
                            }
                        });

                        cursor.close();

                    } catch (InterruptedException e) {
                        // An interrupted sleep is only logged; polling continues.
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

}
