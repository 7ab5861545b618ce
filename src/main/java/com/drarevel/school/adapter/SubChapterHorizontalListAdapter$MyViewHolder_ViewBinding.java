/*
 * Connects a SubChapterHorizontalListAdapter row holder to its view. The constructor finds the
 * view with id button_1, checks that it is a Button and stores it in the holder, throwing if
 * either step fails. unbind clears that field and the stored holder, and throws if it is called a
 * second time.
 */
package com.drarevel.school.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class SubChapterHorizontalListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SubChapterHorizontalListAdapter.MyViewHolder target;

  public SubChapterHorizontalListAdapter$MyViewHolder_ViewBinding(
      SubChapterHorizontalListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.button1 = Utils.findRequiredViewAsType(source, R.id.button_1, "field 'button1'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubChapterHorizontalListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button1 = null;
  }
}
