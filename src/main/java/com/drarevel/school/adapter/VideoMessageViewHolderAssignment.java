/*
 * Binds one assignment entry that carries a video into a list row and downloads that video on
 * demand through the system DownloadManager. bind fills the message, date, time and subject text.
 * It then checks whether the file already exists in an app-specific external folder to choose
 * between a play button that opens VideoPlayerActivity and a download button with a size label. A
 * download click enqueues a request and starts a thread that polls the download's row, posting
 * progress and the final view state back through the shared Handler. On success it notifies the
 * GetFileDownload listener with the adapter position. bind must have run before a click, because
 * the download reads the stored ParentAssignmentData.
 */
package com.drarevel.school.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.activities.VideoPlayerActivity;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.ParentAssignmentData;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.DetectHtmlHelper;

import java.io.File;

public class VideoMessageViewHolderAssignment extends RecyclerView.ViewHolder {

    @BindView(R.id.video_play_button)
    ImageView playButton;
    @BindView(R.id.video_duration)
    TextView videoDuration;
    @BindView(R.id.video_download_size)
    TextView videoDownloadSizeTv;
    @BindView(R.id.message)
    TextView messageTv;
    @BindView(R.id.message_date)
    TextView dateTv;
    @BindView(R.id.message_time)
    TextView timeTv;
    @BindView(R.id.message_status)
    ImageView statusTv;
    @BindView(R.id.download_video_button)
    ImageView downloadBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.text_startdate)
    TextView timeStart;
    @BindView(R.id.text_enddate)
    TextView text_enddate;
    @BindView(R.id.text_subject)
    TextView text_subject;
    /**
     * Created on the constructing thread's looper; all view updates from the polling thread go
     * through it.
     */
    private Handler handler = new Handler();
    /**
     * Percentage shared between the polling thread and the runnables it posts; it stays unchanged
     * when the total size is zero.
     */
    private double  dl_progress = 0.0;
    private GetFileDownload getFileDownload;
    /**
     * Relative folder built from two string resources. Both bind and the download request use it,
     * so a finished file appears at the path bind checks.
     */
    private String fileFolderPath;
    /**
     * Entry from the latest bind; the click handler and downloadVideoFile read its attachment URL.
     */
    private ParentAssignmentData parentAssignmentData;

    public VideoMessageViewHolderAssignment(View itemView, GetFileDownload getFileDownload) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.getFileDownload=getFileDownload;
        fileFolderPath = itemView.getContext().getString(R.string.app_name) + File.separator +
                itemView.getContext().getString(R.string.app_name_video);
    }

    public void bind(ParentAssignmentData message) {
        this.parentAssignmentData = message;
        final Context context = itemView.getContext();
        videoDuration.setText(message.getFileDuration());
        String message1 = message.getMessage();
        // For HTML, the Spanned from Html.fromHtml is set directly, so its formatting is kept.
        // Visibility depends only on whether the raw string is null or empty.
        messageTv.setText(DetectHtmlHelper.isHtml(message1)?Html.fromHtml(message1):message1);
        messageTv.setVisibility(TextUtils.isEmpty(message1)?View.GONE:View.VISIBLE);

        String date= CommonUtils.convertDateStringFormat2Cir(message.getAssignmentDate());
        String time= CommonUtils.splitTime(message.getAssignmentDate());
        // The label slot is an empty string, so the text is a single space followed by the date.
        dateTv.setText(String.format("%s %s", "", date));
        timeTv.setText(String.format("%s %s", context.getString(R.string.time_txt), time));
        // The start and end labels reuse the same date and time computed above from the assignment
        // date.
        timeStart.setText(String.format("%s %s",context.getString(R.string.date_txt),date));
        text_enddate.setText(String.format("%s %s",context.getString(R.string.eto),time));
        // A null subject prints as an empty subject.
        text_subject.setText(context.getString(R.string.title)+": "+(message.subject!=null?message.subject:""));

        // Whether this file exists is the only thing that decides between the play and download
        // states.
        final File file=new File(context.getExternalFilesDir(fileFolderPath), message.getFileName());
        // Hidden on each bind so a recycled row does not keep a bar from another entry's download.
        progressBar.setVisibility(View.GONE);
        if (file.exists()) {
            videoDownloadSizeTv.setVisibility(View.GONE);
            // The download button is hidden here, so a recycled row that showed it does not keep it.
            downloadBtn.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);

            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("path",file.getAbsolutePath());
                    context.startActivity(intent);
                }
            });
            // When no duration is stored, it is read from the local file.
            if(TextUtils.isEmpty(message.getFileDuration())){
                String duration = CommonUtils.getDuration(file.getAbsolutePath(),context);
                videoDuration.setText(duration);
            }
        } else {
            videoDownloadSizeTv.setVisibility(View.VISIBLE);
            downloadBtn.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            // Clearing the listener stops a recycled row from playing a file that belonged to its
            // previous entry.
            playButton.setOnClickListener(null);

            downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL comes from the stored entry; a null URL shows a toast and leaves the
                    // button in place.
                    if(parentAssignmentData.getAttachmentURL()!=null) {
                        downloadBtn.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        downloadVideoFile(message.getFileName(), (int) message.getOrgId());
                    }else Toast.makeText(context,(""+itemView.getContext().getString(R.string.no_attachment)),Toast.LENGTH_SHORT).show();
                }
            });
            // The size always goes through CommonUtils.getMb with " MB" appended; a null size
            // leaves the label's previous text.
            if(message.getFile_Size()!=null)videoDownloadSizeTv.setText(CommonUtils.getMb(message.getFile_Size())+" MB");
        }
    }


    /**
     * Same flow as the message holder: enqueue into the checked folder, poll until it ends, then
     * notify the listener with the adapter position on success.
     */
    private void downloadVideoFile(String fileName, int orgId) {
        DownloadManager manager;
        Context context = itemView.getContext();
        File file = new File(String.valueOf(context.getExternalFilesDir(fileFolderPath)));
        if (!file.exists()) {
            file.mkdirs();
        }

        // Any dl=1 in the URL is replaced by raw=1 before parsing.
        String url = parentAssignmentData.getAttachmentURL();
        url = url.replace("dl=1", "raw=1");

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Allows Wi-Fi and mobile data but not roaming.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        request.setDestinationInExternalFilesDir(context,fileFolderPath, fileName);

        manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        // This id is the only handle the polling thread uses to find the download.
        final long downloadId = manager.enqueue(request);

        final DownloadManager finalManager = manager;
        // Poll the download manager for progress until the download ends
        new Thread(new Runnable() {

            @Override
            public void run() {

                boolean downloading = true;

                // No sleep between queries; success, failure or a missing row ends the loop.
                while (downloading) {

                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(downloadId);

                    Cursor cursor = finalManager.query(q);
                    // No row means the download is gone, so the button comes back and polling
                    // stops.
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        postShowDownloadButton();
                        break;
                    }
                    int bytes_downloaded = cursor.getInt(cursor
                            .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                    // Success switches to the play state after 300 ms. It reports
                    // getAdapterPosition as read when that runnable runs, which is
                    // RecyclerView.NO_POSITION if the row was removed.
                    if (cursor.getInt(cursor
                            .getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.GONE);
                                downloadBtn.setVisibility(View.GONE);
                                playButton.setVisibility(View.VISIBLE);
                                videoDownloadSizeTv.setVisibility(View.GONE);
                                getFileDownload.getFileDownloadMp3(getAdapterPosition()+"","");
                            }
                        },300);
                        downloading = false;
                    } else if (cursor.getInt(cursor
                            .getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                        // Failure brings back the download button; the play button stays hidden.
                        postShowDownloadButton();
                        downloading = false;
                    }

                    // For example, 3 MB done of 12 MB gives 25.0, and the bar shows 25. A zero
                    // total leaves the previous value in place.
                    if(bytes_total!=0)
                        dl_progress = ((double) bytes_downloaded/bytes_total*100);

                    // Also posted on the last pass, because downloading is only tested at the top
                    // of the next iteration.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress((int) dl_progress);
                        }
                    });

                    cursor.close();
                }

            }
        }).start();

    }

    /**
     * Posts hiding the progress bar and showing the download button; called on failure and when
     * the download row disappears.
     */
    private void postShowDownloadButton() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                downloadBtn.setVisibility(View.VISIBLE);
            }
        });
    }

}
