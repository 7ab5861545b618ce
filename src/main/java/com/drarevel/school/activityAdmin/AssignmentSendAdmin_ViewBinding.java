/*
 * Connects an AssignmentSendAdmin activity to the widgets of its layout. The constructor looks up
 * each view by resource id, stores it in the activity's fields, and attaches click listeners that
 * forward to the activity's handler methods; unbind undoes all of this. Views that carry a
 * listener are also kept in this object's own fields so unbind can later detach the listener. The
 * layout must already be set when the constructor runs, since every lookup is required, and unbind
 * may run only once.
 */
package com.drarevel.school.activityAdmin;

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

public class AssignmentSendAdmin_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared by unbind, whose null check uses it to
   * detect a repeated call.
   */
  private AssignmentSendAdmin target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's own field for the
   * same view is cleared separately. The other View fields below serve the same purpose.
   */
  private View etFromDateView;

  private View etToDateView;

  private View btnAttachmentView;

  private View btnCloseView;

  private View btnSendView;

  private View floatingActionButtonView;

  private View menu1View;

  private View menu2View;

  private View menu3View;

  private View menu4View;

  /**
   * img_back has no field in the activity, so this is the only reference kept to it.
   */
  private View imgBackView;

  public AssignmentSendAdmin_ViewBinding(AssignmentSendAdmin target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window rather than in a single sub-layout.
    this(target, target.getWindow().getDecorView());
  }

  public AssignmentSendAdmin_ViewBinding(final AssignmentSendAdmin target, View source) {
    this.target = target;

    View view;
    // The find and cast helpers throw IllegalStateException, quoting the description string, when
    // an id is missing or the view has another type. A layout without one of these ids therefore
    // stops construction part-way, with the fields bound before it already assigned.
    target.textSectionName = Utils.findRequiredViewAsType(source, R.id.text_sectionname, "field 'textSectionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_from_date, "field 'et_from_date' and method 'FromDate'");
    target.et_from_date = Utils.castView(view, R.id.et_from_date, "field 'et_from_date'", TextView.class);
    etFromDateView = view;
    // The debouncing listener ignores a click that arrives before the re-enable step posted by the
    // previous click has run, so a fast double tap calls FromDate once; the clicked view is passed
    // through as v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target parameter, not this.target, so nulling
        // this.target does not stop it calling the activity; that is why unbind also removes every
        // listener.
        target.FromDate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_to_date, "field 'et_to_date' and method 'ToDate'");
    target.et_to_date = Utils.castView(view, R.id.et_to_date, "field 'et_to_date'", TextView.class);
    etToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ToDate(v);
      }
    });
    target.spinnersubject = Utils.findRequiredViewAsType(source, R.id.spinnersubject, "field 'spinnersubject'", Spinner.class);
    target.spinnerchapter = Utils.findRequiredViewAsType(source, R.id.spinnerchapter, "field 'spinnerchapter'", Spinner.class);
    target.spinnersubchapter = Utils.findRequiredViewAsType(source, R.id.spinnersubchapter, "field 'spinnersubchapter'", Spinner.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_essay = Utils.findRequiredViewAsType(source, R.id.et_essay, "field 'et_essay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_attachment, "field 'btn_attachment' and method 'onAttachClick'");
    target.btn_attachment = Utils.castView(view, R.id.btn_attachment, "field 'btn_attachment'", Button.class);
    btnAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAttachClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onCloseClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.rlFilesAttached = Utils.findRequiredViewAsType(source, R.id.rlFilesAttached, "field 'rlFilesAttached'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onSend'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onSend takes no argument, so the clicked view is discarded here, as it is for
        // onPauseRecord and the four menu handlers.
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.floating_action_button, "field 'floating_action_button' and method 'onPauseRecord'");
    target.floating_action_button = Utils.castView(view, R.id.floating_action_button, "field 'floating_action_button'", FloatingActionButton.class);
    floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPauseRecord();
      }
    });
    target.recordingTime = Utils.findRequiredViewAsType(source, R.id.recordingTime, "field 'recordingTime'", TextView.class);
    target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onDocButtonClick'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", LinearLayout.class);
    menu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDocButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onCameraButtonClick'");
    target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", LinearLayout.class);
    menu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCameraButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu3, "field 'menu3' and method 'onGalleryButtonClick'");
    target.menu3 = Utils.castView(view, R.id.menu3, "field 'menu3'", LinearLayout.class);
    menu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGalleryButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu4, "field 'menu4' and method 'onRecordButtonClick'");
    target.menu4 = Utils.castView(view, R.id.menu4, "field 'menu4'", LinearLayout.class);
    menu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecordButtonClick();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Only a listener is bound here; the description names just the method because no activity
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'Back'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Back(v);
      }
    });
  }

  @Override
  public void unbind() {
    AssignmentSendAdmin target = this.target;
    // this.target is nulled right after the check, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view hierarchy; any activity
    // code that reads them after unbind gets null.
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

    // Each listener is removed before its stored view is dropped, because once the field is null
    // the view can no longer be reached from here to detach it.
    etFromDateView.setOnClickListener(null);
    etFromDateView = null;
    etToDateView.setOnClickListener(null);
    etToDateView = null;
    btnAttachmentView.setOnClickListener(null);
    btnAttachmentView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
    menu1View.setOnClickListener(null);
    menu1View = null;
    menu2View.setOnClickListener(null);
    menu2View = null;
    menu3View.setOnClickListener(null);
    menu3View = null;
    menu4View.setOnClickListener(null);
    menu4View = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
