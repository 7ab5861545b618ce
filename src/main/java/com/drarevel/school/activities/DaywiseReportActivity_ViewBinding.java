/*
 * Binds DaywiseReportActivity's eight view fields from the layout and routes clicks on img_back to
 * back() and on tvDate to FromDate(). Each lookup fails at once through Utils if a required id is
 * missing or has the wrong type, so the layout must contain every one of them. The two clickable
 * views are also kept in fields of their own, because unbind() removes their listeners after
 * nulling the activity's fields. unbind() can run only once per binding.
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

public class DaywiseReportActivity_ViewBinding implements Unbinder {
    private DaywiseReportActivity target;

    /**
     * The img_back view, kept so its listener can be detached in unbind().
     */
    private View view7f0a007e;

    /**
     * The tvDate view, kept for the same reason.
     */
    private View view7f0a024c;

    public DaywiseReportActivity_ViewBinding(DaywiseReportActivity target) {
        // Uses the whole window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public DaywiseReportActivity_ViewBinding(final DaywiseReportActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.day_wise, "field 'recyclerView'", RecyclerView.class);
        target.nodatatext = Utils.findRequiredViewAsType(source, R.id.nodatatext1, "field 'nodatatext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageButton.class);
        view7f0a007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // tvDate is both a field and a click target, so it is found once and then cast, rather
        // than looked up twice.
        view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'FromDate'");
        target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
        view7f0a024c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.FromDate();
            }
        });
        target.present = Utils.findRequiredViewAsType(source, R.id.present, "field 'present'", TextView.class);
        target.absent = Utils.findRequiredViewAsType(source, R.id.absent, "field 'absent'", TextView.class);
        target.halfDay = Utils.findRequiredViewAsType(source, R.id.halfDay, "field 'halfDay'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    }

    @Override
    public void unbind() {
        DaywiseReportActivity target = this.target;
        // A second unbind() throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.nodatatext = null;
        target.img_back = null;
        target.tvDate = null;
        target.present = null;
        target.absent = null;
        target.halfDay = null;
        target.tvClassName = null;

        // The listeners capture target, so removing them stops the views from keeping the activity
        // reachable through their click callbacks.
        view7f0a007e.setOnClickListener(null);
        view7f0a007e = null;
        view7f0a024c.setOnClickListener(null);
        view7f0a024c = null;
    }
}
