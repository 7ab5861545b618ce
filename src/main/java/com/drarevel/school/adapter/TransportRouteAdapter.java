/*
 * Shows one row per entry in a TransportRouteDetails object: each row takes the entry's Route_No
 * as its title and its getStudentList value as its total, read from the data list again on every
 * bind.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.TransportRouteDetails;

public class TransportRouteAdapter extends RecyclerView.Adapter<TransportRouteAdapter.MyViewHolder> {

    /**
     * The count and every bind read getData() on this object, so that list must not be null, and
     * changing its size needs a notify call before the next layout.
     */
    private TransportRouteDetails moviesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, total;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            total = view.findViewById(R.id.total);
        }
    }


    public TransportRouteAdapter(TransportRouteDetails moviesList) {
        this.moviesList = moviesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_transdetails, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.title.setText(moviesList.getData().get(position).getRoute_No());
        // The empty-string concatenation turns whatever getStudentList returns into text through
        // String.valueOf, so a null value shows as the text null rather than throwing.
        holder.total.setText(""+ moviesList.getData().get(position).getStudentList());
    }

    @Override
    public int getItemCount() {
        return moviesList.getData().size();
    }
}
