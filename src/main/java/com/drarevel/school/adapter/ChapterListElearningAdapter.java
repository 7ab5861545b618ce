/*
 * Lists chapters in a RecyclerView with one title row each, and reports taps to the CallBack given
 * at construction. Rows show getChapter_Name() of the model at the same position. Each holder's
 * click handler passes its adapter position back, so the caller maps it to its own copy of the
 * list.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.modal.ChapterListElearningmodel;

import java.util.List;

public class ChapterListElearningAdapter extends RecyclerView.Adapter<ChapterListElearningAdapter.MyViewHolder> {
    private Context ctx;
    private List<ChapterListElearningmodel> listTrans;
    public static final String TAG = ChapterListElearningAdapter.class.getSimpleName();
CallBack callBack;
    public interface CallBack {
        /**
         * Receives the adapter position of the tapped row; this can be RecyclerView.NO_POSITION
         * (-1) if the row is tapped while it is being removed or laid out.
         */
        void setChapter(int i);
    }
    public ChapterListElearningAdapter(Context ctx, List<ChapterListElearningmodel> listTrans,CallBack callBack) {
        this.ctx = ctx;
        this.listTrans = listTrans;
        this.callBack=callBack;
        // Calls size() on the list, so a null list fails here rather than on the first layout
        // pass.
        Log.d("listTrans", "" + listTrans.size());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View categoryItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subject_list_item, parent, false);
        final MyViewHolder viewHolder = new MyViewHolder(categoryItemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ChapterListElearningmodel
                data = listTrans.get(position);
        // Only the chapter name is shown; the click listener is attached once per holder in its
        // constructor, not per bind.
        holder.tv_Trans_Title.setText(data.getChapter_Name());
    }

    @Override
    public int getItemCount() {
        return listTrans.size();
    }

    /**
     * Non-static inner class, so onClick reaches the adapter's callBack field directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_Trans_Title)
        TextView tv_Trans_Title;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row view is the click target.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            callBack.setChapter(getAdapterPosition());
        }
    }
}
