/*
 * Connects AddManualpaymentActivity's fields to the views of its layout and routes clicks to its
 * methods. The constructor runs when the activity calls ButterKnife.bind(this). It looks up each
 * required view by id, assigns it to the matching field and attaches click listeners for
 * choosePhoto, backbutton and save. unbind reverses this, clearing the fields and detaching the
 * listeners.
 */
package com.drarevel.school.activityAdmin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class AddManualpaymentActivity_ViewBinding implements Unbinder {
  private AddManualpaymentActivity target;

  /**
   * Each view that received a listener is kept here so unbind can detach it, including img_back
   * and btn_save, which have no field on the activity.
   */
  private View viewChooseFile;

  private View viewImgBack;

  private View viewBtnSave;

  @UiThread
  public AddManualpaymentActivity_ViewBinding(AddManualpaymentActivity target) {
    // Binds against the window's decor view, so every view inside the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddManualpaymentActivity_ViewBinding(final AddManualpaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong class, so the
    // layout must contain all of these views.
    target.spinnerMode = Utils.findRequiredViewAsType(source, R.id.spinnerMode, "field 'spinnerMode'", Spinner.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", EditText.class);
    target.branch_name = Utils.findRequiredViewAsType(source, R.id.branch_name, "field 'branch_name'", EditText.class);
    target.transition_reference_number = Utils.findRequiredViewAsType(source, R.id.transition_reference_number, "field 'transition_reference_number'", EditText.class);
    target.transition_date = Utils.findRequiredViewAsType(source, R.id.transition_date, "field 'transition_date'", EditText.class);
    target.transition_number = Utils.findRequiredViewAsType(source, R.id.transition_number, "field 'transition_number'", EditText.class);
    target.transaction_amount = Utils.findRequiredViewAsType(source, R.id.transaction_amount, "field 'transaction_amount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_file, "field 'choose_file' and method 'choosePhoto'");
    target.choose_file = Utils.castView(view, R.id.choose_file, "field 'choose_file'", Button.class);
    viewChooseFile = view;
    // The debouncing listener filters rapid repeated taps, so one burst of taps opens the chooser
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choosePhoto();
      }
    });
    target.file_name = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'file_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backbutton'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backbutton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    viewBtnSave = view;
    // Debouncing here also keeps a double tap on save from starting two payment submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddManualpaymentActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerMode = null;
    target.bank_name = null;
    target.branch_name = null;
    target.transition_reference_number = null;
    target.transition_date = null;
    target.transition_number = null;
    target.transaction_amount = null;
    target.choose_file = null;
    target.file_name = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    viewChooseFile.setOnClickListener(null);
    viewChooseFile = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
