/*
 * Shows staff members as chat rows with photo, name and role, and filters them by name through
 * getFilter. It keeps two list references: timeTableModelList is what is displayed, and listbacup
 * is the full set that searches run on. The constructor and loadExtraData point both at the same
 * list. publishResults replaces only timeTableModelList, so a search never narrows listbacup.
 * Tapping a row passes that row's StaffListModel to CallBackActivity.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarevel.school.R;
import com.drarevel.school.modal.StaffListModel;

import java.util.ArrayList;
import java.util.List;

public class StaffListChatAdpater extends RecyclerView.Adapter<StaffListChatAdpater.ViewHolder> implements Filterable {

    Context context;
    List<StaffListModel> timeTableModelList;
    CallBackActivity callBackActivity;
    private int pos;
    /**
     * The unfiltered source for every search. An empty query restores this exact list.
     */
    List<StaffListModel> listbacup;

    public StaffListChatAdpater(Context context, List<StaffListModel> timeTableModelList, CallBackActivity callBackActivity) {
        this.context = context;
        this.timeTableModelList = timeTableModelList;
        this.listbacup = timeTableModelList;
        this.callBackActivity = callBackActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_chat, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // The photo URL is the base_url string, then "Group/", the org id, "/StaffPhoto/" and the
        // photo name. For org 12 and photo a.jpg that gives base_url +
        // "Group/12/StaffPhoto/a.jpg". R.drawable.pic shows while loading and on failure, and
        // SOURCE keeps the downloaded original in the disk cache.
        Glide.with(context)
                .load(context.getString(R.string.base_url) + "Group/" + timeTableModelList.get(i).getOrg_Id() + "/StaffPhoto/" + timeTableModelList.get(i).getPhoto()).error(R.drawable.pic)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.pic)
                .into(viewHolder.userIV);

        viewHolder.userNameTV.setText(timeTableModelList.get(i).getStaff_name());
        viewHolder.statusTV.setText(timeTableModelList.get(i).getRole_Name());

        // A new listener replaces the old one on each bind. It captures the bind index i but reads
        // timeTableModelList when tapped, so it gets the item at that index in the list shown at
        // tap time.
        viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callBackActivity.setChatActivity(timeTableModelList.get(i));
            }
        });
    }


    /**
     * Replaces the displayed list and listbacup, so the next search runs on the new data.
     */
    public void loadExtraData(List<StaffListModel> feeModelList) {
        this.timeTableModelList = feeModelList;
        this.listbacup = feeModelList;
        // The new list is shown in full. A search typed before the call is not applied again until
        // the filter runs once more.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return timeTableModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView userNameTV;
        TextView statusTV;
        ImageView userIV;
        RelativeLayout relativeLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public Filter getFilter() {
        // Filter runs performFiltering on a worker thread and publishResults on the main thread.
        // The displayed list therefore changes only on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<StaffListModel> resultList;
                if (charString.isEmpty()) {
                    // The displayed list is only changed in publishResults, on the main thread.
                    resultList = listbacup;
                } else {
                    List<StaffListModel> fleterList = new ArrayList<>();
                    for (StaffListModel staffModel : listbacup) {
                        // Matching is a case-insensitive substring test: "an" matches both "Anita"
                        // and "Ryan".
                        if (staffModel.getStaff_name().toLowerCase().contains(charString.toLowerCase())) {
                            fleterList.add(staffModel);
                        }
                    }
                    resultList = fleterList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast is unchecked, and it holds because performFiltering always stores a
                // List<StaffListModel> in values.
                timeTableModelList = (List<StaffListModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface CallBackActivity {
        void setChatActivity(StaffListModel datum);
    }
}
