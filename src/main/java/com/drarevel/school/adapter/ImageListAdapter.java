/*
 * Shows a numbered list of attachments where each row's button either opens a copy already saved
 * under the app's external files folder or downloads it through the system DownloadManager.
 * Binding picks a row's URL, derives a file name and extension from it, and from the extension
 * chooses an images or docs subfolder and the button icon. A click repeats that derivation, then
 * opens the file or calls downloadVideoFile, which enqueues the request and polls it on a
 * background thread. The shared fileFolderPath field carries the subfolder from click to download,
 * and a finished poll rebinds every row.
 */
package com.drarevel.school.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.activities.ImageViewElearningActivity;
import com.drarevel.school.activities.WebViewVideoActivity;
import com.drarevel.school.modal.ImagelistModel;
import com.drarevel.school.utils.CommonUtils;

import java.io.File;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.MyViewHolder> {

    public static final String TAG = VideoListAdapter.class.getSimpleName();
    /**
     * Not read by the poll loops; each download keeps its own flag so one finishing does not stop
     * another.
     */
    boolean downloading;
    private Context ctx;
    /**
     * Percentage of the most recently polled download, written from poll threads; 250 of 1000
     * bytes gives 25.0.
     */
    private double dl_progress = 0;
    private List<ImagelistModel> listTrans;
    /**
     * Bound to the looper of the thread that constructs the adapter; poll threads post their view
     * updates through it.
     */
    private Handler handler = new Handler();
    /**
     * Relative subfolder, app name plus an images or docs folder, rewritten on every bind and
     * click; all rows share it, so it holds whatever the last bound or clicked row chose.
     */
    private String fileFolderPath;

    /**
     * Keeps a reference to the caller's list; binding and getItemCount read it directly.
     */
    public ImageListAdapter(Context ctx, List<ImagelistModel> listTrans) {
        this.ctx = ctx;
        this.listTrans = listTrans;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_elearning_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // One-based row number: position 0 shows "1".
        holder.sl_no.setText((position + 1) + "");
        // Reset first because a recycled holder may still show the spinner from a download started
        // for another row.
        holder.play_now.setVisibility(View.VISIBLE);
        holder.progress_bar.setVisibility(View.GONE);
        // An empty file name falls back to the URL name.
        if (listTrans.get(position).getFile_Name().equals("")) {
            holder.file_name.setText(listTrans.get(position).getURLName());
        } else {
            holder.file_name.setText(listTrans.get(position).getFile_Name());
        }
        String url = "";

        // The teacher's note URL, when non-empty, overrides the attachment URL; with neither, url
        // stays empty.
        if (listTrans.get(position).getAttachmentURL() != null && !listTrans.get(position).getAttachmentURL().equals("")) {
            url = listTrans.get(position).getAttachmentURL();
        }

        if (listTrans.get(position).getVideoDocTeachersNoteURL() != null && !listTrans.get(position).getVideoDocTeachersNoteURL().equals("")) {
            url = listTrans.get(position).getVideoDocTeachersNoteURL();
        }


        // For "a/b/notes.pdf?raw=1" the name is "notes.pdf" and the extension ".pdf"; for
        // "report.v2.xls" the last dot gives ".xls".
        String fileName = getFileName(url);
        // A name with no dot, which includes a row where both URLs are empty and the name is "",
        // gets an empty extension.
        String url_endsWith = fileName.lastIndexOf(".") >= 0 ? fileName.substring(fileName.lastIndexOf(".")) : "";
        // Only .png, .jpg and .jpeg, in any letter case, go to the images subfolder; every other
        // extension goes to docs.
        Boolean isPNG = (url_endsWith.equalsIgnoreCase(".png")) || (url_endsWith.equalsIgnoreCase(".jpg")) || (url_endsWith.equalsIgnoreCase(".jpeg"));
        if (isPNG) {
            fileFolderPath = this.ctx.getString(R.string.app_name) + File.separator + this.ctx.getString(R.string.app_name_images);
        } else {
            fileFolderPath = this.ctx.getString(R.string.app_name) + File.separator + this.ctx.getString(R.string.app_name_docs);
        }
        Log.d("filePath", "" + fileFolderPath);

        // Checks for a saved copy at the same folder and name that downloadVideoFile's request
        // writes to.
        File posfile = new File(this.ctx.getExternalFilesDir(fileFolderPath), getFileName(url));
        if (posfile.exists()) {
            // Lower-cased so ".PDF" matches; ".jpg", ".jpeg" and any unlisted type fall through to
            // the default eye icon.
            switch (url_endsWith.toLowerCase()) {
                case ".png":
                    holder.play_now.setImageResource(R.drawable.png_elearning);
                    break;
                case ".pdf":
                    holder.play_now.setImageResource(R.drawable.pdf_elaerning);
                    break;
                case ".txt":
                    holder.play_now.setImageResource(R.drawable.text_elearning);
                    break;
                case ".doc":
                    holder.play_now.setImageResource(R.drawable.doc_elearning);
                    break;
                case ".xls":
                    holder.play_now.setImageResource(R.drawable.xls_elearning);
                    break;
                case ".ppt":
                    holder.play_now.setImageResource(R.drawable.ppt_learning);
                    break;
                default:
                    holder.play_now.setImageResource(R.drawable.eye_elearninh);
                    break;
            }
        } else {
            // Not on disk yet, so the button offers a download; the tag records which drawable is
            // shown.
            holder.play_now.setImageResource(R.drawable.download_image);
            holder.play_now.setTag(R.drawable.download_image);
        }

        final String finalURL = url;
        holder.play_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputed at click time because binding other rows may have overwritten
                // fileFolderPath since this row was bound, and downloadVideoFile reads that field.
                String fileName = getFileName(finalURL);
                String url_endsWith = fileName.lastIndexOf(".") >= 0 ? fileName.substring(fileName.lastIndexOf(".")) : "";
                Boolean isPNG = (url_endsWith.equalsIgnoreCase(".png")) || (url_endsWith.equalsIgnoreCase(".jpg")) || (url_endsWith.equalsIgnoreCase(".jpeg"));
                if (isPNG) {
                    fileFolderPath = ctx.getString(R.string.app_name) + File.separator + ctx.getString(R.string.app_name_images);
                } else {
                    fileFolderPath = ctx.getString(R.string.app_name) + File.separator + ctx.getString(R.string.app_name_docs);
                }
                Log.d("filePath", "" + fileFolderPath);
                File file = new File(ctx.getExternalFilesDir(fileFolderPath), getFileName(finalURL));
                Log.d("file", "" + file);

                if (file.exists()) {
                    CommonUtils.openFile(ctx, file.getAbsoluteFile());
                } else {
                    // Button hidden and spinner shown until the poll thread restores them.
                    Toast.makeText(ctx, "Downloading Check Notification..", Toast.LENGTH_SHORT).show();
                    holder.play_now.setVisibility(View.GONE);
                    holder.progress_bar.setVisibility(View.VISIBLE);
                    downloadVideoFile(fileName, finalURL, holder);
                }
            }
        });
    }

    private void downloadVideoFile(final String fileName, final String url, final MyViewHolder viewHolder) {
        final Context context = ctx;
        // Ensures the subfolder exists before a request that points into it is enqueued.
        File dir = new File(String.valueOf(context.getExternalFilesDir(fileFolderPath)));
        Log.d("filePath", "" + dir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        Log.d("URL", "" + url);
        // Every "dl=1" in the URL becomes "raw=1" before it is handed to DownloadManager; the
        // saved name still comes from the fileName argument.
        String urlFile = url.replace("dl=1", "raw=1");
        final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlFile));
        // Allowed over Wi-Fi or mobile data, but not while roaming.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        // Saves under the same external files subfolder and name that bind and click look for, so
        // the next bind finds the finished file.
        request.setDestinationInExternalFilesDir(context, fileFolderPath, fileName);
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once with the id that the poll loop filters by.
        final long downloadId = manager.enqueue(request);
        // Poll the download until it completes, then restore the button
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean downloading = true;
                while (downloading) {
                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(downloadId);
                    Cursor cursor = manager.query(q);
                    cursor.moveToFirst();
                    if (cursor != null && cursor.moveToFirst()) {
                        int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        int dl_status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        // Success and failure both end the loop; after a failure no file exists,
                        // so the rebind shows the download icon again.
                        if (dl_status == DownloadManager.STATUS_SUCCESSFUL || dl_status == DownloadManager.STATUS_FAILED) {
                            downloading = false;
                            // After 300 ms on the handler's thread, restores the button and
                            // rebinds all rows so this row's icon reflects whether the file now
                            // exists.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (context != null) {
                                        viewHolder.play_now.setVisibility(View.VISIBLE);
                                        viewHolder.progress_bar.setVisibility(View.GONE);
                                        notifyDataSetChanged();
                                    }
                                }
                            }, 300);

                        }
                        // Skipped while the total is 0; for 300 of 1200 bytes the percentage is
                        // 25.0.
                        if (bytes_total != 0) {
                            dl_progress = (((double) bytes_downloaded / bytes_total) * 100);
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        cursor.close();
                    } else {
                        cursor.close();
                        downloading = false;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (context != null) {
                                    viewHolder.play_now.setVisibility(View.VISIBLE);
                                    viewHolder.progress_bar.setVisibility(View.GONE);
                                    notifyDataSetChanged();
                                }
                            }
                        }, 300);
                    }
                }
            }
        });
        thread.start();
    }

    public String getFileName(String url) {
        // Keeps the text after the last "/", or the whole string when there is none, then drops
        // "?raw=1"; "x/y/notes.pdf?raw=1" gives "notes.pdf".
        String s1 = url.substring(url.lastIndexOf("/") + 1);
        return s1.replace("?raw=1", "");
    }

    /**
     * The first argument is an extension, not a URL: image extensions open the image viewer screen
     * with finalURL as its "URL" extra, anything else opens the web view screen.
     */
    public void viewFile(String url, String finalURL) {
        Boolean isPNG = (url.equalsIgnoreCase(".png")) || (url.equalsIgnoreCase(".jpeg")) || (url.equalsIgnoreCase(".jpg"));
        if (isPNG) {
            Log.d("fileExtension", "" + finalURL);
            Intent intent = new Intent(ctx, ImageViewElearningActivity.class);
            intent.putExtra("URL", finalURL);
            ctx.startActivity(intent);
        } else {
            Log.d("fileExtension", "else");
            openWebview(finalURL);
        }
    }

    /**
     * Starts the web view screen from the adapter's context with finalURL as its "URL" extra.
     */
    public void openWebview(String finalURL) {
        Intent videoIntent = new Intent(ctx, WebViewVideoActivity.class);
        videoIntent.putExtra("URL", finalURL);
        ctx.startActivity(videoIntent);
    }

    @Override
    public int getItemCount() {
        return listTrans.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the four annotated fields by id through the
     * generated binding class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sl_no)
        TextView sl_no;
        @BindView(R.id.file_name)
        TextView file_name;
        @BindView(R.id.image_video)
        ImageButton play_now;
        @BindView(R.id.progress_bar)
        ProgressBar progress_bar;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
