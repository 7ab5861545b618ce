/*
 * Binds the recycler_view and tvNotFound fields of VideoListActivity and sends back-button clicks
 * to getBack; unbind reverses each of these steps. The single-argument constructor looks views up
 * in the decor view, so the layout must already be set.
 */
package com.drarevel.school.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  private View view7f090120;

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    // The back button is found only as a click source and is stored in view7f090120 so its
    // listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'getBack'");
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the bound fields can still be
    // reset afterwards.
    VideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
  }
}
