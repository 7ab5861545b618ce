/*
 * Shows a list of classes with one row per GroupData, each with the class name, the latest message
 * or an attachment label, an attachment icon and a date or time. onCreateViewHolder inflates the
 * row, and onBindViewHolder hands the item at that position to the holder's bind. bind calls
 * getFileExtension, getPairNameAndId and getCurrentDateFormatted to fill the views. The
 * adapter-level textName is shared by every holder and is reset at the start of each bind before
 * it is used.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.modal.GroupData;
import com.drarevel.school.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CircularClassAdapter extends RecyclerView.Adapter<CircularClassAdapter.MyViewHolder> {

    private List<GroupData> datumArrayList;
    /**
     * Holds the label of the attachment resolved in bind. It is cleared for every row, set when a
     * row has a file name and shown when that row has no message text.
     */
    private String textName = "";


    /**
     * Keeps the caller's list itself, not a copy, so the row count and contents follow later
     * changes to that list once the view is refreshed.
     */
    public CircularClassAdapter(List<GroupData> datumArrayList) {
        this.datumArrayList = datumArrayList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.circularclass_parent_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(datumArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return datumArrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_class_name)
        TextView text_class_name;
        @BindView(R.id.text_last_msg)
        TextView text_last_msg;
        @BindView(R.id.text_date)
        TextView text_date;
        @BindView(R.id.imageView)
        ImageView imageView;

        /**
         * view holder
         * @param itemView
         */
        MyViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated view fields from this row's views, and bind depends on them
            // being non-null.
            ButterKnife.bind(this,itemView);

        }

        /***
         * View item bindable
         * @param aDatum
         */
        public void bind(final GroupData aDatum) {
            // Holders are reused for other rows, so the icon is hidden and the label cleared
            // first. Otherwise a row with no file would keep the previous row's icon and label.
            imageView.setVisibility(View.GONE);
            textName = "";
            // Example: the file "report.pdf" gives the extension ".pdf", which maps to the pdf
            // label and the document icon.
            if (!TextUtils.isEmpty(aDatum.getGenfile_name())) {
                imageView.setVisibility(View.VISIBLE);
                String fileExtension = getFileExtension(aDatum);
                Pair<String, Integer> pairNameAndId = getPairNameAndId(fileExtension, itemView.getContext());
                textName = pairNameAndId.first;
                imageView.setImageResource(pairNameAndId.second);
            }
            text_class_name.setText(aDatum.getClassName());
            // Message text wins over the attachment label. With an empty message and no file name,
            // the line is set to an empty string.
            if(!TextUtils.isEmpty(aDatum.getMessage())) {
                text_last_msg.setText(CommonUtils.fromHtml(aDatum.getMessage()));
            }else {
                text_last_msg.setText(textName);

            }

            // The date and time strings both come from the same created date through shared
            // helpers.
            String chatDate = CommonUtils.convertDateStringFormat2Cir(aDatum.getCreated_Date());
            String chatTime = CommonUtils.splitTime(aDatum.getCreated_Date());

            // The converted date is compared as text with today's date in dd/MM/yyyy. When they
            // differ the date is shown, and when they match only the time is shown.
            if (!(getCurrentDateFormatted()).equals(chatDate)) {
                text_date.setText(chatDate);
                // A created date equal to exactly "1900-01-01T00:00:00" leaves the date field
                // blank. This check runs only on the not-today branch.
                if(aDatum.getCreated_Date().equals("1900-01-01T00:00:00")){
                    text_date.setText("");
                }
            } else {

                text_date.setText(chatTime);

            }
        }
    }

    /**
     * get file extension
     *
     * @param aDatum
     * @return
     */
    private String getFileExtension(GroupData aDatum) {
        // Returns the text from the last dot on, dot included: "notes.v2.pdf" gives ".pdf". A name
        // with no dot gives an empty extension.
        String fileName = aDatum.getGenfile_name();
        int dotIndex = fileName.lastIndexOf(".");
        return dotIndex < 0 ? "" : fileName.substring(dotIndex);
    }
    /**
     * get icons
     *
     * @param fileExtension
     * @return
     */
    private Pair<String, Integer> getPairNameAndId(String fileExtension, Context context) {
        Pair<String, Integer> resultData = null;
        // Matching is exact and case sensitive, so ".JPG" or an empty extension falls to the
        // default document entry. The result is never null.
        switch (fileExtension) {
            case ".jpg":
            case ".png":
            case ".jpeg":
                resultData = new Pair<>(context.getString(R.string.photo), R.drawable.camera_section);
                break;
            case ".pdf":
                resultData = new Pair<>(context.getString(R.string.pdf), R.drawable.document_section);
                break;
            case ".doc":
                resultData = new Pair<>(context.getString(R.string.document), R.drawable.document_section);
                break;
            case ".txt":
                resultData = new Pair<>(context.getString(R.string.document), R.drawable.document_section);
                break;
            case ".xls":
            case ".xlsx":
                resultData = new Pair<>(context.getString(R.string.document), R.drawable.document_section);
                break;
            case ".csv":
                resultData = new Pair<>(context.getString(R.string.document), R.drawable.document_section);
                break;
            case ".mp3":
                resultData = new Pair<>(context.getString(R.string.audio), R.drawable.headphone_section);
                break;
            case ".mp4":
            case ".3gp":
            case ".avi":
            case ".flv":
            case ".mov":
            // ".m4a" and ".ogg" are grouped with the video types, so they get the video label and
            // icon.
            case ".m4a":
            case ".wmv":
            case ".ogg":
                resultData = new Pair<>(context.getString(R.string.video), R.drawable.video_section);
                break;
            case ".gif":
                // The gif label is the literal text "Gif" rather than a string resource, so it
                // does not follow the app's translations.
                resultData = new Pair<>("Gif", R.drawable.camera_section);
                break;
            default:
                resultData = new Pair<>(context.getString(R.string.document), R.drawable.document_section);
                break;
        }
        return resultData;
    }

    /**
     * get current date
     * @return
     */
    private String getCurrentDateFormatted() {
        Calendar cal = Calendar.getInstance();
        // Locale.US keeps the digits and pattern stable whatever the device language. The date
        // itself comes from Calendar.getInstance, so it uses the device's default time zone.
        SimpleDateFormat arg2=new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String string = arg2.format(cal.getTime());
        return string;
    }


}
