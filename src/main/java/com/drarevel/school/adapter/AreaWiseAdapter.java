/*
 * Lists pickup points in a RecyclerView, one row_areadetails item per entry in the modal's getData
 * list, showing the point name and the value getStudentList returns.
 */
package com.drarevel.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.AreaWiseModal;

public class AreaWiseAdapter extends RecyclerView.Adapter<AreaWiseAdapter.MyViewHolder> {

    private AreaWiseModal moviesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, total;



        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            total = (TextView) view.findViewById(R.id.total);
        }
    }


    public AreaWiseAdapter(AreaWiseModal moviesList) {
        this.moviesList = moviesList;
    }

    @Override
    public AreaWiseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_areadetails, parent, false);

        return new AreaWiseAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AreaWiseAdapter.MyViewHolder holder, final int position) {

            holder.title.setText(moviesList.getData().get(position).getPoint_Name());
            // Appending "" turns the value into its string form, so a numeric value is shown as
            // digits rather than passed to setText(int), which would treat it as a string resource
            // id.
            holder.total.setText(moviesList.getData().get(position).getStudentList()+"");

    }

    @Override
    public int getItemCount() {
        // Counted from getData() on each call, the same list the binds read.
        return moviesList.getData().size();
    }
}
