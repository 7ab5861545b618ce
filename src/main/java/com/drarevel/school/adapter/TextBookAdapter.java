/*
 * Lists text books in a RecyclerView with a 1-based serial number and the book name on each row.
 * Holders bind their two TextViews through ButterKnife and listen for taps on the whole row. A tap
 * sends the row's adapter position to the CallbackElearning given at construction.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.modal.TextBookModel;

import java.util.List;

public class TextBookAdapter extends RecyclerView.Adapter<TextBookAdapter.MyViewHolder> {

    private Context ctx;
    public static final String TAG = ElearningAnouncementAdapter.class.getSimpleName();
    private List<TextBookModel> listTrans;

    private CallbackElearning callbackElearning;

    public TextBookAdapter(Context ctx, List<TextBookModel> listTrans, CallbackElearning callbackElearning){
        this.ctx=ctx;
        this.listTrans=listTrans;
        this.callbackElearning=callbackElearning;
    }

    public interface CallbackElearning{
        /**
         * pos is an adapter position, so it indexes the same list the adapter shows; it can be
         * RecyclerView.NO_POSITION (-1) while data is changing.
         */
        public void showDialogDetails(int pos);
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.textbook_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.text_book_name.setText(listTrans.get(position).getTextBookName());
        // Serial numbers count from 1: position 0 shows "1", position 4 shows "5".
        holder.sl_no.setText(""+(position+1));

    }

    @Override
    public int getItemCount() {
        return listTrans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.text_book_name)
        TextView text_book_name;
        @BindView(R.id.sl_no)
        TextView sl_no;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row is clickable, not just the name.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            callbackElearning.showDialogDetails(getAdapterPosition());

        }

    }
}
