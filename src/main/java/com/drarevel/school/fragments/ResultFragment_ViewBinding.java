/*
 * Binds a ResultFragment's result list, exam spinner, mark and grade text views and scroll
 * container from its inflated layout, and sends taps on the report-download image to the
 * fragment's downloadClick. The constructor does every lookup in one pass. unbind reverses it by
 * nulling each field and detaching the click listener, and it throws if called twice.
 */
package com.drarevel.school.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ResultFragment_ViewBinding implements Unbinder {
  private ResultFragment target;

  /**
   * Keeps the download image so unbind can detach its listener, which holds the fragment through
   * the captured target.
   */
  private View view7f090104;

  public ResultFragment_ViewBinding(final ResultFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // the layout or its view has another type, so a layout change fails at bind time.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.spinnerExams = Utils.findRequiredViewAsType(source, R.id.spinnerExams, "field 'spinnerExams'", Spinner.class);
    target.text_marks_obtained = Utils.findRequiredViewAsType(source, R.id.text_marks_obtained, "field 'text_marks_obtained'", TextView.class);
    target.text_total_marks = Utils.findRequiredViewAsType(source, R.id.text_total_marks, "field 'text_total_marks'", TextView.class);
    target.text_total_percentage = Utils.findRequiredViewAsType(source, R.id.text_total_percentage, "field 'text_total_percentage'", TextView.class);
    target.text_grade = Utils.findRequiredViewAsType(source, R.id.text_grade, "field 'text_grade'", TextView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    target.horizontalScrollView1 = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView1, "field 'horizontalScrollView1'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.image_report_download, "method 'downloadClick'");
    view7f090104 = view;
    // The debouncing listener ignores a repeat tap made before the previous one has been handled,
    // so a quick double tap does not call downloadClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.spinnerExams = null;
    target.text_marks_obtained = null;
    target.text_total_marks = null;
    target.text_total_percentage = null;
    target.text_grade = null;
    target.tvNotFound = null;
    target.horizontalScrollView1 = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
  }
}
