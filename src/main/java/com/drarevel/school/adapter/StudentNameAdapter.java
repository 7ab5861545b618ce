/*
 * Shows student names with a round letter avatar and filters them by a typed query. Two model
 * references are kept: moviesList holds the full set and contactListFiltered holds what the rows
 * show, and both start as the same object. The filter builds a new model holding only the matching
 * entries of the full set, or returns the full set for an empty query. publishResults then swaps
 * that model in and redraws, and getNewList hands out the model currently shown.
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
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.drarevel.school.R;
import com.drarevel.school.modal.StudentNamesModel;

import java.util.ArrayList;
import java.util.List;

public class StudentNameAdapter extends RecyclerView.Adapter<StudentNameAdapter.MyViewHolder> implements Filterable {


    Context context;
    /**
     * The full set. The filter only reads it and never replaces it.
     */
    private StudentNamesModel moviesList;
    /**
     * The model the rows are drawn from and counted by. Each filter result replaces it.
     */
    private StudentNamesModel contactListFiltered;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView imageView;
        public ImageView phoneview;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            imageView = view.findViewById(R.id.image_view);

        }
    }

    public StudentNameAdapter(StudentNamesModel moviesList, Context context) {
        this.moviesList = moviesList;
        this.contactListFiltered = moviesList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_stude_name, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The round avatar uses the first letter of the name, so an empty name throws here; its
        // colour is derived from the name, so it stays the same as rows are recycled.
        TextDrawable drawable = TextDrawable.builder()
                .beginConfig()
                .endConfig()
                .round().build(contactListFiltered.getData().get(position).getStudentName().substring(0, 1), ColorGenerator.MATERIAL.getColor(contactListFiltered.getData().get(position).getStudentName()));

        holder.imageView.setImageDrawable(drawable);
        holder.title.setText(contactListFiltered.getData().get(position).getStudentName());
    }


    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Filter runs this off the main thread. It only reads moviesList and builds a new
                // model, without touching the model being displayed.
                String charString = charSequence.toString();
                StudentNamesModel result;
                // An empty query hands back the full model object itself, so the list shows
                // everything again.
                if (charString.isEmpty()) {

                    result = moviesList;
                } else {


                    StudentNamesModel filteredList = new StudentNamesModel();

                    List<StudentNamesModel.Data> data1 = new ArrayList<>();


                    for (StudentNamesModel.Data row : moviesList.getData()) {

                        // case-insensitive match on the student name
                        if (row.getStudentName().toLowerCase().contains(charString.toLowerCase())) {
                            data1.add(row);
                        }
                    }

                    // Matches keep the full set's order. For example, the query "An" over Anna,
                    // Bob and Dana gives Anna and Dana.
                    filteredList.setData(data1);

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // The field is replaced from the results
                // here.
                if (contactListFiltered != null) {
                    contactListFiltered = null;
                }

                // Filter calls this on the main thread, so the shown model is swapped where
                // onBindViewHolder and getItemCount read it, and then every row is redrawn.
                contactListFiltered = (StudentNamesModel) filterResults.values;

                notifyDataSetChanged();
            }

        };
    }

    @Override
    public int getItemCount() {
        return contactListFiltered.getData().size();

    }

    /**
     * Returns the model currently shown, so after a search callers get only the matching students,
     * in their original order.
     */
    public StudentNamesModel getNewList() {
        return contactListFiltered;
    }
}
