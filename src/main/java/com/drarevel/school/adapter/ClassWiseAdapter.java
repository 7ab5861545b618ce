/*
 * Binds each entry of a ClassWiseModal's data list to a row_classwise row with a title and a
 * total, fetching the list again at every bind and count.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.ClassWiseModal;

/**
 * One row per class section, showing its name and the number of transport students in it.
 */
public class ClassWiseAdapter extends RecyclerView.Adapter<ClassWiseAdapter.MyViewHolder> {

    /**
     * getData() must return a non-null list, as getItemCount calls size() on it.
     */
    private ClassWiseModal moviesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, total;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            total = (TextView) view.findViewById(R.id.total);
        }
    }


    public ClassWiseAdapter(ClassWiseModal moviesList) {
        this.moviesList = moviesList;
    }

    @Override
    public ClassWiseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_classwise, parent, false);

        return new ClassWiseAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ClassWiseAdapter.MyViewHolder holder, final int position) {

            holder.title.setText(moviesList.getData().get(position).getSectionName());
            // Appending "" makes a String; passing a bare int to setText would be looked up as a
            // string resource id instead.
            holder.total.setText(moviesList.getData().get(position).getStudentList()+"");

    }

    @Override
    public int getItemCount() {
        return moviesList.getData().size();
    }
}
