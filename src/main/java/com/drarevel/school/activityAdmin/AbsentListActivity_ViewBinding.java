/*
 * Connects the absent-list activity's fields to its layout views. The recycler view and not-found
 * text are looked up by id. The back button and date label are stored and given debounced
 * listeners that call back() and FromDate(). unbind nulls all four fields, detaches both listeners
 * and throws if called twice.
 */
package com.drarevel.school.activityAdmin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class AbsentListActivity_ViewBinding implements Unbinder {
  private AbsentListActivity target;

  /**
   * Back button, kept so its listener can be detached in unbind.
   */
  private View view7f090120;

  /**
   * Date label, kept for the same reason.
   */
  private View view7f0902bc;

  @UiThread
  public AbsentListActivity_ViewBinding(AbsentListActivity target) {
    // Looks up ids from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsentListActivity_ViewBinding(final AbsentListActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageButton.class);
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The date label is both a bound field and a click target that opens the date picker.
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'FromDate'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FromDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsentListActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tvNotFound = null;
    target.img_back = null;
    target.tvDate = null;

    // Listeners are detached after the fields are nulled, using the views held in this object.
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
  }
}
