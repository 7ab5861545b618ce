/*
 * Connects StudeentDetailsActivity's annotated fields and click methods to the views of its
 * layout, looked up by id under a given root view. The constructor finds each required view, casts
 * it to the field's type and assigns it. For the back button and the two phone buttons it also
 * installs debouncing click listeners that call back, onCall and onCall1. unbind clears every
 * field and listener and may run only once; a second call throws IllegalStateException.
 */
package com.drarevel.school.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudeentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is set to null in unbind, which is how a repeated unbind is
     * detected.
     */
    private StudeentDetailsActivity target;

    /**
     * Views that carry listeners are kept so unbind can remove those listeners.
     */
    private View imgBackView;

    private View phoneViewFatherView;

    private View phoneViewMotherView;

    @UiThread
    public StudeentDetailsActivity_ViewBinding(StudeentDetailsActivity target) {
        // The one-argument form uses the window's decor view as root, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudeentDetailsActivity_ViewBinding(final StudeentDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing or wrongly typed view
        // reports which binding failed.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageButton.class);
        imgBackView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
        // run back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Views without a click method are found and cast in a single call.
        target.admission = Utils.findRequiredViewAsType(source, R.id.admission, "field 'admission'", TextView.class);
        target.classname = Utils.findRequiredViewAsType(source, R.id.classname, "field 'classname'", TextView.class);
        target.sectionname = Utils.findRequiredViewAsType(source, R.id.sectionname, "field 'sectionname'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
        target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", TextView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", TextView.class);
        target.fathername = Utils.findRequiredViewAsType(source, R.id.fathername, "field 'fathername'", TextView.class);
        target.fathermobno = Utils.findRequiredViewAsType(source, R.id.fathermobno, "field 'fathermobno'", TextView.class);
        target.mothername = Utils.findRequiredViewAsType(source, R.id.mothername, "field 'mothername'", TextView.class);
        target.mothermobno = Utils.findRequiredViewAsType(source, R.id.mothermobno, "field 'mothermobno'", TextView.class);
        target.guardianname = Utils.findRequiredViewAsType(source, R.id.guardianname, "field 'guardianname'", TextView.class);
        target.curaddr = Utils.findRequiredViewAsType(source, R.id.curaddr, "field 'curaddr'", TextView.class);
        target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
        target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", CircleImageView.class);
        target.studentname1 = Utils.findRequiredViewAsType(source, R.id.studentname1, "field 'studentname1'", TextView.class);
        // The father's button is wired to onCall, and the mother's button further down to onCall1.
        view = Utils.findRequiredView(source, R.id.phone_view_father, "field 'phone_view_father' and method 'onCall'");
        target.phone_view_father = Utils.castView(view, R.id.phone_view_father, "field 'phone_view_father'", ImageButton.class);
        phoneViewFatherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCall();
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_view_mother, "field 'phone_view_mother' and method 'onCall1'");
        target.phone_view_mother = Utils.castView(view, R.id.phone_view_mother, "field 'phone_view_mother'", ImageButton.class);
        phoneViewMotherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCall1();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StudeentDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field is nulled so the activity holds no view references after unbinding.
        target.img_back = null;
        target.admission = null;
        target.classname = null;
        target.sectionname = null;
        target.email = null;
        target.dob = null;
        target.bg = null;
        target.fathername = null;
        target.fathermobno = null;
        target.mothername = null;
        target.mothermobno = null;
        target.guardianname = null;
        target.curaddr = null;
        target.height = null;
        target.weight = null;
        target.logo = null;
        target.studentname1 = null;
        target.phone_view_father = null;
        target.phone_view_mother = null;

        // Listeners are removed so the views can no longer call into the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        phoneViewFatherView.setOnClickListener(null);
        phoneViewFatherView = null;
        phoneViewMotherView.setOnClickListener(null);
        phoneViewMotherView = null;
    }
}
