/*
 * Keeps a reference to the hosting BaseActivity from onAttach until onDetach, and answers each
 * MvpView call by forwarding it there. With no such host, every action call does nothing and both
 * boolean checks return false, so subclasses can call them at any time without checking the host.
 */
package com.drarevel.school.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.drarevel.school.activities.BaseActivity;
import com.drarevel.school.interfaces.MvpView;

/**
 * Base for the app's fragments. The host must be a BaseActivity; it is kept from onAttach to
 * onDetach and every view operation is handed to it.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private BaseActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity leaves mActivity null, which turns every forwarded
        // call below into a no-op.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared before the superclass detaches, so calls made after detachment reach no
        // activity.
        mActivity = null;
        super.onDetach();
    }

    /**
     * Null before onAttach, after onDetach, or under a host that is not a BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    @Override
    public void showLoading() {
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public void onError(int resId) {
        if (mActivity != null) {
            mActivity.onError(resId);
        }
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) {
            mActivity.onError(message);
        }
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        }
    }

    @Override
    public void showMessage(int resId) {
        if (mActivity != null) {
            mActivity.showMessage(resId);
        }
    }

    @Override
    public boolean isNetworkConnected() {
        // Reports no network whenever there is no BaseActivity, so callers skip network work
        // rather than crash.
        return mActivity != null && mActivity.isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    @Override
    public void requestPermission(String[] permission, int requestCode) {
        if (mActivity != null) {
            mActivity.requestPermission(permission, requestCode);
        }
    }

    @Override
    public boolean isPermissionsGranted(String permission) {
        // Reports the permission as not granted whenever there is no BaseActivity.
        return mActivity != null && mActivity.isPermissionsGranted(permission);
    }
}
