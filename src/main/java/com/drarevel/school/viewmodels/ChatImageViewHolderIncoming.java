/*
 * Binds one incoming image message row, with text and a time label but no status icon, and manages
 * downloading the full image. The image area shows the local file if present, otherwise a blurred
 * preview from the attachment URL with a download button, otherwise a blurred error image. Both
 * the row and the button can start a download; the row uses the progress bar's visibility to avoid
 * starting a second one. downloadFile queues a DownloadManager request and polls it on a
 * background thread. resetDownloadViews restores the button when the download fails or disappears.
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

public class ChatImageViewHolderIncoming extends RecyclerView.ViewHolder {


    @BindView(R.id.chatTV)
    TextView chatTV;
    @BindView(R.id.timeTV)
    TextView timeTV;
    @BindView(R.id.download)
    RelativeLayout download;
    @BindView(R.id.download_button)
    ImageView downloadBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.image_view)
    ImageView image_view;

    /**
     * Same relative images folder as the outgoing holder, so both holders look for and save files
     * in one place.
     */
    private String imageFolderPath;
    /**
     * Bound to the constructing thread. The polling thread and resetDownloadViews route all view
     * changes through it.
     */
    private Handler handler = new Handler();
    /**
     * Written by the polling thread and read inside runnables on the handler's thread.
     */
    double dl_progress = 0;
    GetFileDownload getFileDownload;

    public ChatImageViewHolderIncoming(View view,GetFileDownload getFileDownload) {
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
    }

    public void loadImages(final ChatMainModel chatMainModel) {
        // Folder and name match the download destination, so a completed file is picked up on the
        // next bind.
        final File file = new File(itemView.getContext().getExternalFilesDir(imageFolderPath), localFileName(chatMainModel.getFileName()));
        Log.d("file", ""+file);
        if (file.exists()) {
            downloadBtn.setVisibility(View.GONE);
            // Also hides the progress bar, so a bar left visible by an earlier bind of this holder
            // goes away once the file is present.
            progressBar.setVisibility(View.GONE);
            // The current-time signature makes every load a new cache key, so no cached result is
            // reused.
            Glide.with(itemView.getContext()).load(file)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                    .into(image_view);
        }else if(chatMainModel.getAttachment() != null){
            downloadBtn.setVisibility(View.VISIBLE);
            String chatImageUrl = chatMainModel.getAttachment().replace("dl=1", "raw=1");
            Glide.with(itemView.getContext()).load(chatImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                    .bitmapTransform(new BlurTransformation(itemView.getContext()))
                    .into(image_view);
        }
        else {
            // Without an attachment the error image is shown blurred, and the button keeps
            // whatever visibility it already had.
            Glide.with(itemView.getContext()).load(Integer.valueOf(R.drawable.error_image))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                    .bitmapTransform(new BlurTransformation(itemView.getContext()))
                    .into(image_view);
        }

        // Existence is re-checked on tap; without a file the row starts a download when there is an
        // attachment and none is already in progress.
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(file.exists()){
                    CommonUtils.openFile(itemView.getContext(), file.getAbsoluteFile());
                }else if(chatMainModel.getAttachment() != null && progressBar.getVisibility() != View.VISIBLE){
                    progressBar.setVisibility(View.VISIBLE);
                    downloadBtn.setVisibility(View.GONE);
                    downloadFile(chatMainModel);
                }
            }
        });

        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does not check that flag; it hides itself here, which keeps it from
                // being tapped twice.
                progressBar.setVisibility(View.VISIBLE);
                downloadBtn.setVisibility(View.GONE);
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
        // Every "dl=1" is rewritten to "raw=1" before the URL is parsed.
        String chatImageUrl = chatMainModel.getAttachment().replace("dl=1", "raw=1");
        Uri chatImageUri = Uri.parse(chatImageUrl);
        DownloadManager.Request request = new DownloadManager.Request(chatImageUri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        request.setDestinationInExternalFilesDir(context, imageFolderPath,
                localFileName(chatMainModel.getFileName()));
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id is captured by the polling thread and used as its only query filter.
        final long downloadId = manager.enqueue(request);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls every 200 ms and leaves the loop on STATUS_SUCCESSFUL, STATUS_FAILED or when
                // the download is no longer listed.
                boolean downloading = true;
                while (downloading) {
                    try {
                        Thread.sleep(200);

                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(downloadId);

                        Cursor cursor = manager.query(q);
                        // No row means the download is gone. Views are reset and continue ends the
                        // loop, since downloading is now false.
                        if (!cursor.moveToFirst()) {
                            cursor.close();
                            downloading = false;
                            resetDownloadViews();
                            continue;
                        }
                        int bytes_downloaded = cursor.getInt(cursor
                                .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloading = false;
                            // Runs 300 ms after success, hides the bar and button, and reports the
                            // adapter position as text to the listener.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.GONE);
                                    downloadBtn.setVisibility(View.GONE);
                                    getFileDownload.getFileDownloadMp3(getAdapterPosition() + "", "");
                                }
                            }, 300);
                        }
                        // The status is read a second time in its own if. Because success and
                        // failure are different values, at most one branch runs per pass.
                        if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                            downloading = false;
                            resetDownloadViews();
                        }
                        // A zero total keeps the previous percentage and avoids dividing by zero.
                        // Example: 750 of 3000 bytes gives 25.0, shown as 25.
                        if (bytes_total != 0) {
                            dl_progress = ((double) bytes_downloaded / bytes_total) * 100;
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress((int) dl_progress);
                            }
                        });
                        // Closed on each pass that reaches here; the empty-result path closes its
                        // own cursor.
                        cursor.close();
                    } catch (InterruptedException e) {
                        // Interrupts are logged and polling continues, because downloading is
                        // still true.
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Posts through the handler so the polling thread can call it. It hides the bar and shows the
     * button, which also clears the flag the row tap checks.
     */
    private void resetDownloadViews() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                downloadBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reduces the name to its last path element, so "a/b/pic.png" becomes "pic.png". "." or ".."
     * become "_" or "__", and null returns null.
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
