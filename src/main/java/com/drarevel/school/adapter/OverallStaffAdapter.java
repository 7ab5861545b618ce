/*
 * Lists staff names, each with a round initial badge, and narrows the list by a typed query
 * through a Filter. Two references share the data: moviesList keeps the full list used as the
 * filter source, and contactListFiltered is what the rows read. The filter builds its result from
 * moviesList off the UI thread and swaps it into contactListFiltered in publishResults, then
 * refreshes the view.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.drarevel.school.R;
import com.drarevel.school.modal.OverallStaffName;

import java.util.ArrayList;
import java.util.List;

public class OverallStaffAdapter extends RecyclerView.Adapter<OverallStaffAdapter.MyViewHolder> implements Filterable {
    /**
     * Both fields start as the same object, and only contactListFiltered is ever reassigned, so
     * every query filters the full list and not the previous result.
     */
    private OverallStaffName moviesList;
    private OverallStaffName contactListFiltered;

    public OverallStaffAdapter(OverallStaffName contactListFiltered) {

        this.contactListFiltered  = contactListFiltered;
        this.moviesList = contactListFiltered;
    }

    @Override
    public OverallStaffAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_overallstaff, parent, false);

        return new OverallStaffAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OverallStaffAdapter.MyViewHolder holder, int position) {
        TextDrawable.IBuilder builder = TextDrawable.builder()
                .beginConfig()
                .endConfig()
                .round();

        // generate random color
        ColorGenerator generator = ColorGenerator.MATERIAL;
        // A new random color is drawn on each bind, so a row's badge color can change when the row
        // is rebound or recycled.
        int color1 = generator.getRandomColor();

        // The badge text is the first character of the staff name, for example "A" for "Asha".
        TextDrawable mDrawableBuilder = builder.build(""+ contactListFiltered.getData().get(position).getStaffName().substring(0,1), color1);
        holder.imageView.setImageDrawable(mDrawableBuilder);
        holder.title.setText(contactListFiltered.getData().get(position).getStaffName());
    }

    @Override
    public int getItemCount() {
        // The count follows the filtered list, so after a filter it matches the rows that are
        // shown.
        return contactListFiltered.getData().size();
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                OverallStaffName result;
                // An empty query restores the full list by returning the original object itself,
                // not a copy.
                if (charString.isEmpty()) {

                    result = moviesList;
                } else {

                    OverallStaffName data = new OverallStaffName();
                    List<OverallStaffName.Data> mDataList =new ArrayList();
                    // The query is lowercased on every row, so the names "Asha" and "Ravi" both
                    // match "A", and only "Asha" matches "sh".
                    for (OverallStaffName.Data row : moviesList.getData()) {

                        // case-insensitive match on the staff name
                        if (row.getStaffName().toLowerCase().contains(charString.toLowerCase())) {
                            mDataList.add(row);
                        }
                    }
                    data.setData(mDataList);
                    // This runs on the filter's worker thread, so the shown list is replaced only
                    // in publishResults.
                    result = data;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Nulling before the assignment has no effect on the result, because the next line
                // replaces the field anyway.
                if (contactListFiltered != null) {
                    contactListFiltered = null;
                }
                // The result here is the list built in performFiltering.
                contactListFiltered = (OverallStaffName) filterResults.values;
                notifyDataSetChanged();
            }

        };
    }
    /**
     * Gives callers the list as currently filtered, so a position taken from a visible row maps to
     * the matching entry here.
     */
    public OverallStaffName getContactListFiltered() {
        return contactListFiltered;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, total;
        public ImageView imageView;


        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            total = (TextView) view.findViewById(R.id.total);
            imageView = (ImageView) view.findViewById(R.id.image_view);
        }
    }
}
