/*
 * View contract for the MVP pattern: a loading indicator, errors and messages by text or resource
 * id, a network check, keyboard hiding and runtime permissions.
 */
package com.drarevel.school.interfaces;

public interface MvpView {

  void showLoading();

  void hideLoading();

  void onError(int resId);

  void onError(String message);

  void showMessage(String message);

  void showMessage(int resId);

  boolean isNetworkConnected();
  void hideKeyboard();
  public void requestPermission(String[] permission, int requestCode);
  boolean isPermissionsGranted(String permission);
}
