/*
 * Signs a user in as admin, parent or teacher and then hands off to the role's home through
 * SplashActivity. onSignInBtnClick checks the fields, picks the user type from the radio buttons
 * and posts the login. A non-empty answer is written to the shared preferences and a login-time
 * job is scheduled. For a parent a second request fetches the children before openHome runs; for
 * the other roles openHome runs at once. The loading indicator shown before the login stays up
 * across both requests, and each path that ends the sign-in hides it.
 */
package com.drarevel.school.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.drarevel.school.R;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.repositories.LogoutRepository;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.services.LoginRegistrationService;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in as admin, parent or teacher. On success it stores what the other screens read (the
 * sign-in list, the user type, for a parent the children and the selected child) and opens the
 * role's home.
 */
public class LogInActivity extends BaseActivity {

    /**
     * Views read by onSignInBtnClick and focusOnButtons; neither method checks them for null, so
     * they must be set before either is called.
     */
    EditText edtUserName;
    EditText edtPassword;
    Button btnSignIn;
    RadioGroup radioGroupLogInAs;
    RadioButton radioBtnAdmin;
    RadioButton radioBtnParent;
    RadioButton radioBtnTeacher;
    ScrollView scrollView;

    private AppPreferencesHelper appPreferencesHelper;
    private final Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_in);
        ButterKnife.bind(this);
        // The preference file name has to match the one SplashActivity, the homes and signOut
        // open, since they read what this screen writes.
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
    }

    public void focusOnButtons() {
        // Scrolls to the y of the button's bottom edge, bringing the sign-in button into view; x
        // stays 0.
        scrollView.smoothScrollTo(0, btnSignIn.getBottom());
    }

    public void onSignInBtnClick() {
        hideKeyboard();
        // The user name is trimmed but the password is sent exactly as typed, so its leading and
        // trailing spaces count.
        final String userName = edtUserName.getText().toString().trim();
        String password = edtPassword.getText().toString();
        // Both empty checks return before showLoading, so no spinner is left up on a rejected
        // form.
        if (userName.isEmpty()) {
            showMessage(R.string.enter_user_name);
            return;
        }
        if (password.isEmpty()) {
            showMessage(R.string.enter_password);
            return;
        }
        // Admin checked gives 1, teacher checked gives 3, and anything else gives parent (2),
        // including when no button is checked.
        final int userType = radioBtnAdmin.isChecked() ? SplashActivity.USER_TYPE_ADMIN
                : radioBtnTeacher.isChecked() ? SplashActivity.USER_TYPE_TEACHER : SplashActivity.USER_TYPE_PARENT;
        showLoading();
        new ApiClient().getClient().login(userName, password, userType).enqueue(new Callback<List<UserData>>() {
            @Override
            public void onResponse(Call<List<UserData>> call, Response<List<UserData>> response) {
                // Retrofit leaves the body null for a non-2xx reply; that and an empty list are
                // both reported as a wrong sign-in.
                List<UserData> userData = response.body();
                if (userData == null || userData.isEmpty()) {
                    hideLoading();
                    showMessage(R.string.invalid_login);
                    return;
                }
                // Written before openHome so that SplashActivity finds a non-empty sign-in
                // response and routes to a home; other screens read element 0 of this list.
                appPreferencesHelper.setParentSignInResponse(gson.toJson(userData));
                appPreferencesHelper.setUserType(userType);
                appPreferencesHelper.setScreenshotEnable(userData.get(0).getScreenshotEnable());
                // Scheduled before the parent's student list is fetched, so it is queued even if
                // that fetch fails afterwards.
                registerLoginTime(userData.get(0), userType);
                if (userType == SplashActivity.USER_TYPE_PARENT) {
                    loadStudentList(userData.get(0));
                } else {
                    openHome();
                }
            }

            @Override
            public void onFailure(Call<List<UserData>> call, Throwable t) {
                hideLoading();
                showMessage(R.string.some_error);
            }
        });
    }

    private void loadStudentList(UserData user) {
        // The request uses the first sign-in entry's org, academic and login ids.
        new ApiClient().getClient().getStudentList(user.getOrgId(), user.getAcademicId(), user.getLoginId())
                .enqueue(new Callback<StudentListPOJO>() {
                    @Override
                    public void onResponse(Call<StudentListPOJO> call, Response<StudentListPOJO> response) {
                        // A missing body or data list goes down the failure path; onFailure does
                        // not read the throwable, so the null passed here is never used.
                        if (response.body() == null || response.body().getData() == null) {
                            onFailure(call, null);
                            return;
                        }
                        appPreferencesHelper.setStudentListResponse(gson.toJson(response.body().getData()));
                        // Resets the selected child to the first one, the index ParentsActivity
                        // reads for the toolbar.
                        appPreferencesHelper.setTopTitlePosition(0);
                        openHome();
                    }

                    @Override
                    public void onFailure(Call<StudentListPOJO> call, Throwable t) {
                        hideLoading();
                        // Clearing here drops the sign-in list and type stored a moment before, so
                        // a failed children load does not leave a parent sign-in behind.
                        appPreferencesHelper.clear();
                        showMessage(R.string.some_error);
                    }
                });
    }

    /** Hands the sign-in time to LoginRegistrationService, which posts it (insertLoginTime). */
    private void registerLoginTime(UserData user, int userType) {
        // userType_Id carries the radio-button value (1, 2 or 3) and mode is the literal INSERT;
        // the service receives this JSON as the "json" extra.
        JsonObject json = new JsonObject();
        json.addProperty("org_Id", user.getOrgId());
        json.addProperty("academic_Id", user.getAcademicId());
        json.addProperty("login_Id", user.getLoginId());
        json.addProperty("userType_Id", userType);
        json.addProperty("mode", "INSERT");
        Bundle extras = new Bundle();
        extras.putString("json", json.toString());
        // The job runs through the Google Play driver apart from this screen, so the sign-in does
        // not wait for the post.
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        dispatcher.schedule(dispatcher.newJobBuilder()
                .setService(LoginRegistrationService.class)
                .setTag("login_registration")
                .setExtras(extras)
                .build());
    }

    private void openHome() {
        hideLoading();
        // Goes through SplashActivity so the role-to-home choice lives only in its homeIntent;
        // finish keeps the sign-in screen off the back stack.
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }

    /** Sign-out from a home: the local data and the stored sign-in are wiped, back to this screen. */
    public static void signOut(Activity home) {
        // Local data goes first, then the preferences, so SplashActivity sees no sign-in
        // afterwards; the two flags replace the whole task, so Back cannot return to a home.
        new LogoutRepository(home.getApplication()).cleanUp();
        new AppPreferencesHelper(home, "drarevel_school_pref").clear();
        Intent intent = new Intent(home, LogInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        home.startActivity(intent);
        home.finish();
    }
}
