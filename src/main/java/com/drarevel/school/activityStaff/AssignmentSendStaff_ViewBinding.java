/*
 * Connects an AssignmentSendStaff screen to its layout and later disconnects it. The constructor
 * looks up each required view under a root view and stores it in the target's fields. It also
 * installs debounced click listeners that forward to the target's handler methods. Every clicked
 * view is kept in one of this object's own view fields, so unbind can remove its listener after
 * the target's fields are cleared. Bind once, after the layout exists, and call unbind exactly
 * once, since a second call throws.
 */
package com.drarevel.school.activityStaff;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class AssignmentSendStaff_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind sets it to null, and that null is what
   * marks the binding as already cleared.
   */
  private AssignmentSendStaff target;

  /**
   * Each view field keeps one clickable view so unbind can detach its listener. img_back has no
   * target field, so view2131296544 is the only reference to it.
   */
  private View view2131296464;

  private View view2131296466;

  private View view2131296337;

  private View view2131296328;

  private View view2131296340;

  private View view2131296486;

  private View view2131296590;

  private View view2131296591;

  private View view2131296592;

  private View view2131296593;

  private View view2131296544;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup throws.
   */
  public AssignmentSendStaff_ViewBinding(AssignmentSendStaff target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing under source, or the view has another type, an
   * IllegalStateException quoting the field and method text stops binding part way, leaving
   * earlier target fields set and later ones untouched.
   */
  public AssignmentSendStaff_ViewBinding(final AssignmentSendStaff target, View source) {
    this.target = target;

    View view;
    target.textSectionName = Utils.findRequiredViewAsType(source, R.id.text_sectionname, "field 'textSectionName'", TextView.class);
    // Looked up as a plain View first, so the same instance can be cast into the target field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.et_from_date, "field 'et_from_date' and method 'FromDate'");
    target.et_from_date = Utils.castView(view, R.id.et_from_date, "field 'et_from_date'", TextView.class);
    view2131296464 = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled in the same frame, so a quick double tap calls FromDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on here, while onSend, onPauseRecord and the menu handlers
        // below take no argument, following each target method's signature.
        target.FromDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_to_date, "field 'et_to_date' and method 'ToDate'");
    target.et_to_date = Utils.castView(view, R.id.et_to_date, "field 'et_to_date'", TextView.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToDate(p0);
      }
    });
    // The three spinners and two edit texts are only stored; no selection or text listener is
    // attached here.
    target.spinnersubject = Utils.findRequiredViewAsType(source, R.id.spinnersubject, "field 'spinnersubject'", Spinner.class);
    target.spinnerchapter = Utils.findRequiredViewAsType(source, R.id.spinnerchapter, "field 'spinnerchapter'", Spinner.class);
    target.spinnersubchapter = Utils.findRequiredViewAsType(source, R.id.spinnersubchapter, "field 'spinnersubchapter'", Spinner.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_essay = Utils.findRequiredViewAsType(source, R.id.et_essay, "field 'et_essay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_attachment, "field 'btn_attachment' and method 'onAttachClick'");
    target.btn_attachment = Utils.castView(view, R.id.btn_attachment, "field 'btn_attachment'", Button.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onCloseClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.rlFilesAttached = Utils.findRequiredViewAsType(source, R.id.rlFilesAttached, "field 'rlFilesAttached'", RelativeLayout.class);
    // onSend takes no argument, so the clicked view p0 is dropped.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onSend'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.floating_action_button, "field 'floating_action_button' and method 'onPauseRecord'");
    target.floating_action_button = Utils.castView(view, R.id.floating_action_button, "field 'floating_action_button'", FloatingActionButton.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseRecord();
      }
    });
    target.recordingTime = Utils.findRequiredViewAsType(source, R.id.recordingTime, "field 'recordingTime'", TextView.class);
    target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
    // menu1 through menu4 each route to a different target handler; a layout that omits any of the
    // four ids fails the whole bind.
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onDocButtonClick'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", LinearLayout.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDocButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onCameraButtonClick'");
    target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", LinearLayout.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu3, "field 'menu3' and method 'onGalleryButtonClick'");
    target.menu3 = Utils.castView(view, R.id.menu3, "field 'menu3'", LinearLayout.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu4, "field 'menu4' and method 'onRecordButtonClick'");
    target.menu4 = Utils.castView(view, R.id.menu4, "field 'menu4'", LinearLayout.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordButtonClick();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // img_back gets a listener only; the target has no field for it, so its view is kept solely in
    // view2131296544.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'Back'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back(p0);
      }
    });
  }

  /**
   * Releases the target's views and listeners; later clicks on those views no longer reach the
   * target.
   */
  @Override
  public void unbind() {
    AssignmentSendStaff target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so any later unbind call hits the guard above.
    this.target = null;

    // After this the target's view fields are null, so any target code that runs after unbind must
    // check them before use.
    target.textSectionName = null;
    target.et_from_date = null;
    target.et_to_date = null;
    target.spinnersubject = null;
    target.spinnerchapter = null;
    target.spinnersubchapter = null;
    target.et_title = null;
    target.et_essay = null;
    target.btn_attachment = null;
    target.btnClose = null;
    target.imageView = null;
    target.rlFilesAttached = null;
    target.btn_send = null;
    target.floating_action_button = null;
    target.recordingTime = null;
    target.mRevealView = null;
    target.menu1 = null;
    target.menu2 = null;
    target.menu3 = null;
    target.menu4 = null;
    target.scrollView = null;

    // Listeners are removed through this object's own references, because the target's fields are
    // already null and img_back never had one. This also drops each anonymous listener, which
    // holds the target, from its view.
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
  }
}
