/*
 * Shows a list of live classes, one row per LiveClassListModel, with a serial number, the link
 * text and remarks, plus a join button. Tapping the button opens the link in another app, but only
 * when the link passes two URL checks. onCreateViewHolder inflates each row and MyViewHolder binds
 * its views. onBindViewHolder then fills those views and installs the button's click listener. The
 * list passed to the constructor is kept as given, and its size is the item count.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.modal.LiveClassListModel;

import java.util.List;

public class LiveClassAdapter extends RecyclerView.Adapter<LiveClassAdapter.MyViewHolder> {
    public static final String TAG = ElearningAnouncementAdapter.class.getSimpleName();
    private Context ctx;
    private List<LiveClassListModel> listTrans;
    private LiveClassAdapter.CallbackElearning callbackElearning;


    public interface CallbackElearning {
        public void showDialogDetails(int position);
    }

    public LiveClassAdapter(Context ctx, List<LiveClassListModel> listTrans) {
        this.ctx = ctx;
        this.listTrans = listTrans;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_live_class, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.live_class_link.setText(listTrans.get(position).getLink());


        // The link is read once into a final local so the listener created below uses this row's
        // link; each rebind of a recycled holder replaces the listener with one holding the new
        // row's link.
        final String finalURL = listTrans.get(position).getLink();
        holder.remarks.setText(listTrans.get(position).getRemarks());
        holder.action.setImageResource(R.drawable.join);
        holder.action.setTag(R.drawable.join);
        // Serial numbers are 1-based: position 0 shows "1". Prefixing "" makes a String, so
        // setText does not treat the int as a string resource id.
        holder.sl_no.setText("" + (position+1));




        holder.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean b = URLUtil.isValidUrl(finalURL) && Patterns.WEB_URL.matcher(finalURL).matches();
                if(b)
                {
                    // ACTION_VIEW lets the system choose an app for the URI; ctx, from the
                    // constructor, starts it, so it must be a context allowed to start activities.
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(finalURL));
                    ctx.startActivity(i);
                }
                else{
                    Toast.makeText(ctx, "Link is invalid", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Read from the held list on each call; an empty list shows no rows.
        return listTrans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.sl_no1)
        TextView sl_no;
        @BindView(R.id.live_class_link)
        TextView live_class_link;
        @BindView(R.id.remarks)
        TextView remarks;
        @BindView(R.id.live_class_button)
        ImageButton action;


        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
