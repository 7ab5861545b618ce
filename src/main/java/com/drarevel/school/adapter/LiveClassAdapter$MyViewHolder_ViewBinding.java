/*
 * Binds the four views of one live-class row onto LiveClassAdapter.MyViewHolder and releases them
 * again on unbind. The two calls pair up, and unbind is allowed only once.
 */
package com.drarevel.school.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class LiveClassAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LiveClassAdapter.MyViewHolder target;

  public LiveClassAdapter$MyViewHolder_ViewBinding(LiveClassAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The id sl_no1 fills the field sl_no; each id here must agree with the holder's @BindView
    // annotation, or the lookup throws.
    target.sl_no = Utils.findRequiredViewAsType(source, R.id.sl_no1, "field 'sl_no'", TextView.class);
    target.live_class_link = Utils.findRequiredViewAsType(source, R.id.live_class_link, "field 'live_class_link'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    // action is found under live_class_button and must be an ImageButton.
    target.action = Utils.findRequiredViewAsType(source, R.id.live_class_button, "field 'action'", ImageButton.class);
  }

  @Override
  public void unbind() {
    LiveClassAdapter.MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After this a second unbind throws, because target is already null.
    this.target = null;

    target.sl_no = null;
    target.live_class_link = null;
    target.remarks = null;
    target.action = null;
  }
}
