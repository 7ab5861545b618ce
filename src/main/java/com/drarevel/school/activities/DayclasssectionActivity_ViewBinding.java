/*
 * Connects a DayclasssectionActivity's views to its fields and routes img_back clicks to back(),
 * and unbind() undoes this. The constructor looks up each view under the given root, and Utils
 * fails at once if a required id is missing or has the wrong type. The clicked view is kept in its
 * own field so that unbind() can detach its listener. unbind() may run only once per binding.
 */
package com.drarevel.school.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class DayclasssectionActivity_ViewBinding implements Unbinder {
    private DayclasssectionActivity target;

    /**
     * Holds the img_back view after binding so unbind() can still remove its click listener after
     * target.img_back has been set to null.
     */
    private View view7f0a007e;

    public DayclasssectionActivity_ViewBinding(DayclasssectionActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public DayclasssectionActivity_ViewBinding(final DayclasssectionActivity target, View source) {
        this.target = target;

        View view;
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageButton.class);
        view7f0a007e = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call
        // back() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        DayclasssectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind() call throw instead of nulling the fields
        // again.
        this.target = null;

        target.recycler_view = null;
        target.tvNotFound = null;
        target.img_back = null;

        view7f0a007e.setOnClickListener(null);
        view7f0a007e = null;
    }
}
