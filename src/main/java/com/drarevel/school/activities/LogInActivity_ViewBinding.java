/*
 * Binds the login screen's views to LogInActivity fields and routes two kinds of taps. The user
 * name, radio group, three role buttons and scroll view are only assigned. The password field and
 * sign-in button are also click sources: a tap on the password field calls focusOnButtons and a
 * tap on the button calls onSignInBtnClick. Both click views are kept in this object so unbind can
 * remove their listeners after nulling the activity's fields.
 */
package com.drarevel.school.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevel.school.R;

public class LogInActivity_ViewBinding implements Unbinder {
  private LogInActivity target;

  private View viewEdtPassword;

  private View viewBtnSignIn;

  public LogInActivity_ViewBinding(LogInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogInActivity_ViewBinding(final LogInActivity target, View source) {
    this.target = target;

    View view;
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edtUserName, "field 'edtUserName'", EditText.class);
    // The password view serves as both a field and a click target, so it is found once, then cast
    // to EditText and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.edtPassword, "field 'edtPassword' and method 'focusOnButtons'");
    target.edtPassword = Utils.castView(view, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    viewEdtPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusOnButtons();
      }
    });
    // The sign-in button follows the same pattern as the password field: one lookup gives the
    // Button field and the clickable view.
    view = Utils.findRequiredView(source, R.id.btnSignIn, "field 'btnSignIn' and method 'onSignInBtnClick'");
    target.btnSignIn = Utils.castView(view, R.id.btnSignIn, "field 'btnSignIn'", Button.class);
    viewBtnSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInBtnClick();
      }
    });
    target.radioGroupLogInAs = Utils.findRequiredViewAsType(source, R.id.radioGroupLogInAs, "field 'radioGroupLogInAs'", RadioGroup.class);
    target.radioBtnAdmin = Utils.findRequiredViewAsType(source, R.id.radioBtnAdmin, "field 'radioBtnAdmin'", RadioButton.class);
    target.radioBtnParent = Utils.findRequiredViewAsType(source, R.id.radioBtnParent, "field 'radioBtnParent'", RadioButton.class);
    target.radioBtnTeacher = Utils.findRequiredViewAsType(source, R.id.radioBtnTeacher, "field 'radioBtnTeacher'", RadioButton.class);
    // The field is named scrollView, but the layout id it binds to is scrollView1.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    LogInActivity target = this.target;
    // Guards against unbinding twice, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUserName = null;
    target.edtPassword = null;
    target.btnSignIn = null;
    target.radioGroupLogInAs = null;
    target.radioBtnAdmin = null;
    target.radioBtnParent = null;
    target.radioBtnTeacher = null;
    target.scrollView = null;

    // Removing the listeners drops the anonymous handlers that hold the activity, so the views no
    // longer reference it.
    viewEdtPassword.setOnClickListener(null);
    viewEdtPassword = null;
    viewBtnSignIn.setOnClickListener(null);
    viewBtnSignIn = null;
  }
}
