/*
 * Gives every screen one shared implementation of the MvpView calls: loading dialog, snackbar
 * errors and messages, network and permission checks, and keyboard hiding. The lifecycle hooks
 * lock portrait orientation in onCreate, apply the screenshot setting in onStart, and listen for
 * local "pushNotification" broadcasts only between onResume and onPause. A CountDownTimer built in
 * onCreate is started and stopped by subclasses through startTimer1() and stopTimer1(). On each
 * one-second tick it writes minutes and seconds, derived from the remaining time, into time1.
 */
package com.drarevel.school.activities;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.MvpView;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.utils.KeyboardUtils;
import com.drarevel.school.utils.MarshmallowPermissions;
import com.drarevel.school.utils.NetworkUtils;

/**
 * Base for the app's screens: portrait lock, optional screenshot blocking, loading dialog,
 * snackbar messages (also the text of a push that arrives while the screen is open) and a
 * counting timer.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    /**
     * Holds at most one dialog; it is null when none has been shown or after hideLoading()
     * dismissed it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Built by initializeTimerTaskOVerall(), so it is null until onCreate runs and startTimer1()
     * must come after super.onCreate().
     */
    private CountDownTimer t1;
    /**
     * Last "mm:ss" text written by a tick; it keeps that value after stopTimer1().
     */
    protected String time1;
    /**
     * Ticks since the timer was last rebuilt; onFinish resets it to 0.
     */
    private int cnt = 0;
    private AppPreferencesHelper appPreferencesHelper;

    /**
     * A push that arrives while this screen is open (MyFirebaseMessagingService broadcasts it)
     * shows its text here.
     */
    private final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showMessage(intent.getStringExtra("message"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // This only builds the timer; nothing ticks until startTimer1() is called.
        initializeTimerTaskOVerall();
    }
    @Override
    protected void onStart(){
        super.onStart();

        // This is the same preference file name the other screens use, so they all read the same
        // stored values.
        appPreferencesHelper=new AppPreferencesHelper(this, "drarevel_school_pref");

        // A stored value of 0 sets FLAG_SECURE, which blocks screenshots and screen recording of
        // this window; the check runs on every start.
        if(appPreferencesHelper.getScreenshotEnable()==0){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below API 23 runtime permission requests do not exist, so the call does nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    public boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        // Before API 23 permissions are granted at install time, so they count as held.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so only the screen in the foreground shows push
        // text.
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver, new IntentFilter("pushNotification"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
    }

    @Override
    public void showLoading() {
        // Dismisses any dialog already showing, so two never stack.
        hideLoading();
        // Creation is posted to the UI thread so showLoading() can be called from a callback
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressDialog = CommonUtils.showLoadingDialog(BaseActivity.this);
            }
        });
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    public void startTimer1(){
        t1.start();
    }

    public void stopTimer1(){
        // cancel() stops the ticks. Calling onFinish() by hand resets cnt and replaces t1 with a
        // fresh timer, so the next startTimer1() counts from the full duration again.
        t1.cancel();
        t1.onFinish();
    }

    public void initializeTimerTaskOVerall(){
        // A duration of Long.MAX_VALUE means the timer practically never finishes by itself; it
        // ticks every 1000 ms.
        t1 = new CountDownTimer(Long.MAX_VALUE, 1000) {
            public void onTick(long millisUntilFinished) {
                cnt = cnt + 1;
                // The int cast applies to millisUntilFinished before the division, keeping only
                // its low 32 bits, which may be negative. For example, -65000 gives seconds -5 and
                // minutes -1.
                int seconds = (int) millisUntilFinished / 1000 % 60;
                int minutes = (int) millisUntilFinished / (1000 * 60) % 60;
                Log.d("seconds ", twoDigitString(minutes) + " : " + twoDigitString(seconds) + " ");
                time1 = twoDigitString(minutes) + ":" + twoDigitString(seconds);
                // A negative part comes back from twoDigitString as "0-5". Removing "-" turns it
                // into "05".
                time1 = time1.replace("-","");
            }
            public void onFinish() {
                cnt = 0;
                initializeTimerTaskOVerall();
            }
        };
    }

    /**
     * 0 gives "00", 7 gives "07" and 42 gives "42". A one-digit negative such as -5 gives "0-5",
     * because -5/10 is 0.
     */
    private String twoDigitString(long number) {

        if (number == 0) {
            return "00";
        }

        if (number / 10 == 0) {
            return "0" + number;
        }
        return String.valueOf(number);
    }

    private void showSnackBar(String message) {
        // Anchoring to the content root lets this work in any subclass layout.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                message, Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        snackbar.show();
    }


    @Override
    public void onError(String message) {
        // A null message falls back to the generic some_error string rather than an empty
        // snackbar.
        if (message != null) {
            showSnackBar(message);
        } else {
            showSnackBar(getString(R.string.some_error));
        }
    }

    @Override
    public void onError(int resId) {
        onError(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        // Same null fallback as onError, so a push with no "message" extra still shows the generic
        // error text.
        if (message != null) {
            showSnackBar(message);
        } else {
            showSnackBar(getString(R.string.some_error));
        }
    }

    @Override
    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }


    @Override
    public boolean isPermissionsGranted(String permission) {
       return  MarshmallowPermissions.checkPermission(BaseActivity.this,permission);
    }

    @Override
    public void requestPermission(String[] permissions,int code) {
        MarshmallowPermissions.requestPermissions(BaseActivity.this,permissions,code);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
