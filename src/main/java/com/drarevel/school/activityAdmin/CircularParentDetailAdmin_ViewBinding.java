/*
 * Connects a CircularParentDetailAdmin activity to its chat-style layout: a list, a text box, a
 * send button, attachment menus and recording controls. The constructor finds each view by id,
 * assigns it to the activity's fields, and installs click listeners that call the matching
 * activity handlers; unbind nulls those fields and removes the listeners. Views that get a
 * listener are also held in this object's fields purely so unbind can reach them. unbind must be
 * called at most once, because the second call finds target already null and throws.
 */
package com.drarevel.school.activityAdmin;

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

public class CircularParentDetailAdmin_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind's guard treats null here as already unbound.
   */
  private CircularParentDetailAdmin target;

  /**
   * Held only so unbind can detach this view's listener; the remaining View fields work the same
   * way.
   */
  private View menu1View;

  private View menu2View;

  private View menu3View;

  private View menu4View;

  private View btnCloseView;

  private View buttonChatBoxSendView;

  private View floatingActionButtonView;

  /**
   * img_back and button_chatBox_Attach have no activity fields, so these two fields are the only
   * references to them.
   */
  private View imgBackView;

  private View buttonChatBoxAttachView;

  public CircularParentDetailAdmin_ViewBinding(CircularParentDetailAdmin target) {
    // Searches from the window's decor view, so ids anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CircularParentDetailAdmin_ViewBinding(final CircularParentDetailAdmin target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the description when the id is
    // absent or has the wrong type, so any missing view aborts binding with earlier fields already
    // set.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.text_sectionname = Utils.findRequiredViewAsType(source, R.id.text_sectionname, "field 'text_sectionname'", TextView.class);
    target.edittext_chatbox = Utils.findRequiredViewAsType(source, R.id.edittext_chatbox, "field 'edittext_chatbox'", EditText.class);
    target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onDocButtonClick'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", LinearLayout.class);
    menu1View = view;
    // The debouncing listener drops a click that comes before the previous click's posted
    // re-enable has run; the handler receives no view.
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
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onCloseClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only onCloseClick is passed the clicked view; every other handler here takes no
        // argument.
        target.onCloseClick(v);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // The id button_ChatBox_Send is stored in the field imageViewSendButton; the description
    // strings quote the field name, so errors name imageViewSendButton rather than the id.
    view = Utils.findRequiredView(source, R.id.button_ChatBox_Send, "field 'imageViewSendButton' and method 'onSendButtonClick'");
    target.imageViewSendButton = Utils.castView(view, R.id.button_ChatBox_Send, "field 'imageViewSendButton'", ImageView.class);
    buttonChatBoxSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendButtonClick();
      }
    });
    target.rlFilesAttached = Utils.findRequiredViewAsType(source, R.id.rlFilesAttached, "field 'rlFilesAttached'", RelativeLayout.class);
    // img_delete and count are bound to fields without listeners, so unbind only nulls them.
    target.toolbarDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'toolbarDelete'", ImageButton.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackButtonClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonClick();
      }
    });
    // Listener-only binding: the description names just the method because no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.button_chatBox_Attach, "method 'onAttachClick'");
    buttonChatBoxAttachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAttachClick();
      }
    });
  }

  @Override
  public void unbind() {
    CircularParentDetailAdmin target = this.target;
    // this.target is cleared immediately after this check, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its view references; activity code that reads them
    // after unbind gets null.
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
    target.imageViewSendButton = null;
    target.rlFilesAttached = null;
    target.toolbarDelete = null;
    target.count = null;
    target.floating_action_button = null;
    target.recordingTime = null;

    // Listeners are removed because they capture the activity directly and would keep calling it
    // after unbind; each is cleared before the stored view reference is dropped.
    menu1View.setOnClickListener(null);
    menu1View = null;
    menu2View.setOnClickListener(null);
    menu2View = null;
    menu3View.setOnClickListener(null);
    menu3View = null;
    menu4View.setOnClickListener(null);
    menu4View = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    buttonChatBoxSendView.setOnClickListener(null);
    buttonChatBoxSendView = null;
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    buttonChatBoxAttachView.setOnClickListener(null);
    buttonChatBoxAttachView = null;
  }
}
