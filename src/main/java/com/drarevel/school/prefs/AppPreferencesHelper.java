/*
 * Wraps one private SharedPreferences file behind typed getter and setter pairs, each pair bound
 * to a single key constant. Text entries read back as null when absent. Numeric entries read back
 * as 0 when absent, except the screenshot setting, which reads back as 1. Every setter opens its
 * own editor and applies one change, so later reads see it at once while the disk write happens in
 * the background. Calls need no particular order, and clear wipes every key in the file.
 */
package com.drarevel.school.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and cached server answers (mostly JSON text), kept in one
 * SharedPreferences file.
 */
public class AppPreferencesHelper {

    /**
     * Each key's text equals its constant's name. Changing a value leaves data saved under the old
     * text unreachable, and two constants sharing one value would overwrite each other.
     */
    private static final String PREF_KEY_PARENT_SIGN_IN_RESPONSE = "PREF_KEY_PARENT_SIGN_IN_RESPONSE";
    private static final String PREF_KEY_STUDENT_LIST_RESPONSE = "PREF_KEY_STUDENT_LIST_RESPONSE";
    private static final String PREF_KEY_TOP_TITLE_POSITION = "PREF_KEY_TOP_TITLE_POSITION";
    private static final String PREF_KEY_USER_TYPE = "PREF_KEY_USER_TYPE";
    private static final String PREF_KEY_SCREENSHOT_ENABLE = "PREF_KEY_SCREENSHOT_ENABLE";
    private static final String PREF_KEY_START_INTENT = "PREF_KEY_START_INTENT";
    private static final String PREF_KEY_AREA_DETAIL = "PREF_KEY_AREA_DETAIL";
    private static final String PREF_KEY_AREA_WISE = "PREF_KEY_AREA_WISE";
    private static final String PREF_KEY_ASSIGNMENT_ADMIN_DETAIL_LIST_RESPONSE = "PREF_KEY_ASSIGNMENT_ADMIN_DETAIL_LIST_RESPONSE";
    private static final String PREF_KEY_CLASS_ATTENDANCE_LIST_RESPONSE = "PREF_KEY_CLASS_ATTENDANCE_LIST_RESPONSE";
    private static final String PREF_KEY_CLASS_DETAIL = "PREF_KEY_CLASS_DETAIL";
    private static final String PREF_KEY_CLASS_WISE = "PREF_KEY_CLASS_WISE";
    private static final String PREF_KEY_CLASS_WISE_STUDENTS = "PREF_KEY_CLASS_WISE_STUDENTS";
    private static final String PREF_KEY_DAY_STAFF = "PREF_KEY_DAY_STAFF";
    private static final String PREF_KEY_DAY_STUDENT = "PREF_KEY_DAY_STUDENT";
    private static final String PREF_KEY_LAST_DATE_ASSIGNMENT_STAFF = "PREF_KEY_LAST_DATE_ASSIGNMENT_STAFF";
    private static final String PREF_KEY_LAST_DATE_CIRCULAR_STAFF_LOGIN_STAFF = "PREF_KEY_LAST_DATE_CIRCULAR_STAFF_LOGIN_STAFF";
    private static final String PREF_KEY_MONTH_WISE = "PREF_KEY_MONTH_WISE";
    private static final String PREF_KEY_OVERALL_STAFF = "PREF_KEY_OVERALL_STAFF";
    private static final String PREF_KEY_OVERALL_STUDENT = "PREF_KEY_OVERALL_STUDENT";
    private static final String PREF_KEY_ROUTE_DETAIL = "PREF_KEY_ROUTE_DETAIL";
    private static final String PREF_KEY_ROUTE_WISE = "PREF_KEY_ROUTE_WISE";
    private static final String PREF_KEY_STAFF_NAME = "PREF_KEY_STAFF_NAME";
    private static final String PREF_KEY_STAFF_DETAIL = "PREF_KEY_STAFF_DETAIL";
    private static final String PREF_KEY_STUDENT_DETAIL = "PREF_KEY_STUDENT_DETAIL";
    private static final String PREF_KEY_STUDENT_NAME = "PREF_KEY_STUDENT_NAME";
    private static final String PREF_KEY_YEAR_STAFF = "PREF_KEY_YEAR_STAFF";

    /**
     * Owned by this helper. Another object that opens the same file name shares the same stored
     * data and sees these writes.
     */
    private final SharedPreferences mPrefs;

    public AppPreferencesHelper(Context context, String prefFileName) {
        // The same prefFileName in the same process yields the same SharedPreferences instance, so
        // separate helpers stay consistent. A different name starts from an empty store where
        // every getter returns its default.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    public String getParentSignInResponse() {
        // Returns null both when nothing was saved and after null was saved. Callers must
        // null-check before parsing the text.
        return mPrefs.getString(PREF_KEY_PARENT_SIGN_IN_RESPONSE, null);
    }

    public void setParentSignInResponse(String value) {
        // apply returns before the value reaches disk, so a process killed right away can lose it.
        // Passing null removes the key instead of storing an empty entry.
        mPrefs.edit().putString(PREF_KEY_PARENT_SIGN_IN_RESPONSE, value).apply();
    }

    public String getStudentListResponse() {
        return mPrefs.getString(PREF_KEY_STUDENT_LIST_RESPONSE, null);
    }

    public void setStudentListResponse(String value) {
        mPrefs.edit().putString(PREF_KEY_STUDENT_LIST_RESPONSE, value).apply();
    }

    public int getTopTitlePosition() {
        // A stored 0 and a missing entry both read as 0, so callers cannot tell a first run from
        // position zero.
        return mPrefs.getInt(PREF_KEY_TOP_TITLE_POSITION, 0);
    }

    public void setTopTitlePosition(int value) {
        // Saving a String under this key with some other code would make getTopTitlePosition throw
        // ClassCastException, because getInt does not convert types.
        mPrefs.edit().putInt(PREF_KEY_TOP_TITLE_POSITION, value).apply();
    }

    public int getUserType() {
        // Returns 0 until setUserType runs, and clear resets it to that. Code that branches on
        // user type sees 0 after sign-out.
        return mPrefs.getInt(PREF_KEY_USER_TYPE, 0);
    }

    public void setUserType(int value) {
        mPrefs.edit().putInt(PREF_KEY_USER_TYPE, value).apply();
    }

    /**
     * 0 blocks screenshots (BaseActivity sets FLAG_SECURE); until something is stored they are allowed.
     */
    public int getScreenshotEnable() {
        // The default of 1 applies only while the key is absent. Once any value is stored,
        // including 0, that value wins, and clear brings back the default.
        return mPrefs.getInt(PREF_KEY_SCREENSHOT_ENABLE, 1);
    }

    public void setScreenshotEnable(int value) {
        mPrefs.edit().putInt(PREF_KEY_SCREENSHOT_ENABLE, value).apply();
    }

    /**
     * Stores whether an intent was started; a setter despite its name.
     */
    public void isStartIntent(boolean value) {
        // The flag is stored as a boolean, so it must be read with getBoolean. Reading it as an
        // int or String throws ClassCastException.
        mPrefs.edit().putBoolean(PREF_KEY_START_INTENT, value).apply();
    }

    public String getAreadetail() {
        return mPrefs.getString(PREF_KEY_AREA_DETAIL, null);
    }

    public void setAreadetail(String value) {
        mPrefs.edit().putString(PREF_KEY_AREA_DETAIL, value).apply();
    }

    public String getAreawise() {
        return mPrefs.getString(PREF_KEY_AREA_WISE, null);
    }

    public void setAreawise(String value) {
        mPrefs.edit().putString(PREF_KEY_AREA_WISE, value).apply();
    }

    /**
     * Like the other text getters, it hands back exactly what the setter saved, with no parsing or
     * checks.
     */
    public String getAssignmentAdminDetailListResponse() {
        return mPrefs.getString(PREF_KEY_ASSIGNMENT_ADMIN_DETAIL_LIST_RESPONSE, null);
    }

    public void setAssignmentAdminDetailListResponse(String value) {
        mPrefs.edit().putString(PREF_KEY_ASSIGNMENT_ADMIN_DETAIL_LIST_RESPONSE, value).apply();
    }

    public String getClassAttendanceListResponse() {
        return mPrefs.getString(PREF_KEY_CLASS_ATTENDANCE_LIST_RESPONSE, null);
    }

    public void setClassAttendanceListResponse(String value) {
        mPrefs.edit().putString(PREF_KEY_CLASS_ATTENDANCE_LIST_RESPONSE, value).apply();
    }

    public String getClassdetail() {
        return mPrefs.getString(PREF_KEY_CLASS_DETAIL, null);
    }

    public void setClassdetail(String value) {
        mPrefs.edit().putString(PREF_KEY_CLASS_DETAIL, value).apply();
    }

    public String getClasswise() {
        return mPrefs.getString(PREF_KEY_CLASS_WISE, null);
    }

    public void setClasswise(String value) {
        mPrefs.edit().putString(PREF_KEY_CLASS_WISE, value).apply();
    }

    public String getClasswisestudents() {
        return mPrefs.getString(PREF_KEY_CLASS_WISE_STUDENTS, null);
    }

    public void setClasswisestudents(String value) {
        mPrefs.edit().putString(PREF_KEY_CLASS_WISE_STUDENTS, value).apply();
    }

    public String getDaystaff() {
        return mPrefs.getString(PREF_KEY_DAY_STAFF, null);
    }

    public void setDaystaff(String value) {
        mPrefs.edit().putString(PREF_KEY_DAY_STAFF, value).apply();
    }

    public String getdaystudent() {
        return mPrefs.getString(PREF_KEY_DAY_STUDENT, null);
    }

    public void setdaystudent(String value) {
        mPrefs.edit().putString(PREF_KEY_DAY_STUDENT, value).apply();
    }

    /**
     * Any date is saved as plain text in whatever format the caller chooses. Callers that compare
     * values must agree on that format, because nothing here checks it.
     */
    public String getLastDateAssignmentStaff() {
        return mPrefs.getString(PREF_KEY_LAST_DATE_ASSIGNMENT_STAFF, null);
    }

    public void setLastDateAssignmentStaff(String value) {
        mPrefs.edit().putString(PREF_KEY_LAST_DATE_ASSIGNMENT_STAFF, value).apply();
    }

    public String getLastDateCircularStaffLoginStaff() {
        return mPrefs.getString(PREF_KEY_LAST_DATE_CIRCULAR_STAFF_LOGIN_STAFF, null);
    }

    public void setLastDateCircularStaffLoginStaff(String value) {
        mPrefs.edit().putString(PREF_KEY_LAST_DATE_CIRCULAR_STAFF_LOGIN_STAFF, value).apply();
    }

    public String getmonthwise() {
        return mPrefs.getString(PREF_KEY_MONTH_WISE, null);
    }

    public void setmonthwise(String value) {
        mPrefs.edit().putString(PREF_KEY_MONTH_WISE, value).apply();
    }

    /**
     * Pairs with setOverallStaff despite the different letter case. Both use
     * PREF_KEY_OVERALL_STAFF, and the value reads as 0 until first set.
     */
    public int getOverallstaff() {
        return mPrefs.getInt(PREF_KEY_OVERALL_STAFF, 0);
    }

    public void setOverallStaff(int value) {
        mPrefs.edit().putInt(PREF_KEY_OVERALL_STAFF, value).apply();
    }

    /**
     * Same pattern as getOverallstaff, with the different letter case in the setter name and its
     * own key. A stored 0 cannot be told apart from a missing one.
     */
    public int getOverallstudent() {
        return mPrefs.getInt(PREF_KEY_OVERALL_STUDENT, 0);
    }

    public void setOverallStudent(int value) {
        mPrefs.edit().putInt(PREF_KEY_OVERALL_STUDENT, value).apply();
    }

    public String getRoutedetail() {
        return mPrefs.getString(PREF_KEY_ROUTE_DETAIL, null);
    }

    public void setRoutedetail(String value) {
        mPrefs.edit().putString(PREF_KEY_ROUTE_DETAIL, value).apply();
    }

    public String getRoutewise() {
        return mPrefs.getString(PREF_KEY_ROUTE_WISE, null);
    }

    public void setRoutewise(String value) {
        mPrefs.edit().putString(PREF_KEY_ROUTE_WISE, value).apply();
    }

    public String getStaffName() {
        // Reads null until setStaffName runs and again after clear. Code that shows the name needs
        // a fallback for that case.
        return mPrefs.getString(PREF_KEY_STAFF_NAME, null);
    }

    public void setStaffName(String value) {
        mPrefs.edit().putString(PREF_KEY_STAFF_NAME, value).apply();
    }

    public String getStaffdetail() {
        return mPrefs.getString(PREF_KEY_STAFF_DETAIL, null);
    }

    public void setStaffdetail(String value) {
        mPrefs.edit().putString(PREF_KEY_STAFF_DETAIL, value).apply();
    }

    public String getStudentdetail() {
        return mPrefs.getString(PREF_KEY_STUDENT_DETAIL, null);
    }

    public void setStudentdetail(String value) {
        mPrefs.edit().putString(PREF_KEY_STUDENT_DETAIL, value).apply();
    }

    public String getStudentname() {
        return mPrefs.getString(PREF_KEY_STUDENT_NAME, null);
    }

    public void setStudentname(String value) {
        mPrefs.edit().putString(PREF_KEY_STUDENT_NAME, value).apply();
    }

    /**
     * Lowercase like getdaystudent and getmonthwise, but it reads a different key. Renaming these
     * methods changes callers only, never the stored data.
     */
    public String getyearstaff() {
        return mPrefs.getString(PREF_KEY_YEAR_STAFF, null);
    }

    public void setyearstaff(String value) {
        mPrefs.edit().putString(PREF_KEY_YEAR_STAFF, value).apply();
    }

    /**
     * Removes every stored value, for sign-out.
     */
    public void clear() {
        // Clears only this helper's file, not other preference files. Like the setters it applies
        // asynchronously, so a read right after sees defaults while the disk catches up. The
        // screenshot setting returns to 1, allowing screenshots again.
        mPrefs.edit().clear().apply();
    }
}
