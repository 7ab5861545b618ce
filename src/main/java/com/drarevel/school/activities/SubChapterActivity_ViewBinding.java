/*
 * Binds SubChapterActivity's two lists and two text views by id straight into its fields. It
 * routes back-button clicks through a debouncing listener to imageBackButton. unbind nulls those
 * fields and detaches the listener.
 */
package com.drarevel.school.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class SubChapterActivity_ViewBinding implements Unbinder {
    private SubChapterActivity target;
    private View imgBack;

    public SubChapterActivity_ViewBinding(SubChapterActivity activity) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    public SubChapterActivity_ViewBinding(final SubChapterActivity target, View view) {
        this.target = target;
        target.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.recycler_view_horizontal = Utils.findRequiredViewAsType(view, R.id.recycler_view_horizontal, "field 'recycler_view_horizontal'", RecyclerView.class);
        target.tvNotFound = Utils.findRequiredViewAsType(view, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        // The parameter is reused to hold the back button, which is kept in imgBack so unbind can
        // remove its listener.
        view = Utils.findRequiredView(view, R.id.img_back, "method 'imageBackButton'");
        this.imgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.imageBackButton();
            }
        });
    }

    @Override
    public void unbind() {
        SubChapterActivity target = this.target;
        if(target == null) {
            // A second unbind, or one after a failed bind, ends here instead of silently
            // succeeding.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recycler_view = null;
            target.recycler_view_horizontal = null;
            target.tvNotFound = null;
            target.tvName = null;
            this.imgBack.setOnClickListener(null);
            this.imgBack = null;
        }
    }
}
