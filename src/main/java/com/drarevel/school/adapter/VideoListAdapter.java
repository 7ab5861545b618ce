/*
 * Lists e-learning videos and lets each row play or download its video. Binding picks one URL per
 * item and sets the row's button icon with a matching tag: YouTube links open a web view activity,
 * files already saved in the app's external video folder open the local player, and anything else
 * gets a download icon. Tapping a download row hands the URL to the system DownloadManager. A
 * background thread then polls that download until it ends and posts back to the main thread to
 * restore the button and rebind every row.
 */
package com.drarevel.school.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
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
import com.drarevel.school.activities.VideoPlayerActivity;
import com.drarevel.school.activities.YouTubeLinkWebviewActivity;
import com.drarevel.school.modal.ElearningVideoURLModel;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.MyViewHolder> {
    public static final String TAG = VideoListAdapter.class.getSimpleName();
    ProgressBar progressBar;
    private Context ctx;
    private List<ElearningVideoURLModel> listTrans;
    /**
     * Relative folder built from two string resources joined by the path separator; bind and click
     * use it as the getExternalFilesDir subfolder when checking for files, and the download uses
     * it as the DownloadManager destination, so saved files are found again only while all of them
     * share this value.
     */
    private String fileFolderPath;
    /**
     * Bound to the Looper of the thread that builds the adapter; the download thread posts view
     * updates through it, so the adapter must be created on the main thread.
     */
    private Handler handler = new Handler();
    private double dl_progress = 0;
    /**
     * Overwritten by every bind that is not a YouTube link, so it only holds the last path
     * checked.
     */
    File file;
    /**
     * Shared by every download thread: each one sets it when polling starts and clears it when its
     * own download ends.
     */
    boolean downloading;

    public VideoListAdapter(Context ctx, List<ElearningVideoURLModel> listTrans) {
        this.ctx = ctx;
        this.listTrans = listTrans;
        fileFolderPath = ctx.getString(R.string.app_name) + File.separator + ctx.getString(R.string.app_name_video);

    }

    @Override
    public VideoListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_list_elearning_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // position + 1 is computed before the concatenation, so position 0 shows 1.
        holder.sl_no.setText(position + 1 + "");
        // Both views are reset on each bind because a reused holder may still be hiding the button
        // and showing the spinner from an earlier download.
        holder.play_now.setVisibility(View.VISIBLE);
        holder.progress_bar.setVisibility(View.GONE);
        String finalURL;
        // An empty File_Name falls back to URLName for the label; getFile_Name must not be null,
        // since equals is called on it.
        if (listTrans.get(position).getFile_Name().equals("")) {
            holder.file_name.setText(listTrans.get(position).getURLName());
        } else {
            holder.file_name.setText(listTrans.get(position).getFile_Name());
        }
        // The later check overwrites the earlier one, so when both are set VideoDocTeachersNoteURL
        // wins over AttachmentURL; with neither set, finalURL stays empty.
        finalURL = "";
        if (listTrans.get(position).getAttachmentURL() != null && !listTrans.get(position).getAttachmentURL().equals(""))
            finalURL = listTrans.get(position).getAttachmentURL();
        if (listTrans.get(position).getVideoDocTeachersNoteURL() != null && !listTrans.get(position).getVideoDocTeachersNoteURL().equals(""))
            finalURL = listTrans.get(position).getVideoDocTeachersNoteURL();
        // isYoutubeUrl rejects the empty string, so an item without any URL goes to the file
        // branch.
        if (isYoutubeUrl(finalURL)) {
            holder.play_now.setImageResource(R.drawable.youtube);
            holder.play_now.setTag(R.drawable.youtube);
        } else {
            // A file named after the URL's last segment in the video folder decides between the
            // play and download icons; the tag repeats the drawable id because the click handler
            // cannot read back which image an ImageButton shows.
            file = new File(ctx.getExternalFilesDir(fileFolderPath), getFileName(finalURL));
            Log.d("filepath1", "" + file);
            if (file.exists()) {
                Log.d("filepath1", "" + file);
                holder.play_now.setImageResource(R.drawable.normal_video);
                holder.play_now.setTag(R.drawable.normal_video);
            } else {
                holder.play_now.setImageResource(R.drawable.download_image);
                holder.play_now.setTag(R.drawable.download_image);
            }
        }
        Log.d("tag", holder.play_now.getTag() + "");
        Log.d("tag", "2131230864");
        // finalURL is reassigned above, so it is copied into a final local that the anonymous
        // listener can capture.
        final String finalURL1 = finalURL;
        // A new listener replaces the old one on each bind, so a reused holder acts on its current
        // item's URL.
        holder.play_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice uses the tag set at bind time rather than checking the file again; a
                // finished download triggers notifyDataSetChanged, which rebinds the row and
                // refreshes its tag.
                if (holder.play_now.getTag().equals(R.drawable.youtube) || holder.play_now.getTag().equals(R.drawable.normal_video)) {
                    if (!finalURL1.equals("")) {
                        if (isYoutubeUrl(finalURL1)) {
                            Intent intent = new Intent(ctx, YouTubeLinkWebviewActivity.class);
                            intent.putExtra("URL", finalURL1);
                            ctx.startActivity(intent);
                        } else {
                            // The path is rebuilt from the URL exactly as during bind, so it
                            // points at the file whose existence set the normal_video icon.
                            File videopath = new File(ctx.getExternalFilesDir(fileFolderPath), getFileName(finalURL1));
                            Intent intent1 = new Intent(ctx, VideoPlayerActivity.class);
                            intent1.putExtra("path", videopath.getAbsolutePath());
                            ctx.startActivity(intent1);
                        }
                    } else {
                        Toast.makeText(ctx, "No video available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.d("URL", finalURL1 + "");
                    Log.d("filename", getFileName(finalURL1) + "");
                    Toast.makeText(ctx, "Downloading Check Notification..", Toast.LENGTH_SHORT).show();
                    // The button stays hidden and the spinner shown until the polling thread's
                    // completion post restores them.
                    holder.play_now.setVisibility(View.GONE);
                    holder.progress_bar.setVisibility(View.VISIBLE);
                    downloadVideoFile(getFileName(finalURL1), finalURL1, holder);
                }
            }
        });
    }

    /**
     * Keeps everything after the last slash and removes the text ?raw=1, e.g.
     * .../videos/lesson.mp4?raw=1 gives lesson.mp4; a URL with no slash is returned whole, since
     * lastIndexOf gives -1 and substring(0) keeps it all.
     */
    public String getFileName(String url) {
        return url.substring(url.lastIndexOf("/") + 1).replace("?raw=1", "");
    }

    private void downloadVideoFile(String filename, String finalURL1, MyViewHolder viewHolder) {
        File file;
        DownloadManager manager;
        long downloadId;
        // The destination folder is created if needed before the request points DownloadManager
        // into it.
        file = new File(String.valueOf(ctx.getExternalFilesDir(fileFolderPath)));
        if (!file.exists()) {
            file.mkdirs();
        }
        Log.d("URL", "" + finalURL1);
        // dl=1 becomes raw=1 only in the request URL; filename was taken by the caller from the
        // unchanged URL, which is also what bind uses, so the saved name matches the later
        // existence check.
        finalURL1 = finalURL1.replace("dl=1", "raw=1");
        final DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(finalURL1));

        // The download may use Wi-Fi or mobile data, but not while roaming.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);

        //Set the local destination for the downloaded file to a path
        //within the application's external files directory
        request.setDestinationInExternalFilesDir(ctx,
                fileFolderPath, filename);
        manager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
        //Enqueue a new download and save the referenceId
        downloadId = manager.enqueue(request);
        // Poll the download until it reports success, then restore the row's button
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each download polls with its own flag; the loop ends when this download
                // succeeds, fails or is removed.
                VideoListAdapter.this.downloading = true;
                boolean polling = true;
                while (polling) {
                    //Query for the download using the id
                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(downloadId);
                    Cursor cursor = manager.query(q);
                    // When the query finds no row for this id, status falls back to STATUS_FAILED,
                    // which ends the loop below.
                    boolean hasRow = cursor.moveToFirst();
                    int bytes_downloaded = hasRow ? cursor.getInt(cursor
                            .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) : 0;
                    int bytes_total = hasRow ? cursor.getInt(cursor
                            .getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)) : 0;
                    int status = hasRow ? cursor.getInt(cursor
                            .getColumnIndex(DownloadManager.COLUMN_STATUS)) : DownloadManager.STATUS_FAILED;
                    if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                        // The end of the download is posted to the main thread because the views
                        // may only be touched there; this loop stops polling.
                        polling = false;
                        // Runs 300 ms later on the handler's thread, where it shows the button
                        // again and rebinds all rows, so the finished row's icon switches to
                        // normal_video if its file now exists.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("log_video", "inside run");
                                VideoListAdapter.this.downloading = false;
                                viewHolder.play_now.setVisibility(View.VISIBLE);
                                viewHolder.progress_bar.setVisibility(View.GONE);
                                VideoListAdapter.this.notifyDataSetChanged();
                            }
                        }, 300);
                    }

                    // A zero total, as when no row was found, skips the division.
                    if (bytes_total != 0) {
                        dl_progress = (bytes_downloaded / bytes_total) * 100;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    // Each pass opens a new cursor, so it is closed before the next query.
                    cursor.close();
                }
            }
        }).start();
    }

    void delete(File f) throws IOException {
        if (f.isDirectory()) {
            for (File c : f.listFiles())
                delete(c);
        }
    }

    public boolean isYoutubeUrl(String youTubeURl) {
        boolean success;
        if (!youTubeURl.isEmpty() && youTubeURl.matches("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {
            success = true;
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public int getItemCount() {
        return listTrans.size();
    }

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
