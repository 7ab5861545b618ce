/*
 * Wires ChatListFragment to its layout. The list, the empty-state text and the floating button are
 * looked up by id and stored in the fragment, and a click on the button calls onSelectUser. unbind
 * clears these fields, detaches the listener, and may run only once per binding.
 */
package com.drarevel.school.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ChatListFragment_ViewBinding implements Unbinder {
  private ChatListFragment target;

  private View fabView;

  @UiThread
  public ChatListFragment_ViewBinding(final ChatListFragment target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.chatsRecyclerView, "field 'recycleView'", RecyclerView.class);
    target.no_chat = Utils.findRequiredViewAsType(source, R.id.no_chat, "field 'no_chat'", TextView.class);
    // The button view is found once and used both for the field and for the click listener;
    // fabView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.fab, "field 'floating_action_button' and method 'onSelectUser'");
    target.floating_action_button = Utils.castView(view, R.id.fab, "field 'floating_action_button'", FloatingActionButton.class);
    fabView = view;
    // Debounced, so rapid repeated taps on the button reach onSelectUser once until the main
    // thread resets the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectUser();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.no_chat = null;
    target.floating_action_button = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
