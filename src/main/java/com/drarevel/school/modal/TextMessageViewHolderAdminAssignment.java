/*
 * Shows one admin assignment as a RecyclerView row. The constructor has ButterKnife fill the view
 * fields from the row layout, and bind copies an AdminAssignmentData item into them, running again
 * each time the row is reused.
 */
package com.drarevel.school.modal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.DetectHtmlHelper;

public class TextMessageViewHolderAdminAssignment extends RecyclerView.ViewHolder {
    TextView messageTv;

    TextView dateTv;

    TextView timeTv;
    ImageView statusTv;

    TextView timeStart;

    TextView text_enddate;

    TextView text_subject;

    TextView text_sub_chapter;

    TextView text_chapter;

    public TextMessageViewHolderAdminAssignment(View itemView) {
        super(itemView);
        // ButterKnife.bind finds the matching _ViewBinding class and runs it, which assigns each
        // view field from itemView. Until then those fields are null.
        ButterKnife.bind(this, itemView);
    }

    public void bind(AdminAssignmentData item) {

        Context context = itemView.getContext();


        // Text detected as HTML is rendered to plain characters and trimmed, so tags and
        // surrounding whitespace do not show. Other text is set unchanged.
        if (DetectHtmlHelper.isHtml(item.getMessage())) {
            messageTv.setText(Html.fromHtml(item.getMessage()).toString().trim());
        } else {
            messageTv.setText(item.getMessage());
        }

        // Both branches set visibility because a reused row may still carry the previous item's
        // state. A null or empty chapter hides the line, and GONE frees its space.
        if (item.getChapter_Name() != null && !item.getChapter_Name().equals("")) {
            text_chapter.setVisibility(View.VISIBLE);
            text_chapter.setText(context.getString(R.string.chapter_assignment) + item.getChapter_Name());
        } else {
            text_chapter.setVisibility(View.GONE);
        }

        if (item.getSubChapter_Name() != null && !item.getSubChapter_Name().equals("")) {
            text_sub_chapter.setVisibility(View.VISIBLE);
            text_sub_chapter.setText(context.getString(R.string.sub_chapter_assignment) + item.getSubChapter_Name());
        } else {
            text_sub_chapter.setVisibility(View.GONE);
        }

        String assignmentdate = CommonUtils.convertDateStringFormat2Cir(item.getAssignmentDate());
        String submissiondate = CommonUtils.convertDateStringFormat2Cir(item.getSubmissionDate());
        String assignment_time = CommonUtils.splitTime(item.getAssignmentDate());


        // The empty first argument leaves a leading space, so a date of 12-05 shows as " 12-05".
        dateTv.setText(String.format("%s %s", "", assignmentdate));

        timeTv.setText(String.format("%s %s", "", assignment_time));
        timeStart.setText(String.format("%s %s", context.getString(R.string.date_txt), assignmentdate));
        text_enddate.setText(String.format("%s %s", context.getString(R.string.eto), submissiondate));
        // A null subject prints as nothing after the title label instead of the text "null".
        text_subject.setText(context.getString(R.string.title)+": "+(item.subject != null ? item.subject : ""));
    }
}
