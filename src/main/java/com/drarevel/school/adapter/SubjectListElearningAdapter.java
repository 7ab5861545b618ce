/*
 * Shows a list of subject names in a RecyclerView, one subject_list_item row per entry, and
 * reports which row was tapped. Each holder binds its title field through ButterKnife and listens
 * for clicks on its whole row. A tap passes the row's adapter position to the CallBack given at
 * construction.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.modal.SubjectListElearningmodel;

import java.util.List;

public class SubjectListElearningAdapter extends  RecyclerView.Adapter<SubjectListElearningAdapter.MyViewHolder>{

    private Context ctx;
    public static final String TAG = SubjectListElearningAdapter.class.getSimpleName();
    private List<SubjectListElearningmodel> listTrans;

    CallBack callBack;
    public SubjectListElearningAdapter(Context ctx, List<SubjectListElearningmodel> listTrans, CallBack callBack){
        this.ctx=ctx;
        this.listTrans=listTrans;
        this.callBack=callBack;
        // Reads listTrans.size(), so a null list fails here in the constructor rather than at
        // first layout.
        Log.d("listTrans", listTrans.size()+"");
    }

    public interface CallBack{
        /**
         * Receives the tapped row's adapter position, which is RecyclerView.NO_POSITION (-1) if
         * the row is being removed or the data changed before the next layout.
         */
        public void setChapter(int position);
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subject_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        SubjectListElearningmodel elearningmodel=listTrans.get(position);
        holder.tv_Trans_Title.setText(elearningmodel.getSubject_Name());

    }

    @Override
    public int getItemCount() {
        return listTrans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_Trans_Title)
        TextView tv_Trans_Title;

        MyViewHolder(View view) {
            super(view);
            // Must run before the holder is bound, since it is what fills tv_Trans_Title.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(final View v) {
            callBack.setChapter(getAdapterPosition());

        }

    }
}
