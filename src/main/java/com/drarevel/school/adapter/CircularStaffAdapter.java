/*
 * Binds staff members' latest circulars into rows of the circularclass_parent_item layout, putting
 * the teacher's name in its class-name field. bind works out the attachment kind from the
 * lower-cased file name's extension, which picks both the icon and the fallback text, then shows
 * the message as HTML when there is one. The date text is chosen by comparing the circular's date
 * with today's through CommonUtils.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.GetCircularStaffData;
import com.drarevel.school.utils.CommonUtils;

import java.util.List;

/**
 * One row per staff member with the last circular they got, as CircularClassAdapter shows the
 * classes: the name, the message or the kind of its attachment, and the date (the time for today;
 * blank for 1900-01-01T00:00:00, no circular yet).
 */
public class CircularStaffAdapter extends RecyclerView.Adapter<CircularStaffAdapter.MyViewHolder> {

    /**
     * Held by reference, so the caller's list is what the rows show.
     */
    private List<GetCircularStaffData> staffList;

    public CircularStaffAdapter(List<GetCircularStaffData> staffList) {
        this.staffList = staffList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.circularclass_parent_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(staffList.get(position));
    }

    @Override
    public int getItemCount() {
        return staffList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text_class_name;
        TextView text_last_msg;
        TextView text_date;
        ImageView imageView;

        MyViewHolder(View itemView) {
            super(itemView);
            text_class_name = itemView.findViewById(R.id.text_class_name);
            text_last_msg = itemView.findViewById(R.id.text_last_msg);
            text_date = itemView.findViewById(R.id.text_date);
            imageView = itemView.findViewById(R.id.imageView);
        }

        void bind(GetCircularStaffData member) {
            text_class_name.setText(member.getTeacherName());
            // A null file name counts as empty, which hides the icon; lower-casing lets "TRIP.JPG"
            // match as a photo.
            String file = member.getGenfile_name() == null ? "" : member.getGenfile_name().toLowerCase();
            imageView.setVisibility(file.isEmpty() ? View.GONE : View.VISIBLE);
            // Defaults: a file whose extension is not listed below, for example ".pdf", counts as
            // a document.
            int label = R.string.document;
            int icon = R.drawable.document_section;
            if (file.endsWith(".jpg") || file.endsWith(".jpeg") || file.endsWith(".png") || file.endsWith(".gif")) {
                label = R.string.photo;
                icon = R.drawable.camera_section;
            } else if (file.endsWith(".mp3")) {
                label = R.string.audio;
                icon = R.drawable.headphone_section;
            } else if (file.endsWith(".mp4") || file.endsWith(".3gp") || file.endsWith(".avi") || file.endsWith(".mov")) {
                label = R.string.video;
                icon = R.drawable.video_section;
            }
            // The icon is set even when the view is GONE, so the holder always carries the icon
            // for its current row.
            imageView.setImageResource(icon);
            if (!TextUtils.isEmpty(member.getMessage())) {
                text_last_msg.setText(CommonUtils.fromHtml(member.getMessage()));
            } else {
                // With no message the row shows the attachment kind, e.g. "Trip.MP4" gives the
                // video label; with neither, the text is blank.
                text_last_msg.setText(file.isEmpty() ? "" : itemView.getContext().getString(label));
            }
            String date = member.getCreated_Date();
            if (date == null || date.equals("1900-01-01T00:00:00")) {
                text_date.setText("");
            } else if (CommonUtils.convertDateStringFormat2Cir(date).equals(CommonUtils.convertDateStringFormat2Cir(CommonUtils.getCurrentToSqlDate()))) {
                text_date.setText(CommonUtils.splitTime(date));
            } else {
                text_date.setText(CommonUtils.convertDateStringFormat2Cir(date));
            }
        }
    }
}
