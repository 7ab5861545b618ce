/*
 * Connects CircularStaffDetailAdmin's view fields and click handlers to views in a layout by id.
 * It fills fourteen fields and registers nine click listeners, each wrapped in ButterKnife's
 * DebouncingOnClickListener, which filters rapid repeated clicks so a double tap runs the handler
 * once. For most clickable views, a single lookup serves both the field and the listener. img_back
 * and button_chatBox_Attach get only a handler and no field. unbind nulls the fields and detaches
 * all nine listeners, and the object can be unbound once.
 */
package com.drarevel.school.activityAdmin;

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

public class CircularStaffDetailAdmin_ViewBinding implements Unbinder {
  private CircularStaffDetailAdmin target;

  /**
   * Each *ClickedView field keeps the view that received a listener, so unbind can remove that
   * listener later.
   */
  private View menu1ClickedView;

  private View menu2ClickedView;

  private View menu3ClickedView;

  private View menu4ClickedView;

  private View btnCloseClickedView;

  private View sendButtonClickedView;

  private View floatingButtonClickedView;

  private View imgBackClickedView;

  private View attachButtonClickedView;

  /**
   * Resolves views under the window's decor view, so the activity's content view must be set
   * before binding.
   */
  public CircularStaffDetailAdmin_ViewBinding(CircularStaffDetailAdmin target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircularStaffDetailAdmin_ViewBinding(final CircularStaffDetailAdmin target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once and then both cast into the field and
    // given its listener.
    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.text_sectionname = Utils.findRequiredViewAsType(source, R.id.text_sectionname, "field 'text_sectionname'", TextView.class);
    target.edittext_chatbox = Utils.findRequiredViewAsType(source, R.id.edittext_chatbox, "field 'edittext_chatbox'", EditText.class);
    target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
    // The description string names both the field and the handler, so a missing view reports both
    // in the error.
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onDocButtonClick'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", LinearLayout.class);
    menu1ClickedView = view;
    // The anonymous listener captures the final target, so the handler runs on the activity that
    // was bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDocButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onCameraButtonClick'");
    target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", LinearLayout.class);
    menu2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCameraButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu3, "field 'menu3' and method 'onGalleryButtonClick'");
    target.menu3 = Utils.castView(view, R.id.menu3, "field 'menu3'", LinearLayout.class);
    menu3ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGalleryButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu4, "field 'menu4' and method 'onRecordButtonClick'");
    target.menu4 = Utils.castView(view, R.id.menu4, "field 'menu4'", LinearLayout.class);
    menu4ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRecordButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onCloseClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    btnCloseClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onCloseClick receives the clicked view. The other eight handlers take no arguments.
        target.onCloseClick(clickedView);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_ChatBox_Send, "field 'imageViewSendButton' and method 'onSendButtonClick'");
    target.imageViewSendButton = Utils.castView(view, R.id.button_ChatBox_Send, "field 'imageViewSendButton'", ImageView.class);
    sendButtonClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendButtonClick();
      }
    });
    target.rlFilesAttached = Utils.findRequiredViewAsType(source, R.id.rlFilesAttached, "field 'rlFilesAttached'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.floating_action_button, "field 'floating_action_button' and method 'onPauseRecord'");
    target.floating_action_button = Utils.castView(view, R.id.floating_action_button, "field 'floating_action_button'", FloatingActionButton.class);
    floatingButtonClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPauseRecord();
      }
    });
    target.recordingTime = Utils.findRequiredViewAsType(source, R.id.recordingTime, "field 'recordingTime'", TextView.class);
    // The back button is bound only to onBackButtonClick and has no field on the target.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackButtonClick'");
    imgBackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackButtonClick();
      }
    });
    // The attach button likewise has only a handler and no field.
    view = Utils.findRequiredView(source, R.id.button_chatBox_Attach, "method 'onAttachClick'");
    attachButtonClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAttachClick();
      }
    });
  }

  @Override
  public void unbind() {
    CircularStaffDetailAdmin target = this.target;
    // Throws on a second call, so the listener views below are never nulled twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.floating_action_button = null;
    target.recordingTime = null;

    // Detaching each listener drops the view's reference to the anonymous class and, through it,
    // to the target activity.
    menu1ClickedView.setOnClickListener(null);
    menu1ClickedView = null;
    menu2ClickedView.setOnClickListener(null);
    menu2ClickedView = null;
    menu3ClickedView.setOnClickListener(null);
    menu3ClickedView = null;
    menu4ClickedView.setOnClickListener(null);
    menu4ClickedView = null;
    btnCloseClickedView.setOnClickListener(null);
    btnCloseClickedView = null;
    sendButtonClickedView.setOnClickListener(null);
    sendButtonClickedView = null;
    floatingButtonClickedView.setOnClickListener(null);
    floatingButtonClickedView = null;
    imgBackClickedView.setOnClickListener(null);
    imgBackClickedView = null;
    attachButtonClickedView.setOnClickListener(null);
    attachButtonClickedView = null;
  }
}
