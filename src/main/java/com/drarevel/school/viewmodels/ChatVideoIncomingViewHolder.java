/*
 * Shows an incoming video message in the chat list and manages its local copy. Binding sets the
 * text and a timestamp, then checks whether the video is already in the app's external files
 * folder and shows either a play button or a download button. Tapping download hands the
 * attachment to the system DownloadManager and starts a background thread that polls its status
 * every 200 ms. Results are posted back through the handler; the row's views change only if the
 * holder still shows the same position, and the GetFileDownload callback is told of each success.
 */
package com.drarevel.school.viewmodels;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.activities.VideoPlayerActivity;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.ChatMainModel;
import com.drarevel.school.utils.CommonUtils;

import java.io.File;

public class ChatVideoIncomingViewHolder extends RecyclerView.ViewHolder {
    TextView chatTV;
    TextView timeTV;
    private String imageFolderPath;
    ChatMainModel chatMainModel;
    ImageView download;
    ImageView downloadBtn;
    ProgressBar progressBar;
    /**
     * new Handler() binds to the looper of the thread that creates the holder. The polling thread
     * posts view updates through it so they run on that thread.
     */
    private Handler handler = new Handler();
    double dl_progress = 0;
    private GetFileDownload getFileDownload;

    public ChatVideoIncomingViewHolder(View itemView,GetFileDownload getFileDownload) {
        super(itemView);
        // ButterKnife.bind locates ChatVideoIncomingViewHolder_ViewBinding and fills the view
        // fields, so it must run before bind touches them.
        ButterKnife.bind(this, itemView);
        this.getFileDownload = getFileDownload;
        // A relative path built from two string resources. It is used both as the subfolder of
        // getExternalFilesDir when checking for the file and as the DownloadManager destination,
        // so a finished download is found on the next bind.
        imageFolderPath = itemView.getContext().getString(R.string.app_name)+ File.separator + itemView.getContext().getString(R.string.app_name_chat_video);
    }

    public void bind(ChatMainModel chatMainModel)
    {
        chatTV.setText(chatMainModel.getMessage());
        loadDateandTime(chatMainModel);
    }

    private void loadDateandTime(ChatMainModel chatMainModel) {
        String date =   CommonUtils.convertDateStringFormat8(chatMainModel.getCreated_Date());
        String today =   CommonUtils.convertDateStringFormat11();
        Log.d("time",""+date);
        Log.d("today",""+today);
        // The formatted created date and today's string are compared as text: a match shows
        // format9, and any other day shows format10.
        if (today.equals(date)){
            timeTV.setText(CommonUtils.convertDateStringFormat9(chatMainModel.getCreated_Date()));
        }else {
            timeTV.setText(CommonUtils.convertDateStringFormat10(chatMainModel.getCreated_Date()));
        }
        File file = new File(itemView.getContext().getExternalFilesDir(imageFolderPath),localFileName(chatMainModel.getFileName()));
        Log.d("file_name",""+file);
        if (file.exists()){
            download.setVisibility(View.VISIBLE);
            downloadBtn.setVisibility(View.GONE);
        }else {
            downloadBtn.setVisibility(View.VISIBLE);
            download.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind and capture this file and model, so a recycled
        // holder always acts on the message it currently shows.
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file.exists()){
                    Intent intent = new Intent(itemView.getContext(),VideoPlayerActivity.class);
                    intent.putExtra("path",file.getAbsolutePath());
                    itemView.getContext().startActivity(intent);
                }

            }
        });
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                downloadBtn.setVisibility(View.GONE);
                downloadFile(chatMainModel);
            }
        });
    }
    /**
     * Keeps only the last path segment of the server's file name so the saved file stays directly
     * in imageFolderPath. For example, "videos/clip.mp4" gives "clip.mp4", a bare ".." becomes
     * "__", and null stays null.
     */
    private static String localFileName(String name) {
        if (name == null) {
            return null;
        }
        String base = new File(name).getName();
        if (base.equals(".") || base.equals("..")) {
            base = base.replace('.', '_');
        }
        return base;
    }

    private void downloadFile(ChatMainModel chatMainModel) {
        Context context = itemView.getContext();
        File folder = new File(String.valueOf(context.getExternalFilesDir(imageFolderPath)));

        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Switch the shared link to its raw form
        String newUrl = chatMainModel.getAttachment().replace("dl=1","raw=1");
        DownloadManager.Request request = new   DownloadManager.Request(Uri.parse(newUrl));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        request.setDestinationInExternalFilesDir(context, imageFolderPath,
                localFileName(chatMainModel.getFileName()));
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The ID returned by enqueue is the only link to this download; the polling thread filters
        // every query by it.
        final long downloadID = manager.enqueue(request);
        // Remembered so the posted UI updates can tell whether the holder has since been rebound
        // to another row.
        final int startPosition = getAdapterPosition();
        // Puts the download button back when the download ends without success, unless the holder
        // now shows a different row.
        final Runnable resetViews = new Runnable() {
            @Override
            public void run() {
                if (getAdapterPosition() == startPosition) {
                    progressBar.setVisibility(View.GONE);
                    downloadBtn.setVisibility(View.VISIBLE);
                }
            }
        };

        // Poll the download manager until the download has finished
        new Thread(new Runnable() {
            @Override
            public void run() {

                boolean downloading = true;

                // Each pass sleeps 200 ms, then reads this download's row. The loop ends on
                // success, on failure, or when the row has disappeared.
                while (downloading) {

                    try {
                        Thread.sleep(200);

                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(downloadID);

                        Cursor cursor = manager.query(q);
                        // No row means the download no longer exists in the manager, so polling
                        // stops and the button returns.
                        if (!cursor.moveToFirst()) {
                            cursor.close();
                            downloading = false;
                            handler.post(resetViews);
                            continue;
                        }
                        int bytes_downloaded = cursor.getInt(cursor
                                .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloading = false;

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs on the main thread after a 300 ms delay; the holder may
                                    // be showing another row by then, or be detached, so its views
                                    // change only while it still holds the starting position.
                                    if (getAdapterPosition() == startPosition) {
                                        progressBar.setVisibility(View.GONE);
                                        downloadBtn.setVisibility(View.GONE);
                                        download.setVisibility(View.VISIBLE);
                                    }
                                    // Called even when the holder has moved to another row. It
                                    // receives the start position as a string and an empty second
                                    // argument.
                                    getFileDownload.getFileDownloadMp3(""+startPosition,"");

                                }
                            },300);

                        }
                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            downloading = false;
                            handler.post(resetViews);
                        }
                        // Skipped while the total size is zero, so there is no division by zero.
                        if (bytes_total != 0) {
                            dl_progress = (bytes_downloaded / bytes_total) * 100;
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
}
