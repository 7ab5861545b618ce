/*
 * Lists circular messages in a RecyclerView, choosing a row per message from the extension of its
 * generated file name. getItemViewType returns the plain text type unless both the display name
 * and the generated file name are non-empty. Otherwise it maps the lower-cased extension to video,
 * audio, image, one of five document kinds, or TYPE_MEDIA for anything else. onCreateViewHolder
 * inflates one shared file layout for all five document kinds, and onBindViewHolder switches on
 * the holder's own view type to pick the matching icon, so both switches must stay aligned with
 * getItemViewType.
 */
package com.drarevel.school.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.Message;

import java.util.List;

public class CircularAdminParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes returned by getItemViewType; they only need to be distinct, because both
     * switches key on them.
     */
    private static final int TYPE_MESSAGE = 0;
    private static final int TYPE_MEDIA = 1;
    private static final int TYPE_IMAGE_MESSAGE = 2;
    private static final int TYPE_PDF = 3;
    private static final int TYPE_DOC = 4;
    private static final int TYPE_TXT = 5;
    private static final int TYPE_XLS = 6;
    private static final int TYPE_CVS = 7;
    private static final int TYPE_AUDIO = 8;
    private static final int TYPE_VIDEO = 9;

    private List<Message> messageList;
    /**
     * Handed to the file, video, audio and image holders; the text holder does not receive it.
     */
    private GetFileDownload circularFileDownload;

    public CircularAdminParentAdapter(List<Message> messageList, GetFileDownload circularFileDownload) {
        this.messageList = messageList;
        this.circularFileDownload = circularFileDownload;
    }

    /**
     * Only the model at position is touched, and position must be a valid index into messageList.
     */
    public void changecolor(int position){
        messageList.get(position).changeBackground();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TXT, CVS, XLS, DOC and PDF all inflate circular_file_item with FileMessageViewHolder;
        // they differ only in the icon chosen at bind time.
        switch (viewType) {
            case TYPE_TXT:
                View txtFileView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.circular_file_item, parent, false);
                return new FileMessageViewHolder(txtFileView, circularFileDownload);
            case TYPE_VIDEO:
                View videoView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.circular_video_item, parent, false);
                return new VideoMessageViewHolder(videoView, circularFileDownload);

            case TYPE_AUDIO:
                View audioView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.circular_audio_item, parent, false);
                return new AudioMessageViewHolder(audioView, circularFileDownload);

            case TYPE_CVS:
                View cvsView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.circular_file_item, parent, false);
                return new FileMessageViewHolder(cvsView, circularFileDownload);

            case TYPE_XLS:
                View xlsView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.circular_file_item, parent, false);
                return new FileMessageViewHolder(xlsView, circularFileDownload);

            case TYPE_DOC:
                View docFileView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.circular_file_item, parent, false);
                return new FileMessageViewHolder(docFileView, circularFileDownload);

            case TYPE_PDF:
                View pdfFileView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.circular_file_item, parent, false);
                return new FileMessageViewHolder(pdfFileView, circularFileDownload);

            case TYPE_IMAGE_MESSAGE:
                View imageMessageView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.circular_image_item, parent, false);
                return new ImageMessageViewHolder(imageMessageView, circularFileDownload);

            // TYPE_MEDIA, used for unknown extensions, gets the text layout and is bound as text.
            case TYPE_MEDIA:
            case TYPE_MESSAGE:

            // Any code not listed above also lands here and gets a text holder.
            default:
                View messageView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.circular_text_item, parent, false);
                return new TextMessageViewHolder(messageView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.d("position",position+"");
        Message message = messageList.get(position);
        // Switches on the holder's view type, which RecyclerView records from getItemViewType when
        // it requests the holder, so each cast matches the class onCreateViewHolder built for that
        // code.
        switch (holder.getItemViewType()) {
            case TYPE_TXT:
                ((FileMessageViewHolder)holder).bind(message, R.drawable.ic_text);
                break;
            case TYPE_VIDEO:
                ((VideoMessageViewHolder)holder).bind(message);
                break;
            case TYPE_AUDIO:
                ((AudioMessageViewHolder)holder).bind(message);
                break;
            // Example: "list.csv" reaches TYPE_CVS and binds the shared file holder with the
            // ic_csv icon.
            case TYPE_CVS:
                ((FileMessageViewHolder)holder).bind(message, R.drawable.ic_csv);
                break;
            case TYPE_XLS:
                ((FileMessageViewHolder)holder).bind(message, R.drawable.ic_excel);
                break;
            case TYPE_DOC:
                ((FileMessageViewHolder)holder).bind(message, R.drawable.ic_doc);
                break;
            case TYPE_PDF:
                ((FileMessageViewHolder)holder).bind(message, R.drawable.ic_pdf);
                break;
            case TYPE_IMAGE_MESSAGE:
                ((ImageMessageViewHolder)holder).bind(message);
                break;
            // Unknown extensions are bound exactly like plain text messages.
            case TYPE_MEDIA:
                ((TextMessageViewHolder) holder).bind(message);
                break;

            case TYPE_MESSAGE:
                ((TextMessageViewHolder) holder).bind(message);
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        Message message = messageList.get(position);
        // Both names must be non-empty; a message with only one of them is shown as text even
        // though it names a file.
        if (!TextUtils.isEmpty(message.getFileName()) && !TextUtils.isEmpty(message.getGenFileName())) {
            // Lower-cased with the default locale, so "PHOTO.JPG" matches ".jpg"; for example,
            // generated name "x9.Docx" gives ".docx" and TYPE_DOC.
            switch (getExtensionFromFileName(message).toLowerCase()) {
                case ".mp4":
                case ".3gp":
                case ".flv":
                case ".mov":
                case ".m4a":
                case ".wmv":
                case ".avi":
                case ".ogg":
                    return TYPE_VIDEO;
                case ".mp3":
                    return TYPE_AUDIO;
                case ".csv":
                    return TYPE_CVS;
                case ".xls":
                case ".xlsx":
                    return TYPE_XLS;
                case ".doc":
                case ".docx":
                    return TYPE_DOC;
                case ".pdf":
                    return TYPE_PDF;
                case ".png":
                case ".jpg":
                case ".jpeg":
                case ".gif":
                    return TYPE_IMAGE_MESSAGE;
                case ".txt":
                    return TYPE_TXT;
                // Includes generated names with no dot, whose extension is empty.
                default:
                    return TYPE_MEDIA;
            }
        } else
            return TYPE_MESSAGE;
    }

    /**
     * Reads the extension from the generated file name, not the display name, including the dot,
     * e.g. "a1b.jpeg" gives ".jpeg". A name with no dot gives an empty string.
     */
    private String getExtensionFromFileName(Message message){
        int dot = message.getGenFileName().lastIndexOf(".");
        return dot < 0 ? "" : message.getGenFileName().substring(dot);
    }

    /**
     * Swaps the reference only; callers must issue the adapter's change notification themselves
     * for rows to refresh.
     */
    public void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }

    /**
     * Empties the previously held list object in place before adopting the new one, so any other
     * code still referencing the old list sees it emptied.
     */
    public void setMessageListFewClasses(List<Message> messageList) {
        if (this.messageList != null && this.messageList.size() > 0)
            this.messageList.clear();

        this.messageList = messageList;
    }

    @Override
    public int getItemCount() {
        // messageList must be non-null before the RecyclerView queries the count.
        return messageList.size();
    }

}
