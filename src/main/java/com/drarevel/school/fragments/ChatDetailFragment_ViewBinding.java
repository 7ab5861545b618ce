/*
 * Wires ChatDetailFragment to its layout. The constructor looks up the text, input, list and
 * reveal-menu views by id, stores them in the fragment, and attaches click listeners that call the
 * fragment's handlers. The private View fields keep each clicked view so that unbind can remove
 * its listener. unbind clears the fragment's fields and those listeners, and works only once per
 * binding.
 */
package com.drarevel.school.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ChatDetailFragment_ViewBinding implements Unbinder {
  private ChatDetailFragment target;

  /**
   * Kept only so that unbind can reach these views; the fragment itself holds no field for the
   * back, send, whole-layout and attach views.
   */
  private View menu1View;
  private View menu2View;
  private View menu3View;
  private View menu4View;
  private View imgBackView;
  private View sendButtonView;
  private View relativeWholeView;
  private View attachButtonView;

  @UiThread
  public ChatDetailFragment_ViewBinding(final ChatDetailFragment target, View source) {
    this.target = target;

    View view;
    target.chat_user = Utils.findRequiredViewAsType(source, R.id.chat_user, "field 'chat_user'", TextView.class);
    target.edittext_chatbox = Utils.findRequiredViewAsType(source, R.id.edittext_chatbox, "field 'edittext_chatbox'", EditText.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
    // Each menu view is looked up once as a plain View and then cast for the field, so the field
    // and the click listener share one instance.
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onDocButtonClick'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", LinearLayout.class);
    menu1View = view;
    // DebouncingOnClickListener forwards a click to doClick but ignores further clicks on any
    // debounced view until a posted reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDocButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onCameraButtonClick'");
    target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", LinearLayout.class);
    menu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu3, "field 'menu3' and method 'onGalleryButtonClick'");
    target.menu3 = Utils.castView(view, R.id.menu3, "field 'menu3'", LinearLayout.class);
    menu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu4, "field 'menu4' and method 'onRecordButtonClick'");
    target.menu4 = Utils.castView(view, R.id.menu4, "field 'menu4'", LinearLayout.class);
    menu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordButtonClick();
      }
    });
    // This view and the three after it get only a listener; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackButtonClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ChatBox_Send, "method 'onSendButtonClick'");
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClick();
      }
    });
    // A click anywhere on the whole-screen layout reaches onOutsideViewTouch.
    view = Utils.findRequiredView(source, R.id.relativeWhole, "method 'onOutsideViewTouch'");
    relativeWholeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOutsideViewTouch();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_chatBox_Attach, "method 'onAttachClick'");
    attachButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDetailFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are set to null first; the view references kept in this object are
    // released below.
    target.chat_user = null;
    target.edittext_chatbox = null;
    target.recycler_view = null;
    target.mRevealView = null;
    target.menu1 = null;
    target.menu2 = null;
    target.menu3 = null;
    target.menu4 = null;

    // Removing the listeners means the views no longer hold the anonymous classes that point at
    // the fragment.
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
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    relativeWholeView.setOnClickListener(null);
    relativeWholeView = null;
    attachButtonView.setOnClickListener(null);
    attachButtonView = null;
  }
}
