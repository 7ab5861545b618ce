/*
 * Binds the RecyclerView and back-button fields of TransportStudentlistActivity from the view tree
 * and sends back-button clicks to back(); unbind clears both fields and the listener. Each lookup
 * throws if the layout lacks its id, so both views must exist in the layout.
 */
package com.drarevel.school.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class TransportStudentlistActivity_ViewBinding implements Unbinder {
  private TransportStudentlistActivity target;

  private View view7f090120;

  @UiThread
  public TransportStudentlistActivity_ViewBinding(TransportStudentlistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportStudentlistActivity_ViewBinding(final TransportStudentlistActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.studentview, "field 'recyclerView'", RecyclerView.class);
    // This one view fills the img_back field and is also the click source. It is kept in
    // view7f090120 so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageButton.class);
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the activity's view fields can
    // still be cleared below.
    TransportStudentlistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.img_back = null;

    view7f090120.setOnClickListener(null);
    view7f090120 = null;
  }
}
