/*
 * Shows class rows with the class name, the latest message or an attachment label, an attachment
 * icon and a date or time. Each bind resets the icon and the holder's own textName, then picks the
 * label and icon from the file extension. It then chooses between date and time by comparing with
 * today's date. Unlike the other circular class list, it converts the created date with
 * convertDateStringFormat2 and keeps the label inside each holder rather than on the adapter. The
 * constructor also takes two listener objects and starts an empty selection list.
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
import com.drarevel.school.interfaces.FragmentListnerCircularAdmin;
import com.drarevel.school.interfaces.FragmentListnerStaff;
import com.drarevel.school.modal.GroupData;
import com.drarevel.school.modal.ParentCircularModal;
import com.drarevel.school.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CircularClassAdapterStaff extends RecyclerView.Adapter<CircularClassAdapterStaff.MyViewHolder> {

    private List<GroupData> datumArrayList;
    private FragmentListnerStaff fragmentListner;
    private FragmentListnerCircularAdmin fragmentListnerCircularAdmin;
    private ArrayList<ParentCircularModal> selectedStrings;

    /**
     * Stores the caller's list itself, so rows follow later changes to it after a refresh.
     */
    public CircularClassAdapterStaff(List<GroupData> datumArrayList, FragmentListnerCircularAdmin fragmentListnerCircularAdmin, FragmentListnerStaff fragmentListner) {
        this.datumArrayList = datumArrayList;
        this.fragmentListnerCircularAdmin = fragmentListnerCircularAdmin;
        this.fragmentListner = fragmentListner;
        selectedStrings = new ArrayList<ParentCircularModal>();

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is the same one the other circular class list uses, and attachToRoot is
        // false because RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.circularclass_parent_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.bind(datumArrayList.get(position));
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
         * Kept per holder, cleared on each bind and set when the bound row has a file name. Rows without a
         * message show this label.
         */
        private String textName = "";
        /**
         * view holder
         *
         * @param itemView
         */
        MyViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated view fields, which bind uses without null checks.
            ButterKnife.bind(this, itemView);
        }

        /***
         * View item bindable
         * @param aDatum
         */
        public void bind(final GroupData aDatum) {
            // A reused holder may still show the previous row's icon and label, so both are reset
            // before this row's file name is checked.
            imageView.setVisibility(View.GONE);
            textName = "";
            // Example: "a.b.docx" yields ".docx", which has no case of its own and falls to the
            // document label and icon.
            if (!TextUtils.isEmpty(aDatum.getGenfile_name())) {
                imageView.setVisibility(View.VISIBLE);
                String fileExtension = getFileExtension(aDatum);
                Pair<String, Integer> pairNameAndId = getPairNameAndId(fileExtension, itemView.getContext());
                textName = pairNameAndId.first;
                imageView.setImageResource(pairNameAndId.second);
            }

            text_class_name.setText(aDatum.getClassName());

            // A non-empty message is shown through the shared HTML helper. Otherwise the
            // attachment label is shown, which is empty when there is no file.
            if(!TextUtils.isEmpty(aDatum.getMessage())) {
                text_last_msg.setText(CommonUtils.fromHtml(aDatum.getMessage()));
            }else {
                text_last_msg.setText(textName);
            }
            // This list uses convertDateStringFormat2, while the time comes from splitTime on the
            // same created date.
            String chatDate = CommonUtils.convertDateStringFormat2(aDatum.getCreated_Date());
            String chatTime = CommonUtils.splitTime(aDatum.getCreated_Date());

            // Text equality with today's dd/MM/yyyy string decides the branch: a different day
            // shows the date, and the same day shows only the time.
            if (!(getCurrentDateFormatted()).equals(chatDate)) {
                text_date.setText(chatDate);
                // Only on the not-today branch, a created date of exactly "1900-01-01T00:00:00"
                // blanks the field after the date was set.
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
        // Everything from the last dot onward, dot included: "a.b.docx" gives ".docx". A name with
        // no dot gives an empty extension.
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
        // The switch is case sensitive and exact, so ".PDF" takes the default document entry.
        // Every path assigns a non-null pair.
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
            // Audio-like ".m4a" and ".ogg" share the video label and icon here, while only ".mp3"
            // maps to audio.
            case ".m4a":
            case ".wmv":
            case ".ogg":
                resultData = new Pair<>(context.getString(R.string.video), R.drawable.video_section);
                break;
            case ".gif":
                // "Gif" is literal text, unlike the other labels, which come from string
                // resources.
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
     *
     * @return
     */
    private String getCurrentDateFormatted() {
        Calendar cal = Calendar.getInstance();
        // Locale.US fixes the digits regardless of device language. Calendar.getInstance supplies
        // the current time in the default time zone.
        SimpleDateFormat arg2 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String string = arg2.format(cal.getTime());
        return string;
    }

    @Override
    public int getItemCount() {
        // The count is read from the same list that onBindViewHolder indexes, so positions always
        // stay within range of it.
        return datumArrayList.size();
    }




}
