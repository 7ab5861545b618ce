/*
 * Connects AssignmentDetailStaff's widgets and click handlers to its layout. The constructor looks
 * up the section name text, recycler view and not-found text, and wires the back image to Back and
 * the send button to Send through debouncing listeners. unbind reverses this, clearing the
 * target's fields and both listeners, and can run only once.
 */
package com.drarevel.school.activityStaff;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class AssignmentDetailStaff_ViewBinding implements Unbinder {
    private AssignmentDetailStaff target;

    /**
     * Clicked views kept so unbind can detach their listeners.
     */
    private View view2131296544;
    private View view2131296350;

    public AssignmentDetailStaff_ViewBinding(AssignmentDetailStaff target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AssignmentDetailStaff_ViewBinding(final AssignmentDetailStaff target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted field name if the id is missing or has the wrong type.
        target.textSectionName = Utils.findRequiredViewAsType(source, R.id.text_sectionname, "field 'textSectionName'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'Back'");
        view2131296544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_send, "method 'Send'");
        view2131296350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Send(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AssignmentDetailStaff target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textSectionName = null;
        target.recycler_view = null;
        target.tvNotFound = null;

        view2131296544.setOnClickListener(null);
        view2131296544 = null;
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
    }
}
