/*
 * Shows an outgoing video message with its send status and manages a local copy of the video. bind
 * fills in the text, a timestamp and a clock or sent icon, then looks for the file in the app's
 * external files folder to choose between a play button and a download button. Downloads go
 * through the system DownloadManager while a background thread polls their status every 200 ms. On
 * success it waits 300 ms, switches the row to the play button if the holder still shows the
 * starting position, and reports that position to the GetFileDownload callback.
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

public class ChatVideoViewHolder extends RecyclerView.ViewHolder {
  TextView chatTV;
  TextView timeTV;
  private String imageFolderPath;
  ChatMainModel chatMainModel;
  ImageView download;
  ImageView downloadBtn;
  ProgressBar progressBar;
  ImageView statusTv;
  /**
   * new Handler() binds to the creating thread's looper. Runnables posted from the polling thread
   * run on that thread, where the views can be changed.
   */
  private Handler handler = new Handler();
  double dl_progress = 0;
  private GetFileDownload getFileDownload;

  public ChatVideoViewHolder(View itemView, GetFileDownload getFileDownload) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.getFileDownload = getFileDownload;
    // A relative subfolder used both for the existence check in loadDateandTime and as the
    // download destination, so a completed download is found on the next bind.
    imageFolderPath = itemView.getContext().getString(R.string.app_name)+ File.separator + itemView.getContext().getString(R.string.app_name_chat_video);
  }

  public void bind(ChatMainModel chatMainModel)
  {
    chatTV.setText(chatMainModel.getMessage());
    loadDateandTime(chatMainModel);
  }

  public void loadDateandTime(ChatMainModel chatMainModel){
    String date =   CommonUtils.convertDateStringFormat8(chatMainModel.getCreated_Date());
    String today =   CommonUtils.convertDateStringFormat11();
    Log.d("time",""+date);
    Log.d("today",""+today);
    if (today.equals(date)){
      timeTV.setText(CommonUtils.convertDateStringFormat9(chatMainModel.getCreated_Date()));
    }else {
      timeTV.setText(CommonUtils.convertDateStringFormat10(chatMainModel.getCreated_Date()));
    }
    Log.d("status1",""+chatMainModel.status1);
    // A status1 of 0 shows the clock icon; any other value shows the sent icon.
    statusTv.setImageResource(chatMainModel.status1 == 0 ? R.drawable.ic_msg_clock   :R.drawable.ic_msg_sent);
    File file=new File(itemView.getContext().getExternalFilesDir(imageFolderPath),localFileName(chatMainModel.getFileName()));
    Log.d("file_name",""+file);
    if (file.exists()){
      download.setVisibility(View.VISIBLE);
      downloadBtn.setVisibility(View.GONE);
    }else {
      downloadBtn.setVisibility(View.VISIBLE);
      download.setVisibility(View.GONE);
    }
    // Unlike the download button, tapping play while the file is missing starts the download
    // without showing the progress bar.
    download.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (file.exists()){
          Intent intent = new Intent(itemView.getContext(),VideoPlayerActivity.class);
          intent.putExtra("path",file.getAbsolutePath());
          itemView.getContext().startActivity(intent);

        }else {
          downloadFile(chatMainModel);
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
   * Reduces the server file name to its last path segment so the download lands directly in
   * imageFolderPath. For example, "a/b/clip.mp4" gives "clip.mp4", ".." becomes "__", and null is
   * returned as null.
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
    final long downloadID = manager.enqueue(request);
    // Captured before the thread starts so the delayed update can check whether the holder still
    // shows this row.
    final int startPosition = getAdapterPosition();

    // Poll the download manager until the download has finished
    new Thread(new Runnable() {
      @Override
      public void run() {

        boolean downloading = true;

        // Polls every 200 ms until the download succeeds, fails or is removed.
        while (downloading) {

          try {
            Thread.sleep(200);

            DownloadManager.Query q = new DownloadManager.Query();
            q.setFilterById(downloadID);

            Cursor cursor = manager.query(q);
            // No row for this ID means the download no longer exists, so polling ends here.
            if (!cursor.moveToFirst()) {
              cursor.close();
              downloading = false;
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
                  // The holder can be reused within the delay, so its views are only changed while
                  // it still shows the row where the download started.
                  int position = startPosition;
                  if (getAdapterPosition() == startPosition) {
                    progressBar.setVisibility(View.GONE);
                    downloadBtn.setVisibility(View.GONE);
                    download.setVisibility(View.VISIBLE);
                  }
                  getFileDownload.getFileDownloadMp3(""+position,"");

                }
              },300);

            }
            if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
              downloading = false;
            }
            if (bytes_total != 0) {
              // Computed only once the total is nonzero. For example, 512 of 2048 bytes gives
              // 25.0; the double cast keeps the fraction.
              dl_progress = ((double) bytes_downloaded / bytes_total) * 100;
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
