/*
 * Shows a short list of chat rows, writing one name per row into text_name; the pending text and
 * image are bound but left as inflated.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarevel.school.R;

import java.util.ArrayList;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MyViewHolder> {

    private Context ctx;
    ArrayList<String> Names;

    /**
     * Only this constructor sets Names, and binding reads it, so rows can be shown only after
     * using it; the list needs at least four entries because getItemCount always reports four.
     */
    public ChatAdapter(ArrayList<String> Names) {
        this.Names = Names;
    }

    public ChatAdapter(Context ctx) {
        this.ctx = ctx;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_items, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.text_name.setText(Names.get(position));

    }

    @Override
    public int getItemCount() {
        return 4;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text_name;
        TextView text_pending;
        ImageView image1;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
