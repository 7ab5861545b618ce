/*
 * Wires a receipt row's download image to its holder: the constructor finds the required
 * img_Download view and forwards its clicks to onDownloadClick through a debouncing listener, and
 * unbind detaches that listener once.
 */
package com.drarevel.school.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ChartTableAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChartTableAdapter.MyViewHolder target;

  private View imgDownloadView;

  public ChartTableAdapter$MyViewHolder_ViewBinding(final ChartTableAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_Download, "method 'onDownloadClick'");
    imgDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDownloadClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind only detaches the click listener; calling it a second time throws because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgDownloadView.setOnClickListener(null);
    imgDownloadView = null;
  }
}
