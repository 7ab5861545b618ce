/*
 * Shows assignment entries in a RecyclerView, choosing a layout and holder for each row from the
 * file attached to its ParentAssignmentData. getItemViewType maps a row to a type code by the
 * extension of its generated file name. onCreateViewHolder inflates the layout and builds the
 * holder for that code, and onBindViewHolder casts the holder back and fills it. Both switches
 * must map each code to the same holder class, or the cast fails. File-based holders get the
 * GetFileDownload given to the constructor, while text-only rows and rows with an unrecognised
 * extension use the text layout.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.ParentAssignmentData;

import java.util.List;

public class AdminAssignmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_MEDIA is the fallback for unrecognised extensions; it uses the text layout and is
     * bound as text.
     */
    private static final int TYPE_MEDIA = 1;
    /**
     * These codes double as RecyclerView view types, so each value must stay distinct;
     * TYPE_MESSAGE is 0 and marks rows with no file.
     */
    private static final int TYPE_IMAGE_MESSAGE = 2;
    private static final int TYPE_PDF = 3;
    private static final int TYPE_DOC = 4;
    private static final int TYPE_TXT = 5;
    private static final int TYPE_XLS = 6;
    private static final int TYPE_CVS = 7;
    private static final int TYPE_AUDIO = 8;
    private static final int TYPE_VIDEO = 9;
    private static final int TYPE_MESSAGE = 0;
    /**
     * Held by reference, so changes the caller makes to this list are seen by the next
     * getItemCount or bind.
     */
    private List<ParentAssignmentData> messageList;
    private GetFileDownload circularFileDownload;

    public AdminAssignmentAdapter(List<ParentAssignmentData> messageList, GetFileDownload circularFileDownload) {
        this.messageList = messageList;
        this.circularFileDownload = circularFileDownload;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // TYPE_MEDIA and any code without its own case get the text layout. PDF, DOC, XLS, TXT and
        // CSV all share assignment_file_item and differ only by the icon chosen in
        // onBindViewHolder.
        switch (viewType) {
            case TYPE_MEDIA:
            default:
                Log.d("messagetype", "default: ");
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.assignment_text_item, parent, false);
                return new TextMessageViewHolderAssignment(view);
            case TYPE_MESSAGE:
                Log.d("messagetype", "TYPE_MESSAGE: ");
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.assignment_text_item, parent, false);
                return new TextMessageViewHolderAssignment(view);
            case TYPE_IMAGE_MESSAGE:
                Log.d("messagetype", "TYPE_IMAGE_MESSAGE: ");
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.assignment_image_item, parent, false);
                return new ImageMessageViewHolderAssignment(view, circularFileDownload);
            case TYPE_PDF:
                Log.d("messagetype", "TYPE_PDF ");
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.assignment_file_item, parent, false);
                return new FileMessageViewHolderAssignment(view, circularFileDownload);
            case TYPE_DOC:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.assignment_file_item, parent, false);
                return new FileMessageViewHolderAssignment(view, circularFileDownload);
            case TYPE_XLS:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.assignment_file_item, parent, false);
                return new FileMessageViewHolderAssignment(view, circularFileDownload);
            case TYPE_TXT:
                Log.d("messagetype", "TYPE_TXT: ");
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.assignment_file_item, parent, false);
                return new FileMessageViewHolderAssignment(view, circularFileDownload);
            case TYPE_CVS:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.assignment_file_item, parent, false);
                return new FileMessageViewHolderAssignment(view, circularFileDownload);
            case TYPE_AUDIO:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.assignment_audio_item, parent, false);
                return new AudioMessageViewHolderAssignment(view, circularFileDownload);
            case TYPE_VIDEO:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.assignment_video_item, parent, false);
                // Audio and video holders receive the download callback too; the text holders do
                // not.
                return new VideoMessageViewHolderAssignment(view, circularFileDownload);


        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row is fetched before the switch, so position must be a valid index into
        // messageList.
        ParentAssignmentData parentMessage = messageList.get(position);

        // Uses the type the holder was created with, which is the code getItemViewType gave, so
        // each cast below meets the class built for that code in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case TYPE_MEDIA:
            default:
                ((TextMessageViewHolderAssignment) holder).bind(parentMessage);
                break;
            case TYPE_MESSAGE:
                ((TextMessageViewHolderAssignment) holder).bind(parentMessage);
                break;
            case TYPE_IMAGE_MESSAGE:
                ((ImageMessageViewHolderAssignment) holder).bind(parentMessage);
                break;
            // One file holder class shows every document kind; only the drawable passed here tells
            // them apart, e.g. a .docx row gets ic_doc.
            case TYPE_PDF:
                ((FileMessageViewHolderAssignment) holder).bind(parentMessage, R.drawable.ic_pdf);
                break;
            case TYPE_DOC:
                ((FileMessageViewHolderAssignment) holder).bind(parentMessage, R.drawable.ic_doc);
                break;
            case TYPE_XLS:
                ((FileMessageViewHolderAssignment) holder).bind(parentMessage, R.drawable.ic_excel);
                break;
            case TYPE_TXT:
                ((FileMessageViewHolderAssignment) holder).bind(parentMessage, R.drawable.ic_text);
                break;
            case TYPE_CVS:
                ((FileMessageViewHolderAssignment) holder).bind(parentMessage, R.drawable.ic_csv);
                break;
            case TYPE_AUDIO:
                ((AudioMessageViewHolderAssignment) holder).bind(parentMessage);
                break;
            case TYPE_VIDEO:
                ((VideoMessageViewHolderAssignment) holder).bind(parentMessage);
                break;
        }


    }

    @Override
    public int getItemViewType(int position) {
        ParentAssignmentData message = messageList.get(position);


        // TextUtils.isEmpty is true for null or "", so a row missing either the display name or
        // the generated name is shown as plain text, even if the other name is set.
        if (TextUtils.isEmpty(message.getFileName()) || TextUtils.isEmpty(message.getGenFilename())) {
            return TYPE_MESSAGE;
        } else {
            // The extension comes from the generated name, not the display name, and is matched
            // case-sensitively. "scan.JPG" is an image, but "report.PDF" matches no case, stays -1
            // and becomes TYPE_MEDIA, which is shown as text.
            String extension = getExtensionFromFileName(message);
            // Unknown extensions stay at -1 and fall through to TYPE_MEDIA
            int extensionCase = -1;
            // Extensions are first mapped to an intermediate code, then to a view type; several
            // codes collapse to one type, e.g. .doc (2) and .docx (3) both give TYPE_DOC.
            switch (extension) {
                case ".png":
                case ".PNG":
                case ".jpeg":
                case ".jpg":
                case ".JPEG":
                case ".JPG":
                case ".gif":
                case ".GIF":
                    extensionCase = 0;
                    break;
                case ".pdf":
                    extensionCase = 1;
                    break;
                case ".doc":
                    extensionCase = 2;
                    break;
                case ".docx":
                    extensionCase = 3;
                    break;
                case ".txt":
                    extensionCase = 4;
                    break;
                case ".xls":
                    extensionCase = 5;
                    break;
                case ".xlsx":
                    extensionCase = 6;
                    break;
                case ".csv":
                    extensionCase = 7;
                    break;
                case ".mp3":
                    extensionCase = 8;
                    break;
                case ".mp4":
                    extensionCase = 9;
                    break;
                case ".3gp":
                    extensionCase = 10;
                    break;
                case ".avi":
                    extensionCase = 11;
                    break;
                case ".flv":
                    extensionCase = 12;
                    break;
                case ".mov":
                    extensionCase = 13;
                    break;
                case ".m4a":
                    extensionCase = 14;
                    break;
                case ".wmv":
                    extensionCase = 15;
                    break;
                case ".ogg":
                    extensionCase = 16;
                    break;

            }

            // Only .mp3 gives TYPE_AUDIO; codes 9 to 16, which include .m4a and .ogg as well as
            // the video extensions, all give TYPE_VIDEO.
            switch (extensionCase) {
                case 0:
                    return TYPE_IMAGE_MESSAGE;
                case 1:
                    return TYPE_PDF;

                case 2:
                    return TYPE_DOC;

                case 3:
                    return TYPE_DOC;

                case 4:
                    return TYPE_TXT;

                case 5:
                    return TYPE_XLS;
                case 6:
                    return TYPE_XLS;
                case 7:
                    return TYPE_CVS;

                case 8:
                    return TYPE_AUDIO;


                case 9:
                    return TYPE_VIDEO;
                case 10:
                    return TYPE_VIDEO;
                case 11:
                    return TYPE_VIDEO;
                case 12:
                    return TYPE_VIDEO;
                case 13:
                    return TYPE_VIDEO;
                case 14:
                    return TYPE_VIDEO;
                case 15:
                    return TYPE_VIDEO;
                case 16:
                    return TYPE_VIDEO;

                default:
                    return TYPE_MEDIA;
            }
        }
    }

    /**
     * Returns the text from the last dot on, e.g. "notes.v2.pdf" gives ".pdf"; a name with no dot
     * gives an empty string.
     */
    private String getExtensionFromFileName(ParentAssignmentData message) {
        // Its only caller runs it after checking that getGenFilename is non-empty, so the name is
        // not null here. A name ending in a dot, like "a.", gives ".", which matches no case.
        int dot = message.getGenFilename().lastIndexOf(".");
        return dot < 0 ? "" : message.getGenFilename().substring(dot);
    }


    /**
     * Swaps in a new list without notifying the RecyclerView, so the caller has to call a notify
     * method afterwards for the rows to refresh.
     */
    public void setMessageList(List<ParentAssignmentData> messageList) {
        this.messageList = messageList;
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, so the constructor and setMessageList need a non-null
        // list.
        return messageList.size();
    }
}
