/*
 * Drives a RecyclerView of chat messages, picking one of ten row layouts per message from who sent
 * it and the extension of its attached file. getItemViewType compares the message's sender id with
 * currentUser to split sent rows from received ones. When a file name is present, it maps the
 * extension to an image, document, audio or video type, with sent types in the teens and received
 * types in the twenties. onCreateViewHolder inflates the matching layout and gives file rows the
 * shared GetFileDownload callback. onBindViewHolder passes the model at the position to whichever
 * holder class it receives, and setChatMainModels swaps the list and redraws every row.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.ChatMainModel;
import com.drarevel.school.viewmodels.ChatAudioIncomingViewModel;
import com.drarevel.school.viewmodels.ChatAudioViewModel;
import com.drarevel.school.viewmodels.ChatDocumentIncoming;
import com.drarevel.school.viewmodels.ChatDocumentViewHolder;
import com.drarevel.school.viewmodels.ChatImageViewHolder;
import com.drarevel.school.viewmodels.ChatImageViewHolderIncoming;
import com.drarevel.school.viewmodels.ChatVideoIncomingViewHolder;
import com.drarevel.school.viewmodels.ChatVideoViewHolder;
import com.drarevel.school.viewmodels.ChatViewHolderFriend;
import com.drarevel.school.viewmodels.ChatViewHolderHistory;

import java.util.List;
import java.util.Locale;

public class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    List<ChatMainModel> chatMainModels;
    /**
     * Staff id of the viewing user; a message whose getFrom_Staff_Id equals it is drawn as sent,
     * and any other is drawn as received.
     */
    private int currentUser;
    /**
     * Plain-text row types. They are also the starting value in getItemViewType before any file
     * check, and the fallback when a file's extension is not recognised.
     */
    public static final int VIEW_TYPE_USER_MESSAGE = 0;
    public static final int VIEW_TYPE_FRIEND_MESSAGE = 1;
    /**
     * Passed to every file-bearing holder (image, document, audio, video) but not to the two text
     * holders.
     */
    GetFileDownload circularFileDownload;

    public ChatListAdapter(Context context,List<ChatMainModel> chatMainModels,int currentUser,GetFileDownload circularFileDownload) {
        this.circularFileDownload=circularFileDownload;
        this.context=context;
        this.chatMainModels=chatMainModels;
        this.currentUser=currentUser;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Sent and received variants use separate layouts and holder classes; the cases cover 0,
        // 1, 12, 13, 18, 19, 22, 23, 28 and 29.
        switch (viewType) {

            case VIEW_TYPE_USER_MESSAGE:
                View historyChatView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_sent_message,parent,false);
                return new ChatViewHolderHistory(historyChatView);

            case VIEW_TYPE_FRIEND_MESSAGE:
                View friendChatView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_messsage_incoming,parent,false);
                return new ChatViewHolderFriend(friendChatView);

            case TYPE_IMAGE_MESSAGE:
                View imageMessageSentView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.chat_image_view, parent, false);
                return new ChatImageViewHolder(imageMessageSentView, circularFileDownload);

            case TYPE_IMAGE_MESSAGE_INCOMING:
                View imageMessageReceivedView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.chat_incoming_images, parent, false);
                return new ChatImageViewHolderIncoming(imageMessageReceivedView, circularFileDownload);

            // One document holder serves csv, pdf, doc, docx, txt, xls and xlsx files alike,
            // because getItemViewType maps all of them to TYPE_PDF.
            case TYPE_PDF:
                View fileMessageSentView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.chat_documnet, parent, false);
                return new ChatDocumentViewHolder(fileMessageSentView, circularFileDownload);

            case TYPE_PDF_INCOMING:
                View documentView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.chat_document_incoming, parent, false);
                return new ChatDocumentIncoming(documentView, circularFileDownload);

            case TYPE_VIDEO_INCOMING:
                View videoMessageReceivedView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.chat_video_incoming, parent, false);
                return new ChatVideoIncomingViewHolder(videoMessageReceivedView, circularFileDownload);

            case TYPE_AUDIO_INCOMING:
                View audioReceiveView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.chat_audio_incoming, parent, false);
                return new ChatAudioIncomingViewModel(audioReceiveView, circularFileDownload);

            case TYPE_AUDIO:
                View audioSentView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.chat_audio, parent, false);
                return new ChatAudioViewModel(audioSentView, circularFileDownload);

            case TYPE_VIDEO:
                View videoMessageSentView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.chat_video, parent, false);
                return new ChatVideoViewHolder(videoMessageSentView, circularFileDownload);

            // getItemViewType only returns the ten values handled above, so this branch is not
            // reached through it.
            default:
                return null;
        }
    }

    /**
     * Sent variants are numbered 10 to 19 and received ones 20 to 29, so they never collide with
     * each other or with the text types 0 and 1.
     */
    private static final int TYPE_MESSAGE = 10;
    private static final int TYPE_MESSAGE_INCOMING = 20;
    private static final int TYPE_MEDIA = 11;
    private static final int TYPE_MEDIA_INCOMING = 21;
    private static final int TYPE_IMAGE_MESSAGE = 12;
    private static final int TYPE_IMAGE_MESSAGE_INCOMING = 22;
    private static final int TYPE_PDF = 13;
    private static final int TYPE_PDF_INCOMING = 23;
    private static final int TYPE_DOC = 14;
    private static final int TYPE_DOC_INCOMING = 24;
    private static final int TYPE_TXT = 15;
    private static final int TYPE_TXT_INCOMING = 25;
    private static final int TYPE_XLS = 16;
    private static final int TYPE_XLS_INCOMING = 26;
    private static final int TYPE_CVS = 17;
    private static final int TYPE_CVS_INCOMING = 27;
    private static final int TYPE_AUDIO = 18;
    private static final int TYPE_AUDIO_INCOMING = 28;
    private static final int TYPE_VIDEO = 19;
    private static final int TYPE_VIDEO_INCOMING = 29;
    private int current_message;
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's runtime class rather than on the view type; each bind
        // receives the model at the same position getItemViewType examined, and a holder class not
        // listed here is left unbound.
        if (holder instanceof ChatViewHolderHistory) {
            ((ChatViewHolderHistory) holder).bind(chatMainModels.get(position));
        } else if (holder instanceof ChatViewHolderFriend) {
            ((ChatViewHolderFriend) holder).bind(chatMainModels.get(position));
        } else if (holder instanceof ChatImageViewHolder){
            ((ChatImageViewHolder) holder).bind(chatMainModels.get(position));
        } else if (holder instanceof ChatImageViewHolderIncoming){
            ((ChatImageViewHolderIncoming) holder).bind(chatMainModels.get(position));
        } else if (holder instanceof ChatDocumentViewHolder){
            ((ChatDocumentViewHolder) holder).bind(chatMainModels.get(position));
        } else if (holder instanceof ChatDocumentIncoming){
            ((ChatDocumentIncoming) holder).bind(chatMainModels.get(position));
        } else if (holder instanceof ChatAudioViewModel){
            ((ChatAudioViewModel) holder).bind(chatMainModels.get(position));
        } else if (holder instanceof ChatAudioIncomingViewModel){
            ((ChatAudioIncomingViewModel) holder).bind(chatMainModels.get(position));
        } else if (holder instanceof ChatVideoViewHolder){
            ((ChatVideoViewHolder) holder).bind(chatMainModels.get(position));
        } else if (holder instanceof ChatVideoIncomingViewHolder){
            ((ChatVideoIncomingViewHolder) holder).bind(chatMainModels.get(position));
        }

    }

    /**
     * Stores the given list reference as is, then notifyDataSetChanged rebinds all rows because no
     * item-level change ranges are known.
     */
    public void setChatMainModels(List<ChatMainModel> chatMainModels){
        this.chatMainModels = chatMainModels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with currentUser 7, a message from staff 7 starts as type 0 (sent), and one
        // from staff 9 starts as type 1 (received).
        int user_Incoming = (currentUser == chatMainModels.get(position).getFrom_Staff_Id()) ? VIEW_TYPE_USER_MESSAGE : VIEW_TYPE_FRIEND_MESSAGE;
        int viewType = user_Incoming;
        // A null or empty file name keeps the text type; only a non-empty name is examined for an
        // extension.
        if (chatMainModels.get(position).getFileName() != null && !chatMainModels.get(position).getFileName().equals("")){
            // Example: sender 7, currentUser 7, file "Report.PDF" gives ".pdf", so viewType
            // becomes TYPE_PDF (13) and the row uses ChatDocumentViewHolder.
            if (user_Incoming == VIEW_TYPE_USER_MESSAGE){
                // The extension is lower-cased before matching, so ".JPG" matches ".jpg".
                switch (getExtensionFromFileName(chatMainModels.get(position))) {
                    case ".png":
                    case ".jpg":
                    case ".jpeg":
                        viewType = TYPE_IMAGE_MESSAGE;
                        break;
                    case ".csv":
                    case ".pdf":
                    case ".doc":
                    case ".docx":
                    case ".txt":
                    case ".xls":
                    case ".xlsx":
                        viewType = TYPE_PDF;
                        break;
                    // .mp3 is the only extension routed to the audio holder; .m4a and .ogg go to
                    // the video holder below.
                    case ".mp3":
                        viewType = TYPE_AUDIO;
                        break;
                    case ".mp4":
                    case ".3gp":
                    case ".avi":
                    case ".flv":
                    case ".mov":
                    case ".m4a":
                    case ".wmv":
                    case ".ogg":
                        viewType = TYPE_VIDEO;
                        break;
                    default:
                        // A sent file with an unrecognised extension, or no extension at all, is
                        // shown as a plain sent message.
                        viewType = VIEW_TYPE_USER_MESSAGE;
                        break;
                }
            }else {
                // Uses the same extension table as the sent branch, mapped to the received
                // variants; for example, "clip.mp4" from staff 9 gives TYPE_VIDEO_INCOMING (29).
                switch (getExtensionFromFileName(chatMainModels.get(position))) {
                    case ".png":
                    case ".jpg":
                    case ".jpeg":
                        viewType = TYPE_IMAGE_MESSAGE_INCOMING;
                        break;
                    case ".csv":
                    case ".pdf":
                    case ".doc":
                    case ".docx":
                    case ".txt":
                    case ".xls":
                    case ".xlsx":
                        viewType = TYPE_PDF_INCOMING;
                        break;
                    case ".mp3":
                        viewType = TYPE_AUDIO_INCOMING;
                        break;
                    case ".mp4":
                    case ".3gp":
                    case ".avi":
                    case ".flv":
                    case ".mov":
                    case ".m4a":
                    case ".wmv":
                    case ".ogg":
                        viewType = TYPE_VIDEO_INCOMING;
                        break;
                    // An unrecognised incoming file falls back to VIEW_TYPE_FRIEND_MESSAGE, so it
                    // uses the incoming-message layout.
                    default:
                        viewType = VIEW_TYPE_FRIEND_MESSAGE;
                        break;
                }
            }
        }

        // Logs the chosen type at debug level each time a position is queried.
        Log.d("user_Incoming",viewType+"");
        return viewType;
    }

    @Override
    public int getItemCount() {
        // Counts from the list currently held, so the list must be non-null whenever the
        // RecyclerView asks.
        return chatMainModels.size();
    }

    /**
     * Returns the lower-cased suffix from the last dot, with the dot included, e.g. "notes.v2.PDF"
     * gives ".pdf". A name with no dot gives an empty string.
     */
    private String getExtensionFromFileName(ChatMainModel message){
        // Only the suffix after the last dot counts; a name with no dot yields no extension and
        // lands in the default case of getItemViewType.
        int dot = message.getFileName().lastIndexOf(".");
        return dot < 0 ? "" : message.getFileName().substring(dot).toLowerCase(Locale.ROOT);
    }
}
