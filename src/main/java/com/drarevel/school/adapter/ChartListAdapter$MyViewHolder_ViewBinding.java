/*
 * Connects a chart row's holder to its views: the constructor finds the required BarChart and
 * subject TextView in the row view and stores them on the holder, and unbind clears both fields,
 * releasing them once.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.drarevel.school.R;

public class ChartListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChartListAdapter.MyViewHolder target;

  public ChartListAdapter$MyViewHolder_ViewBinding(ChartListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.barChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'barChart'", BarChart.class);
    target.subject_name = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subject_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ChartListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChart = null;
    target.subject_name = null;
  }
}
