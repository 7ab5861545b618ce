/*
 * Binds a ChatStafftoStaffActivity to its chat layout. The constructor stores fourteen views in
 * the activity's fields and routes nine debounced clicks to the activity's handlers. It keeps each
 * clickable view in one of its own fields, because btnClose and button_chatBox_Attach are never
 * stored on the target. unbind nulls the fields, detaches every listener and may run only once.
 */
package com.drarevel.school.activityStaff;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class ChatStafftoStaffActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind sees the null and throws.
   */
  private ChatStafftoStaffActivity target;

  /**
   * menu1 through menu4, the action button, conversation_image, btn_send, btnClose and
   * button_chatBox_Attach each get one of these fields so their listeners can be removed later.
   */
  private View view2131296590;

  private View view2131296591;

  private View view2131296592;

  private View view2131296593;

  private View view2131296486;

  private View view2131296410;

  private View view2131296340;

  private View view2131296328;

  private View view2131296348;

  /**
   * The decor view is the search root, so the activity's content view must be set before this
   * runs.
   */
  public ChatStafftoStaffActivity_ViewBinding(ChatStafftoStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required; a missing id or a mismatched view type throws IllegalStateException
   * quoting the field or method text, which stops binding part way through.
   */
  public ChatStafftoStaffActivity_ViewBinding(final ChatStafftoStaffActivity target, View source) {
    this.target = target;

    View view;
    // mRevealView is only stored; its menu items below carry the click handlers.
    target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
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
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.recordingTime = Utils.findRequiredViewAsType(source, R.id.recordingTime, "field 'recordingTime'", TextView.class);
    // The floating action button click goes to onPauseRecord, which takes no view.
    view = Utils.findRequiredView(source, R.id.floating_action_button, "field 'floating_action_button' and method 'onPauseRecord'");
    target.floating_action_button = Utils.castView(view, R.id.floating_action_button, "field 'floating_action_button'", FloatingActionButton.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseRecord();
      }
    });
    // A LinearLayout is used as the click target here, and its tap calls goback.
    view = Utils.findRequiredView(source, R.id.conversation_image, "field 'conversation_image' and method 'goback'");
    target.conversation_image = Utils.castView(view, R.id.conversation_image, "field 'conversation_image'", LinearLayout.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback();
      }
    });
    target.chatsRecyclerView = Utils.findRequiredViewAsType(source, R.id.chatsRecyclerView, "field 'chatsRecyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // The btn_send id fills a field named floatingButton and is cast to ImageButton. The layout
    // must therefore hold an ImageButton or a subclass under that id, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'floatingButton' and method 'onClickSend'");
    target.floatingButton = Utils.castView(view, R.id.btn_send, "field 'floatingButton'", ImageButton.class);
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.rlFilesAttached = Utils.findRequiredViewAsType(source, R.id.rlFilesAttached, "field 'rlFilesAttached'", RelativeLayout.class);
    // btnClose is bound for clicks only, and onCloseClick receives the clicked view.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onCloseClick'");
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
    // button_chatBox_Attach has no target field either; onAttachClick is called without the view.
    view = Utils.findRequiredView(source, R.id.button_chatBox_Attach, "method 'onAttachClick'");
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChatStafftoStaffActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets the fourteen target fields bound above; btnClose and button_chatBox_Attach were never
    // stored on the target, so they do not appear here.
    target.mRevealView = null;
    target.menu1 = null;
    target.menu2 = null;
    target.menu3 = null;
    target.menu4 = null;
    target.nameTV = null;
    target.recordingTime = null;
    target.floating_action_button = null;
    target.conversation_image = null;
    target.chatsRecyclerView = null;
    target.editText = null;
    target.floatingButton = null;
    target.imageView = null;
    target.rlFilesAttached = null;

    // Listeners are removed through this object's references, which are the only handles on
    // btnClose and button_chatBox_Attach. Each removal also drops an anonymous listener that holds
    // the target.
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}
