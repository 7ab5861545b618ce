/*
 * Lists e-learning files, each row showing a serial number, a display name and one button that
 * either opens a file already on external storage or starts downloading it. onBindViewHolder picks
 * a URL for the row and derives its file name and extension. From those it chooses the images or
 * docs subfolder, then shows an icon by extension when the file exists, or a download icon when it
 * does not. A click repeats that lookup, then either opens the file through CommonUtils.openFile
 * or passes it to downloadVideoFile. That method queues a DownloadManager request and polls its
 * status on a background thread. fileFolderPath is shared by binding, clicking and downloading, so
 * a download uses the folder written by the most recent bind or click.
 */
package com.drarevel.school.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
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
import com.drarevel.school.activities.ImageViewElearningActivity;
import com.drarevel.school.activities.WebViewVideoActivity;
import com.drarevel.school.modal.ElearningPdfViewModel;
import com.drarevel.school.utils.CommonUtils;

import java.io.File;
import java.util.List;

public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.MyViewHolder> {
    public static final String TAG = PdfListAdapter.class.getSimpleName();
    private Context ctx;
    private List<ElearningPdfViewModel> listTrans;

    /**
     * Relative subfolder under the app's external files directory; rewritten on every bind and
     * every click.
     */
    private String fileFolderPath;
    /**
     * Handler on the thread that built the adapter; the polling thread posts view changes through
     * it.
     */
    private Handler handler = new Handler();
    /**
     * Download percentage, written by the polling thread.
     */
    private double dl_progress = 0;
    boolean downloading;


    public PdfListAdapter(Context ctx, List<ElearningPdfViewModel> listTrans) {
        this.ctx = ctx;
        this.listTrans = listTrans;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_elearning_item, parent, false);

        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Serial numbers start at 1, so position 0 shows "1".
        holder.sl_no.setText(position + 1 + "");
        holder.play_now.setVisibility(View.VISIBLE);
        holder.progress_bar.setVisibility(View.GONE);

        // getFile_Name must not be null; an empty name falls back to the URL name.
        if (listTrans.get(position).getFile_Name().equals("")) {
            holder.file_name.setText(listTrans.get(position).getURLName());
        } else {
            holder.file_name.setText(listTrans.get(position).getFile_Name());
        }

        String finalURL = "";

        if (listTrans.get(position).getAttachmentURL() != null && !listTrans.get(position).getAttachmentURL().equals("")) {
            finalURL = listTrans.get(position).getAttachmentURL();
        }
        // When both URLs are set, the teacher's note URL wins because it is checked second.
        if (listTrans.get(position).getVideoDocTeachersNoteURL() != null && !listTrans.get(position).getVideoDocTeachersNoteURL().equals("")) {
            finalURL = listTrans.get(position).getVideoDocTeachersNoteURL();
        }

        // Holds the whole last path segment, e.g. "notes.pdf", from which fileEnd becomes ".pdf".
        String fileExtension = getFileName(finalURL);
        // If the URL's file name has no dot, as when both URLs are empty, fileEnd is empty.
        String fileEnd = fileExtension.lastIndexOf(".") >= 0 ? fileExtension.substring(fileExtension.lastIndexOf(".")) : "";

        // Only png, jpg and jpeg, compared without case, go to the images folder; any other
        // extension goes to the docs folder.
        boolean isPhoto = fileEnd.equalsIgnoreCase(".png") || fileEnd.equalsIgnoreCase(".jpg") ||
                fileEnd.equalsIgnoreCase(".jpeg");

        if (isPhoto) {
            fileFolderPath = ctx.getString(R.string.app_name) + File.separator + ctx.getString(R.string.app_name_images);
        } else {
            fileFolderPath = ctx.getString(R.string.app_name) + File.separator + ctx.getString(R.string.app_name_docs);
        }

        Log.d("filePath", "" + fileFolderPath);
        // The file is looked for under the URL's file name inside the chosen folder, and whether
        // it exists decides the icon below.
        File file = new File(ctx.getExternalFilesDir(fileFolderPath), getFileName(finalURL));

        if (file.exists()) {
            // The extension is lowercased so ".PDF" matches; jpg, jpeg, docx and any unlisted
            // extension get the default icon.
            switch (fileEnd.toLowerCase()) {
                case ".pdf":
                    holder.play_now.setImageResource(R.drawable.pdf_elaerning);

                    break;
                case ".doc":
                    holder.play_now.setImageResource(R.drawable.doc_elearning);

                    break;
                case ".txt":
                    holder.play_now.setImageResource(R.drawable.text_elearning);

                    break;
                case ".xls":
                    holder.play_now.setImageResource(R.drawable.xls_elearning);

                    break;
                case ".ppt":
                    holder.play_now.setImageResource(R.drawable.ppt_learning);

                    break;
                case ".png":
                    holder.play_now.setImageResource(R.drawable.png_elearning);

                    break;
                default:
                    holder.play_now.setImageResource(R.drawable.eye_elearninh);
                    break;
            }
        } else {
            holder.play_now.setImageResource(R.drawable.download_image);
            // Records on the button that it currently shows the download icon.
            holder.play_now.setTag(R.drawable.download_image);
        }

        // Final copy so the click listener can capture this row's URL.
        final String finalURL1 = finalURL;
        holder.play_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lookup is repeated at click time, so a file downloaded since binding is
                // opened instead of downloaded again. It also sets fileFolderPath for this row
                // before downloadVideoFile reads it.
                String fileExtension = getFileName(finalURL1);
                String fileEnd = fileExtension.lastIndexOf(".") >= 0 ? fileExtension.substring(fileExtension.lastIndexOf(".")) : "";
                boolean isPhoto = fileEnd.equalsIgnoreCase(".png") || fileEnd.equalsIgnoreCase(".jpg") ||
                        fileEnd.equalsIgnoreCase(".jpeg");

                if (isPhoto) {
                    fileFolderPath = ctx.getString(R.string.app_name) + File.separator + ctx.getString(R.string.app_name_images);
                } else {
                    fileFolderPath = ctx.getString(R.string.app_name) + File.separator + ctx.getString(R.string.app_name_docs);
                }

                Log.d("filePath", "" + fileFolderPath);
                File file = new File(ctx.getExternalFilesDir(fileFolderPath), getFileName(finalURL1));
                Log.d("file", "" + file);
                if (file.exists()) {
                    CommonUtils.openFile(ctx, file.getAbsoluteFile());
                } else {
                    // The button is swapped for a spinner until the polling thread restores it.
                    Toast.makeText(ctx, "Downloading Check Notification..", Toast.LENGTH_SHORT).show();
                    holder.play_now.setVisibility(View.GONE);
                    holder.progress_bar.setVisibility(View.VISIBLE);
                    // fileExtension holds the file name here, and it becomes the download's
                    // destination name.
                    downloadVideoFile(fileExtension, finalURL1, holder);
                }
            }
        });
    }

    /**
     * Creates the target folder if needed and queues the URL with DownloadManager, to be saved
     * under fileFolderPath with the given name. It then starts a thread that queries the download
     * in a loop until it succeeds, fails or its row is gone. After that, the holder's button is
     * shown again and the list is refreshed through the handler.
     */
    private void downloadVideoFile(final String fileName, final String url, final MyViewHolder viewHolder) {

        File folder = new File(String.valueOf(ctx.getExternalFilesDir(fileFolderPath)));
        Log.d("filePath", "" + folder);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        Log.d("URL", "" + url);
        // Rewrites "dl=1" to "raw=1", e.g. "...?dl=1" becomes "...?raw=1", the suffix that
        // getFileName strips.
        final String downloadUrl = url.replace("dl=1", "raw=1");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        // Downloads may use Wi-Fi or mobile data, but not while roaming.
        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);

        // The destination is relative to the app's external files directory, the same place the
        // bind and click checks look.
        request.setDestinationInExternalFilesDir(ctx, fileFolderPath, fileName);

        final DownloadManager manager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
        final long downloadId = manager.enqueue(request);

        // Poll the download status until it completes or disappears
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each download's loop has its own local flag.
                boolean downloading = true;
                while (downloading) {

                    final Context context = ctx;
                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(downloadId);

                    Cursor cursor = manager.query(q);
                    cursor.moveToFirst();

                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            int bytes_downloaded = cursor.getInt(cursor
                                    .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                            final int dl_status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

                            // Success, failure or the row disappearing ends the loop.
                            if (dl_status == DownloadManager.STATUS_SUCCESSFUL || dl_status == DownloadManager.STATUS_FAILED) {
                                downloading = false;
                                // The button and spinner are restored on the handler's thread
                                // after 300 ms, and notifyDataSetChanged rebinds rows so the icon
                                // reflects the new file.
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

                            // A total of 0, as before the size is known, skips the progress update
                            // and avoids dividing by zero.
                            if (bytes_total != 0) {
                                dl_progress = (bytes_downloaded / bytes_total) * 100;
                            }
                            handler.post(new Runnable() {
                                public void run() {
                                }
                            });

                            cursor.close();
                        } else {
                            downloading = false;
                            cursor.close();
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

            }
        }).start();
    }

    /**
     * Takes the text after the last slash and removes "?raw=1", e.g. ".../a/notes.pdf?raw=1" gives
     * "notes.pdf". A URL with no slash is returned whole, and an empty URL gives an empty name.
     */
    public String getFileName(String url) {
        String fileName = url.substring(url.lastIndexOf("/") + 1).replace("?raw=1", "");

        return fileName;

    }

    /**
     * fileExtension must include the dot. Image extensions open ImageViewElearningActivity, any
     * other goes to WebViewVideoActivity, and both receive the URL under the extra key "URL".
     */
    public void viewFile(String fileExtension, String url) {
        if (fileExtension.equalsIgnoreCase(".png") || fileExtension.equalsIgnoreCase(".jpeg") ||
                fileExtension.equalsIgnoreCase(".jpg")) {
            Log.d("fileExtension", "" + url);
            Intent intent = new Intent(ctx, ImageViewElearningActivity.class);
            intent.putExtra("URL", url);
            ctx.startActivity(intent);
        } else {
            Log.d("fileExtension", "else");
            openWebview(url);
        }
    }

    public void openWebview(String url) {
        Intent intent = new Intent(ctx, WebViewVideoActivity.class);
        intent.putExtra("URL", url);
        ctx.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        return listTrans.size();
    }

    /**
     * Uses the smaller of the two ratios, so the result fits a maxImageSize square and keeps its
     * aspect ratio. For example, 400x200 with max 100 gives ratio 0.25 and 100x50, while 50x25
     * with max 100 gives ratio 2 and is enlarged to 100x50.
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize, boolean filter) {
        float ratio = Math.min(maxImageSize / realImage.getWidth(), maxImageSize / realImage.getHeight());
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width, height, filter);
        return newBitmap;
    }

    /**
     * Holder whose four view fields ButterKnife.bind fills from the inflated row view.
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
