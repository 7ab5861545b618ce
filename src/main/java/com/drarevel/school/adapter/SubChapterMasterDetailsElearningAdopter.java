/*
 * Lists the sub-chapters of a subject. Each row shows a serial number, the start date and the
 * sub-chapter name, with two buttons that open the video list or the PDF list for it. The list is
 * kept by reference, and binding reads one entry per position. Each button click sends that
 * entry's subject id and sub-chapter id as extras to the screen it opens.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.activities.PdfListActivity;
import com.drarevel.school.activities.VideoListActivity;
import com.drarevel.school.modal.SubChapterMasterDetailsModel;
import com.drarevel.school.utils.CommonUtils;

import java.util.List;

public class SubChapterMasterDetailsElearningAdopter extends RecyclerView.Adapter<SubChapterMasterDetailsElearningAdopter.MyViewHolder> {

    public static final String TAG = SubChapterMasterDetailsElearningAdopter.class.getSimpleName();
    CallBack callBack;
    private Context ctx;
    private List<SubChapterMasterDetailsModel> listTrans;

    public SubChapterMasterDetailsElearningAdopter(Context ctx, List<SubChapterMasterDetailsModel> listTrans) {
        this.ctx = ctx;
        this.listTrans = listTrans;
        // Logs the entry count at debug level, so a null list throws here.
        Log.d("listTrans", listTrans.size() + "");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.subchapter_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        SubChapterMasterDetailsModel model = listTrans.get(position);
        // Serial numbers are one-based, so position 0 shows 1.
        holder.sl_no.setText((position + 1) + "");
        // From_Date is reformatted for display through CommonUtils before it is shown.
        holder.date.setText(CommonUtils.convertDateStringFormat2Cir(model.getFrom_Date()));
        holder.topic.setText(model.getSubChapter_Name());

        holder.video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, VideoListActivity.class);
                // The position is read when the click happens rather than captured at bind time,
                // so the ids follow the row's current place in the list.
                intent.putExtra("subjectId", listTrans.get(holder.getAdapterPosition()).getSubject_Id());
                intent.putExtra("subChapterId", listTrans.get(holder.getAdapterPosition()).getSubChapter_Id());
                ctx.startActivity(intent);
            }
        });

        holder.image_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the same two extras as the video button, so both screens receive the same
                // subject and sub-chapter pair.
                Intent intent = new Intent(ctx, PdfListActivity.class);
                intent.putExtra("subjectId", listTrans.get(holder.getAdapterPosition()).getSubject_Id());
                intent.putExtra("subChapterId", listTrans.get(holder.getAdapterPosition()).getSubChapter_Id());
                ctx.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listTrans.size();
    }

    public interface CallBack {
        void setChapter(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sl_no)
        TextView sl_no;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.topic)
        TextView topic;
        @BindView(R.id.image_video)
        ImageButton video;
        @BindView(R.id.image_pdf)
        ImageButton image_pdf;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
