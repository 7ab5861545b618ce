/*
 * Binds the views of a CircularStaffDetailStaff screen to its fields, wires its click handlers,
 * and undoes both on unbind. The constructor looks up each required view by id under one root view
 * and stores it in the target's field. For each clickable view, it keeps the view in a private
 * field and attaches a listener that calls a method on the target. unbind clears the target's
 * fields and uses the kept views to remove all nine listeners. Binding must come before unbind,
 * and unbind may run only once per binding.
 */
package com.drarevel.school.activityStaff;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class CircularStaffDetailStaff_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private CircularStaffDetailStaff target;

  /**
   * Each ...ClickView field keeps a clicked view only so unbind can remove its listener later.
   */
  private View menu1ClickView;

  private View menu2ClickView;

  private View menu3ClickView;

  private View menu4ClickView;

  private View sendClickView;

  private View closeClickView;

  private View fabClickView;

  private View backClickView;

  private View attachClickView;

  public CircularStaffDetailStaff_ViewBinding(CircularStaffDetailStaff target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public CircularStaffDetailStaff_ViewBinding(final CircularStaffDetailStaff target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent under source. The ...AsType and castView
    // forms also throw if the view is not of the given class. The quoted text names the field or
    // method in that error.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.text_sectionname = Utils.findRequiredViewAsType(source, R.id.text_sectionname, "field 'text_sectionname'", TextView.class);
    target.edittext_chatbox = Utils.findRequiredViewAsType(source, R.id.edittext_chatbox, "field 'edittext_chatbox'", EditText.class);
    target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onDocButtonClick'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", LinearLayout.class);
    menu1ClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one is
    // accepted, so a fast double tap on menu1 normally runs onDocButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDocButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onCameraButtonClick'");
    target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", LinearLayout.class);
    menu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu3, "field 'menu3' and method 'onGalleryButtonClick'");
    target.menu3 = Utils.castView(view, R.id.menu3, "field 'menu3'", LinearLayout.class);
    menu3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu4, "field 'menu4' and method 'onRecordButtonClick'");
    target.menu4 = Utils.castView(view, R.id.menu4, "field 'menu4'", LinearLayout.class);
    menu4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ChatBox_Send, "field 'imageViewSendButton' and method 'onSendButtonClick'");
    target.imageViewSendButton = Utils.castView(view, R.id.button_ChatBox_Send, "field 'imageViewSendButton'", Button.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onCloseClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler passes the clicked view on; the others call methods that take no
        // arguments.
        target.onCloseClick(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.rlFilesAttached = Utils.findRequiredViewAsType(source, R.id.rlFilesAttached, "field 'rlFilesAttached'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.floating_action_button, "field 'floating_action_button' and method 'onPauseRecord'");
    target.floating_action_button = Utils.castView(view, R.id.floating_action_button, "field 'floating_action_button'", FloatingActionButton.class);
    fabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseRecord();
      }
    });
    target.recordingTime = Utils.findRequiredViewAsType(source, R.id.recordingTime, "field 'recordingTime'", TextView.class);
    // img_back and button_chatBox_Attach are looked up only to attach their listeners; the target
    // gets no field for them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackButtonClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_chatBox_Attach, "method 'onAttachClick'");
    attachClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachClick();
      }
    });
  }

  @Override
  public void unbind() {
    CircularStaffDetailStaff target = this.target;
    // A second unbind throws here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled, any later use of these fields by the target throws
    // NullPointerException.
    target.recycler_view = null;
    target.text_sectionname = null;
    target.edittext_chatbox = null;
    target.mRevealView = null;
    target.menu1 = null;
    target.menu2 = null;
    target.menu3 = null;
    target.menu4 = null;
    target.imageViewSendButton = null;
    target.btnClose = null;
    target.imageView = null;
    target.rlFilesAttached = null;
    target.floating_action_button = null;
    target.recordingTime = null;

    // Listeners are removed through the kept views, since img_back and button_chatBox_Attach have
    // no target field to reach them by.
    menu1ClickView.setOnClickListener(null);
    menu1ClickView = null;
    menu2ClickView.setOnClickListener(null);
    menu2ClickView = null;
    menu3ClickView.setOnClickListener(null);
    menu3ClickView = null;
    menu4ClickView.setOnClickListener(null);
    menu4ClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    fabClickView.setOnClickListener(null);
    fabClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    attachClickView.setOnClickListener(null);
    attachClickView = null;
  }
}
