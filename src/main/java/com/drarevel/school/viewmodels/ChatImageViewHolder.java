/*
 * Binds one outgoing image message row and manages downloading the full image. Binding sets the
 * text, a time label chosen by whether the message date matches today, and a status icon. The
 * image area then shows one of three things: the local file if it exists, otherwise a blurred
 * preview loaded from the attachment URL with a download button, otherwise an error image. The
 * button queues a DownloadManager request, and a background thread polls it, posting progress,
 * completion and failure through the holder's Handler. A failed or vanished download shows the
 * button again.
 */
package com.drarevel.school.viewmodels;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.drarevel.school.R;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.ChatMainModel;
import com.drarevel.school.utils.BlurTransformation;
import com.drarevel.school.utils.CommonUtils;

import java.io.File;

public class ChatImageViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.chatTV)
    TextView chatTV;
    @BindView(R.id.timeTV)
    TextView timeTV;
    @BindView(R.id.message_status)
    ImageView statusTv;
    @BindView(R.id.download)
    RelativeLayout download;
    @BindView(R.id.download_button)
    ImageView downloadBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.image_view)
    ImageView image_view;

    /**
     * Relative folder "<app_name>/<app_chat_name_images>" under getExternalFilesDir. The existence
     * check and the download destination both depend on it.
     */
    private String imageFolderPath;
    /**
     * Bound to the thread that constructed the holder. The polling thread posts every view change
     * through it.
     */
    private Handler handler = new Handler();
    /**
     * Percentage shared between the polling thread, which writes it, and the handler's thread,
     * which reads it.
     */
    double dl_progress = 0;
    GetFileDownload getFileDownload;

    public ChatImageViewHolder(View view,GetFileDownload getFileDownload) {
        super(view);
        ButterKnife.bind(this, view);
        this.getFileDownload = getFileDownload;
        imageFolderPath = view.getContext().getString(R.string.app_name) + File.separator +
                view.getContext().getString(R.string.app_chat_name_images);
    }

    public void bind(ChatMainModel chatMainModel) {
        chatTV.setText(chatMainModel.getMessage());
        loadDateandTime(chatMainModel);
        loadImages(chatMainModel);
    }

    public void loadDateandTime(ChatMainModel chatMainModel){
        String chatDate = CommonUtils.convertDateStringFormat8(chatMainModel.getCreated_Date());
        String todayDate = CommonUtils.convertDateStringFormat11();

        Log.d("time", ""+chatDate);
        Log.d("today", ""+todayDate);
        if (todayDate.equals(chatDate)) {
            timeTV.setText(CommonUtils.convertDateStringFormat9(chatMainModel.getCreated_Date()));
        } else {
            timeTV.setText(CommonUtils.convertDateStringFormat10(chatMainModel.getCreated_Date()));
        }
        int fileStatus = chatMainModel.status1;
        // A status1 of 0 shows the clock icon; any other value shows the sent icon.
        statusTv.setImageResource(fileStatus == 0 ? R.drawable.ic_msg_clock : R.drawable.ic_msg_sent);
    }

    public void loadImages(final ChatMainModel chatMainModel) {
        // Same folder and reduced file name as the download destination, so a finished download is
        // found here on a later bind.
        final File file = new File(itemView.getContext().getExternalFilesDir(imageFolderPath), localFileName(chatMainModel.getFileName()));
        Log.d("file", ""+file);
        if (file.exists()) {
            downloadBtn.setVisibility(View.GONE);
            // A signature built from the current time gives each load a new cache key, so Glide
            // does not reuse a cached result for this row.
            Glide.with(itemView.getContext()).load(file)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                    .into(image_view);
        }else if(chatMainModel.getAttachment() != null){
            downloadBtn.setVisibility(View.VISIBLE);
            String chatImageUrl = chatMainModel.getAttachment().replace("dl=1", "raw=1");
            // The remote preview is blurred through BlurTransformation until a local copy exists.
            Glide.with(itemView.getContext()).load(chatImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                    .bitmapTransform(new BlurTransformation(itemView.getContext()))
                    .into(image_view);
        }
        else {
            // With no attachment there is nothing to fetch, so the button stays hidden.
            downloadBtn.setVisibility(View.GONE);
            Glide.with(itemView.getContext()).load(Integer.valueOf(R.drawable.error_image))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                    .into(image_view);
        }

        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row only opens an existing file; with no local copy it does nothing.
                if(file.exists()){
                    CommonUtils.openFile(itemView.getContext(), file.getAbsoluteFile());
                }
            }
        });

        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden and the bar shown before the download is queued, so the
                // button cannot start a second download meanwhile.
                downloadBtn.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                downloadFile(chatMainModel);
            }
        });
    }

    private void downloadFile(final ChatMainModel chatMainModel){
        Context context = itemView.getContext();
        File f = new File(String.valueOf(context.getExternalFilesDir(imageFolderPath)));
        if (!f.exists()) {
            f.mkdirs();
        }
        // Every "dl=1" becomes "raw=1", the same rewrite the preview uses.
        String chatImageUrl = chatMainModel.getAttachment().replace("dl=1", "raw=1");
        Uri chatImageUri = Uri.parse(chatImageUrl);
        DownloadManager.Request request = new DownloadManager.Request(chatImageUri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        request.setDestinationInExternalFilesDir(context, imageFolderPath,
                localFileName(chatMainModel.getFileName()));
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Only this id connects the polling query to the download.
        final long downloadId = manager.enqueue(request);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls every 200 ms and stops on STATUS_SUCCESSFUL, STATUS_FAILED or when the
                // entry is gone; on failure the download button is shown again.
                final Runnable showRetry = new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        downloadBtn.setVisibility(View.VISIBLE);
                    }
                };
                boolean downloading = true;
                while (downloading) {
                    try {
                        Thread.sleep(200);

                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(downloadId);

                        Cursor cursor = manager.query(q);
                        // An empty result means the download is no longer listed.
                        if (!cursor.moveToFirst()) {
                            cursor.close();
                            downloading = false;
                            handler.post(showRetry);
                            // continue re-tests the loop condition, which is now false, so the
                            // loop ends without reading the missing row.
                            continue;
                        }
                        int bytes_downloaded = cursor.getInt(cursor
                                .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloading = false;
                            // After 300 ms this hides the bar and button and reports the adapter
                            // position as text. The image itself is not reloaded here.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.GONE);
                                    downloadBtn.setVisibility(View.GONE);
                                    getFileDownload.getFileDownloadMp3(getAdapterPosition() + "", "");
                                }
                            }, 300);
                        } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            downloading = false;
                            // After a failure this pass still posts a progress value, then the
                            // loop ends.
                            handler.post(showRetry);
                        }
                        // A total of 0 would divide by zero, so the last percentage is kept.
                        // Example: 300 of 1200 bytes gives 25.0, shown as 25.
                        if (bytes_total != 0) {
                            dl_progress = ((double) bytes_downloaded / bytes_total) * 100;
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress((int) dl_progress);
                            }
                        });
                        // Closed after each pass that reads a row.
                        cursor.close();
                    } catch (InterruptedException e) {
                        // An interrupt is only logged, and polling continues because downloading
                        // is unchanged.
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Keeps only the last path element, so "img/x/photo.jpg" becomes "photo.jpg". "." or ".."
     * become "_" or "__", and null stays null.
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
