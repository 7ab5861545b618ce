/*
 * Binds SubscriptionUnpaidListActivity's not-found text, list and loading text by id into its
 * fields. It forwards debounced back-button clicks to back. unbind clears the fields and removes
 * the click listener.
 */
package com.drarevel.school.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class SubscriptionUnpaidListActivity_ViewBinding implements Unbinder {
    private SubscriptionUnpaidListActivity target;
    private View imgBack;

    public SubscriptionUnpaidListActivity_ViewBinding(SubscriptionUnpaidListActivity activity) {
        // Looks views up under the window's decor view, so the activity's layout must be set
        // before binding.
        this(activity, activity.getWindow().getDecorView());
    }

    public SubscriptionUnpaidListActivity_ViewBinding(final SubscriptionUnpaidListActivity target, View view) {
        this.target = target;
        target.tvNotFound = Utils.findRequiredViewAsType(view, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.text_loading = Utils.findRequiredViewAsType(view, R.id.text_loading, "field 'text_loading'", TextView.class);
        // The back button is reached through the reused parameter and kept in imgBack so that
        // unbind can clear its listener.
        view = Utils.findRequiredView(view, R.id.img_back, "method 'back'");
        this.imgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        SubscriptionUnpaidListActivity target = this.target;
        if(target == null) {
            // Calling unbind twice throws, because target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvNotFound = null;
            target.recyclerView = null;
            target.text_loading = null;
            this.imgBack.setOnClickListener(null);
            this.imgBack = null;
        }
    }
}
