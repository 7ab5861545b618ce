/*
 * Shows one ParentAssignmentData entry in a row: the message text, assignment date and time, start
 * and end dates, subject, and optional chapter and sub-chapter lines. The constructor binds the
 * views through ButterKnife, and bind fills them for each item shown. bind sets or hides every
 * view, which keeps recycled rows from showing stale values.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.modal.ParentAssignmentData;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.DetectHtmlHelper;

public class TextMessageViewHolderAssignment extends RecyclerView.ViewHolder {

    @BindView(R.id.message)
    TextView messageTv;

    @BindView(R.id.message_date)
    TextView dateTv;

    @BindView(R.id.message_time)
    TextView timeTv;

    @BindView(R.id.text_startdate)
    TextView timeStart;

    @BindView(R.id.text_enddate)
    TextView text_enddate;

    @BindView(R.id.text_subject)
    TextView text_subject;

    @BindView(R.id.text_sub_chapter)
    TextView text_sub_chapter;

    @BindView(R.id.message_status)
    ImageView statusTv;

    @BindView(R.id.text_chapter)
    TextView text_chapter;

    public TextMessageViewHolderAssignment(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(ParentAssignmentData message) {
        Context context = itemView.getContext();

        // Logs the raw message text on every bind under the tag messageassignment.
        Log.d("messageassignment", "bind: "+message.getMessage());

        if (DetectHtmlHelper.isHtml(message.getMessage())){
            // The Spanned result is set directly, so the formatting spans from the HTML stay
            // visible, unlike a plain-string conversion.
            messageTv.setText(Html.fromHtml(message.getMessage()));
        }else {
            messageTv.setText(message.getMessage());
        }

        // The chapter line appears only for a non-null, non-empty name; otherwise the view is
        // hidden and takes no space.
        if (message.getChapterName() != null && !message.getChapterName().equals("")) {
            text_chapter.setVisibility(View.VISIBLE);
            text_chapter.setText(context.getString(R.string.chapter_assignment) + message.getChapterName());
        } else {
            text_chapter.setVisibility(View.GONE);
        }

        if (message.getSubChapterName() != null && !message.getSubChapterName().equals("")) {
            text_sub_chapter.setVisibility(View.VISIBLE);
            text_sub_chapter.setText(context.getString(R.string.sub_chapter_assignment) + message.getSubChapterName());
        } else {
            text_sub_chapter.setVisibility(View.GONE);
        }

        // Both dates go through the same converter; date feeds both dateTv and timeStart.
        String date = CommonUtils.convertDateStringFormat2Cir(message.getAssignmentDate());
        String enddate1 = CommonUtils.convertDateStringFormat2Cir(message.getSubmissionDate());

        String time = CommonUtils.splitTime(message.getAssignmentDate());

        // Formatting with an empty first argument leaves a leading space before the date, e.g. " "
        // followed by the converted value.
        dateTv.setText(String.format("%s %s", "", date));
        timeTv.setText(String.format("%s %s", context.getString(R.string.time_txt), time));

        timeStart.setText(String.format("%s %s", context.getString(R.string.date_txt), date));
        text_enddate.setText(String.format("%s %s", context.getString(R.string.eto), enddate1));

        // A null subject is shown as empty.
        text_subject.setText(context.getString(R.string.title) + ": " + (message.subject != null ? message.subject : ""));

    }
}
