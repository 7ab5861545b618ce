/*
 * Binds ImageListActivty's list and not-found text from the layout and routes img_back clicks to
 * getBack(). img_back is only a click target, not a field, so it is kept in view7f0a007e just so
 * its listener can be detached in unbind(). unbind() clears both fields and may run only once.
 */
package com.drarevel.school.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class ImageListActivty_ViewBinding implements Unbinder {
    private ImageListActivty target;

    private View view7f0a007e;

    public ImageListActivty_ViewBinding(ImageListActivty target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImageListActivty_ViewBinding(final ImageListActivty target, View source) {
        this.target = target;

        View view;
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
        // A missing img_back view makes the binding fail even though no field holds that view.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'getBack'");
        view7f0a007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getBack();
            }
        });
    }

    @Override
    public void unbind() {
        ImageListActivty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;
        target.tvNotFound = null;

        view7f0a007e.setOnClickListener(null);
        view7f0a007e = null;
    }
}
