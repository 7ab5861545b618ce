/*
 * Finds the chapter title TextView by id for ChapterListElearningAdapter.MyViewHolder, and nulls
 * it on unbind().
 */
package com.drarevel.school.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ChapterListElearningAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChapterListElearningAdapter.MyViewHolder target;

  @UiThread
  public ChapterListElearningAdapter$MyViewHolder_ViewBinding(
      ChapterListElearningAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Fails if source lacks a TextView with this id.
    target.tv_Trans_Title = Utils.findRequiredViewAsType(source, R.id.tv_Trans_Title, "field 'tv_Trans_Title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterListElearningAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind(), since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Trans_Title = null;
  }
}
