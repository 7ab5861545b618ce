/*
 * Shows one Message in a row: its text, labelled date and time, an optional title, a background
 * highlight and a status icon. The constructor binds the views and records the row layout's
 * initial background so that bind can restore it. bind must run on every reuse; each branch resets
 * what the previous message set.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.modal.Message;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.DetectHtmlHelper;

public class TextMessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.message)
    TextView messageTv;

    @BindView(R.id.message_date)
    TextView dateTv;

    @BindView(R.id.message_time)
    TextView timeTv;

    @BindView(R.id.message_status)
    ImageView statusTv;

    @BindView(R.id.relativeLa)
    RelativeLayout relativeLa;

    @BindView(R.id.title)
    TextView title;

    private final Drawable defaultBackground;

    public TextMessageViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // Captured before any bind, so it is the layout's own background, not a highlight left by
        // an earlier message.
        defaultBackground = relativeLa.getBackground();
    }

    public void bind(Message message) {
        Context context = itemView.getContext();

        if (DetectHtmlHelper.isHtml(message.getMessage())){
            // HTML is reduced to plain characters and trimmed, so tags are removed and markup
            // styling is dropped rather than rendered.
            messageTv.setText(Html.fromHtml(message.getMessage()).toString().trim());
        }else {
            messageTv.setText(message.getMessage());
        }

        String date = "";
        // A null date leaves the date label empty instead of passing null to the converter.
        if (message.getDate() != null) {
            date = CommonUtils.convertDateStringFormat2Cir(message.getDate());
        }

        String time = CommonUtils.splitTime(message.getDate());

        dateTv.setText(String.format("%s %s", context.getString(R.string.date_txt), date));
        timeTv.setText(String.format("%s %s", context.getString(R.string.time_txt), time));

        if (message.getSubject() != null && !message.getSubject().equals("")) {
            title.setVisibility(View.VISIBLE);
            // The title label resource is joined directly to the subject, with no separator added
            // here.
            title.setText(context.getString(R.string.title_txt)+message.getSubject());
        } else {
            title.setVisibility(View.GONE);
        }
        // The highlight is applied for flagged messages; ordinary messages get the layout's
        // original background back.
        if(message.getchangeBackground()==true) {
            ViewCompat.setBackground(relativeLa, new ColorDrawable(Color.parseColor("#87CEFA")));
        } else {
            ViewCompat.setBackground(relativeLa, defaultBackground);
        }
        // Status 0 shows the clock icon; any other value shows the sent icon.
        statusTv.setImageResource(message.status == 0 ? R.drawable.ic_msg_clock : R.drawable.ic_msg_sent);
    }
}
