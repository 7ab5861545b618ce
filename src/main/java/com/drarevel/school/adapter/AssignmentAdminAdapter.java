/*
 * Shows a list of AdminAssignmentData rows in a RecyclerView, giving each row a layout and holder
 * chosen from its attached file. getItemViewType classifies a row by the extension of its
 * generated file name. onCreateViewHolder inflates the matching layout for that type, and
 * onBindViewHolder casts the holder back by the same type and fills it. Rows with an empty file
 * name or generated name become plain text rows. The GetFileDownload callback is handed to every
 * holder that shows a file, and all three methods read messageList by position.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.AdminAssignmentData;
import com.drarevel.school.modal.AudioMessageViewHolderAdminAssignment;
import com.drarevel.school.modal.FileMessageViewHolderAdminAssignment;
import com.drarevel.school.modal.ImageMessageViewHolderAdminAssignment;
import com.drarevel.school.modal.TextMessageViewHolderAdminAssignment;
import com.drarevel.school.modal.VideoMessageViewHolderAdminAssignment;

import java.util.List;
import java.util.Locale;

/**
 * Assignment
 */
public class AssignmentAdminAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The type values must stay distinct, because RecyclerView pools holders by this int and
     * onBindViewHolder casts according to it. TYPE_MESSAGE marks a row with no attachment and is
     * also the fallback in both switches.
     */
    private static final int TYPE_MESSAGE = 0;
    /**
     * TYPE_MEDIA has no dedicated layout or bind step, so such rows get the text layout and are
     * bound as text.
     */
    private static final int TYPE_MEDIA = 1;
    private static final int TYPE_IMAGE_MESSAGE = 2;

    /**
     * These five document types share one layout and holder class. They differ only in the icon
     * passed to bind.
     */
    private static final int TYPE_PDF = 3;
    private static final int TYPE_DOC = 4;
    private static final int TYPE_TXT = 5;
    private static final int TYPE_XLS = 6;
    private static final int TYPE_CVS = 7;

    private static final int TYPE_AUDIO = 8;

    /**
     * One type covers several container extensions, all listed in getItemViewType.
     */
    private static final int TYPE_VIDEO = 9;

    /**
     * Download callback passed to every holder except the text one.
     */
    private GetFileDownload circularFileDownload;
    /**
     * Backing rows. The positions given to type and bind lookups index straight into this list.
     */
    private List<AdminAssignmentData> messageList;

    /**
     * Neither argument is checked, and the list is kept by reference, not copied.
     */
    public AssignmentAdminAdapter(List<AdminAssignmentData> messageList, GetFileDownload circularFileDownload) {
        this.messageList = messageList;
        this.circularFileDownload = circularFileDownload;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // viewType is the value getItemViewType returned for some position. Passing parent
        // supplies its layout params, while attachToRoot false leaves attaching the row to
        // RecyclerView.
        switch (viewType) {

            //Text and Image
            case TYPE_MESSAGE:
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.assignment_text_item, parent, false);
                return new TextMessageViewHolderAdminAssignment(v);
            case TYPE_IMAGE_MESSAGE:
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.assignment_image_item, parent, false);
                return new ImageMessageViewHolderAdminAssignment(v, circularFileDownload);


            //Doc and PDF and TXT and Sheet and CVS
            case TYPE_PDF:
                // The PDF, DOC, TXT, XLS and CVS cases build identical holders, and the icon is
                // picked later in onBindViewHolder. The pool still keeps each type separate, so a
                // holder is reused only for rows of its own type.
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.assignment_file_item, parent, false);
                return new FileMessageViewHolderAdminAssignment(v, circularFileDownload);
            case TYPE_DOC:
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.assignment_file_item, parent, false);
                return new FileMessageViewHolderAdminAssignment(v, circularFileDownload);
            case TYPE_TXT:
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.assignment_file_item, parent, false);
                return new FileMessageViewHolderAdminAssignment(v, circularFileDownload);
            case TYPE_XLS:
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.assignment_file_item, parent, false);
                return new FileMessageViewHolderAdminAssignment(v, circularFileDownload);
            case TYPE_CVS:
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.assignment_file_item, parent, false);
                return new FileMessageViewHolderAdminAssignment(v, circularFileDownload);

            //Audio
            case TYPE_AUDIO:
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.assignment_audio_item, parent, false);
                return new AudioMessageViewHolderAdminAssignment(v, circularFileDownload);

            //Video
            case TYPE_VIDEO:
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.assignment_video_item, parent, false);
                return new VideoMessageViewHolderAdminAssignment(v, circularFileDownload);


            // Media and unknown types use the text layout
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.assignment_text_item, parent, false);
                return new TextMessageViewHolderAdminAssignment(v);

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every branch below binds this same row. Each cast relies on onCreateViewHolder having
        // built that holder class for the type, since holder.getItemViewType() is the type the
        // holder was created with. The two switches must therefore stay in step, or a
        // ClassCastException follows.
        AdminAssignmentData message = messageList.get(position);





        // Default case: TYPE_MEDIA and other unlisted rows use the text holder and are bound as
        // text.
        switch (holder.getItemViewType()) {

            //Text and Image
            case TYPE_MESSAGE:
                ((TextMessageViewHolderAdminAssignment) holder).bind(message);
                break;
            case TYPE_IMAGE_MESSAGE:
                ((ImageMessageViewHolderAdminAssignment) holder).bind(message);
                break;

            //Doc and PDF and TXT and Sheet and CVS
            case TYPE_PDF:
                ((FileMessageViewHolderAdminAssignment) holder).bind(message, R.drawable.ic_pdf);
                break;
            // The drawable id picks the file icon. For example, a row whose generated name is
            // "report.docx" is TYPE_DOC and binds with R.drawable.ic_doc.
            case TYPE_DOC:
                ((FileMessageViewHolderAdminAssignment) holder).bind(message, R.drawable.ic_doc);
                break;
            case TYPE_TXT:
                ((FileMessageViewHolderAdminAssignment) holder).bind(message, R.drawable.ic_text);
                break;
            case TYPE_XLS:
                ((FileMessageViewHolderAdminAssignment) holder).bind(message, R.drawable.ic_excel);
                break;
            case TYPE_CVS:
                ((FileMessageViewHolderAdminAssignment) holder).bind(message, R.drawable.ic_csv);
                break;

            //Audio
            case TYPE_AUDIO:
                ((AudioMessageViewHolderAdminAssignment) holder).bind(message);
                break;

            //Video
            case TYPE_VIDEO:
                ((VideoMessageViewHolderAdminAssignment) holder).bind(message);
                break;

            default:
                ((TextMessageViewHolderAdminAssignment) holder).bind(message);
                break;

        }

    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null as empty, so a null or empty value in either name gives a
        // text row. This also means getExtensionFromFileName is never called from here with a null
        // generated name.
        AdminAssignmentData message = messageList.get(position);

        if (TextUtils.isEmpty(message.getFileName()) || TextUtils.isEmpty(message.getGenFilename())){

            return TYPE_MESSAGE;
        }

        // Only the generated name decides the type; the display name just has to be non-empty. For
        // example, a generated name of "171.MP3" gives ".mp3" and so TYPE_AUDIO.
        String extension = getExtensionFromFileName(message);

        // Matching includes the dot and uses the lower-cased extension, e.g. "notes.PDF" matches
        // ".pdf".
        switch (extension) {

            //Image
            case ".jpg":
            case ".png":
            case ".gif":
            case ".jpeg":
                return TYPE_IMAGE_MESSAGE;

                //Doc
            case ".doc":
            case ".docx":
                return TYPE_DOC;

                //PDF
            case ".pdf":
                return TYPE_PDF;


                //TXT
            case ".txt":
                return TYPE_TXT;

                //Sheet
            case ".xls":
            case ".xlsx":
                return TYPE_XLS;


                //CVS
            case ".csv":
                return TYPE_CVS;


                //Audio
            case ".mp3":
                return TYPE_AUDIO;

                //Video
            case ".mp4":
            case ".3gp":
            case ".avi":
            case ".flv":
            case ".mov":
            case ".m4a":
            case ".wmv":
            case ".ogg":
                return TYPE_VIDEO;

            default:

                // Any other extension lands here, including the empty one from a name without a
                // dot. Create and bind then treat the row as text.
                return TYPE_MEDIA;
        }
    }


    /**
     * Returns the lower-cased text from the last dot of the generated name, e.g. "a.b.docx" gives
     * ".docx". A name with no dot gives an empty string.
     */
    private String getExtensionFromFileName(AdminAssignmentData message) {

        // Must be non-null, which getItemViewType checks before calling.
        String fileName = message.getGenFilename();

        int dot = fileName.lastIndexOf(".");
        // Locale.ROOT keeps lower-casing independent of the device language, so ".PDF" becomes
        // ".pdf" on every device. A trailing dot, as in "file.", yields "." and so the media type.
        return dot < 0 ? "" : fileName.substring(dot).toLowerCase(Locale.ROOT);
    }

    /**
     * Swaps the list used by every later count, type and bind lookup. The adapter itself sends
     * RecyclerView no change notification here.
     */
    public void setMessageList(List<AdminAssignmentData> messageList) {
        this.messageList = messageList;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so it matches the positions that getItemViewType
        // and onBindViewHolder index.
        return messageList.size();
    }
}
