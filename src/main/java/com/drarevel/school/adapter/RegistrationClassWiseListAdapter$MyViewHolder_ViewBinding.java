/*
 * Wires a RegistrationClassWiseListAdapter.MyViewHolder to its row view. The constructor finds
 * three TextViews in the source view and stores them in the holder. It also puts debounced click
 * listeners on enquiry and admission, which call the holder's clickFunction and
 * clickFunctionadmission. The two clicked views are kept in this object's own fields so that
 * unbind can detach their listeners after the holder's fields are nulled. unbind works once, and a
 * second call throws IllegalStateException.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class RegistrationClassWiseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RegistrationClassWiseListAdapter.MyViewHolder target;

  /**
   * Holds the enquiry view so that unbind can still reach it and remove its listener after
   * target.enquiry has been set to null.
   */
  private View view2131296460;

  private View view2131296302;

  public RegistrationClassWiseListAdapter$MyViewHolder_ViewBinding(RegistrationClassWiseListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the row layout or the view is not a TextView,
    // so a layout mismatch fails when the holder is created, not later in onBindViewHolder.
    target.class1 = Utils.findRequiredViewAsType(source, R.id.class1, "field 'class1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enquiry, "field 'enquiry' and method 'clickFunction'");
    target.enquiry = Utils.castView(view, R.id.enquiry, "field 'enquiry'", TextView.class);
    view2131296460 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled on the main thread, so a quick double tap runs clickFunction only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFunction();
      }
    });
    view = Utils.findRequiredView(source, R.id.admission, "field 'admission' and method 'clickFunctionadmission'");
    target.admission = Utils.castView(view, R.id.admission, "field 'admission'", TextView.class);
    view2131296302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFunctionadmission();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationClassWiseListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any later call hits the null check above and
    // throws.
    this.target = null;

    target.class1 = null;
    target.enquiry = null;
    target.admission = null;

    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
  }
}
