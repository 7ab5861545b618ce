/*
 * Connects the views of CircularParentDetailStaff's layout to the activity's fields and sends
 * clicks from nine views to its handler methods. unbind undoes all of this. The constructor looks
 * up each id under a source view, casts the view to the field's type and stores it on the target.
 * For each clickable view it also keeps the view in a field of its own, so unbind can remove the
 * listener later. unbind may run only once, because it clears target and a second call then
 * throws.
 */
package com.drarevel.school.activityStaff;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class CircularParentDetailStaff_ViewBinding implements Unbinder {

  /**
   * Activity whose fields are filled in. It is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private CircularParentDetailStaff target;

  /**
   * Views that carry click listeners, kept so unbind can remove each listener. For img_back and
   * button_chatBox_Attach these are the only references, since the activity has no field for them.
   */
  private View menu1ClickView;
  private View menu2ClickView;
  private View menu3ClickView;
  private View menu4ClickView;
  private View btnCloseClickView;
  private View floatingActionButtonClickView;
  private View imgBackClickView;
  private View sendButtonClickView;
  private View attachClickView;

  /**
   * Searches from the window's decor view, so every id below must exist somewhere in the
   * activity's window.
   */
  public CircularParentDetailStaff_ViewBinding(CircularParentDetailStaff target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must be present under source. If one is missing, findRequiredView throws, and the
   * description string names the field or method involved.
   */
  public CircularParentDetailStaff_ViewBinding(final CircularParentDetailStaff target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.text_sectionname = Utils.findRequiredViewAsType(source, R.id.text_sectionname, "field 'text_sectionname'", TextView.class);
    target.edittext_chatbox = Utils.findRequiredViewAsType(source, R.id.edittext_chatbox, "field 'edittext_chatbox'", EditText.class);
    target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
    // A view that is both a field and a click source is looked up once, cast for the field, then
    // given a listener. The description names both, so a failed lookup says which one was
    // affected.
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onDocButtonClick'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", LinearLayout.class);
    menu1ClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled. A quick double tap therefore runs the handler only once.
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
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onCloseClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    btnCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, onCloseClick receives the clicked view.
        target.onCloseClick(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.rlFilesAttached = Utils.findRequiredViewAsType(source, R.id.rlFilesAttached, "field 'rlFilesAttached'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.floating_action_button, "field 'floating_action_button' and method 'onPauseRecord'");
    target.floating_action_button = Utils.castView(view, R.id.floating_action_button, "field 'floating_action_button'", FloatingActionButton.class);
    floatingActionButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseRecord();
      }
    });
    target.recordingTime = Utils.findRequiredViewAsType(source, R.id.recordingTime, "field 'recordingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_ChatBox_Send, "field 'imageViewSendButton' and method 'onSendButtonClick'");
    target.imageViewSendButton = Utils.castView(view, R.id.button_ChatBox_Send, "field 'imageViewSendButton'", ImageButton.class);
    sendButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClick();
      }
    });
    // The back and attach views are looked up only to attach listeners; no activity field is set
    // for them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackButtonClick'");
    imgBackClickView = view;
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
    CircularParentDetailStaff target = this.target;
    // Clearing target first makes unbind one-shot: a repeated call throws instead of working on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not use these fields; they stay null until a new binding
    // is made.
    target.recycler_view = null;
    target.text_sectionname = null;
    target.edittext_chatbox = null;
    target.mRevealView = null;
    target.menu1 = null;
    target.menu2 = null;
    target.menu3 = null;
    target.menu4 = null;
    target.btnClose = null;
    target.imageView = null;
    target.rlFilesAttached = null;
    target.floating_action_button = null;
    target.recordingTime = null;
    target.imageViewSendButton = null;

    // Each listener refers to the target activity, so it is removed here to stop the views from
    // keeping the activity reachable.
    menu1ClickView.setOnClickListener(null);
    menu1ClickView = null;
    menu2ClickView.setOnClickListener(null);
    menu2ClickView = null;
    menu3ClickView.setOnClickListener(null);
    menu3ClickView = null;
    menu4ClickView.setOnClickListener(null);
    menu4ClickView = null;
    btnCloseClickView.setOnClickListener(null);
    btnCloseClickView = null;
    floatingActionButtonClickView.setOnClickListener(null);
    floatingActionButtonClickView = null;
    sendButtonClickView.setOnClickListener(null);
    sendButtonClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    attachClickView.setOnClickListener(null);
    attachClickView = null;
  }
}
