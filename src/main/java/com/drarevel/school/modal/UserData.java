/*
 * Gson fills each private field from its annotated key; the camelCase Java names differ from the
 * underscored keys, so removing an annotation would leave that field unbound. Every getter returns
 * the stored reference, and every property except screenshotEnable also has a setter, so that one
 * is set only when an instance is deserialized.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, element of the sign-in response kept in the preferences as a JSON array.
 * The ids are boxed Integers: callers call intValue() on them, and a missing id reads as null.
 */
public class UserData {

    @SerializedName("org_Id")
    private Integer orgId;

    @SerializedName("academic_Id")
    private Integer academicId;

    @SerializedName("staff_Id")
    private Integer staffId;

    /**
     * User type and role arrive as two separate keys and are stored independently; nothing here
     * relates one to the other.
     */
    @SerializedName("userType_Id")
    private Integer userTypeId;

    @SerializedName("userRole_Id")
    private Integer userRoleId;

    @SerializedName("login_Id")
    private Integer loginId;

    @SerializedName("class_Id")
    private Integer classId;

    @SerializedName("student_Id")
    private Integer studentId;

    @SerializedName("org_Name")
    private String orgName;

    @SerializedName("org_Logo")
    private String orgLogo;

    /**
     * This key is all lowercase, unlike the others; the annotation must match the server's
     * spelling exactly.
     */
    @SerializedName("staffname")
    private String staffname;

    /**
     * The image reference stays the text received; nothing here builds a URL from it.
     */
    @SerializedName("staff_Img")
    private String staffImg;

    /** The school's screenshot setting: 0 blocks screenshots in the app. */
    @SerializedName("screenshot_Enable")
    private Integer screenshotEnable;

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public Integer getAcademicId() {
        return academicId;
    }

    public void setAcademicId(Integer academicId) {
        this.academicId = academicId;
    }

    public Integer getStaffId() {
        return staffId;
    }

    public void setStaffId(Integer staffId) {
        this.staffId = staffId;
    }

    public Integer getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(Integer userTypeId) {
        this.userTypeId = userTypeId;
    }

    public Integer getUserRoleId() {
        return userRoleId;
    }

    public void setUserRoleId(Integer userRoleId) {
        this.userRoleId = userRoleId;
    }

    public Integer getLoginId() {
        return loginId;
    }

    public void setLoginId(Integer loginId) {
        this.loginId = loginId;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    /**
     * Returns the boxed id; unboxing it with intValue() or into an int throws NullPointerException
     * when the key was missing.
     */
    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgLogo() {
        return orgLogo;
    }

    public void setOrgLogo(String orgLogo) {
        this.orgLogo = orgLogo;
    }

    public String getStaffname() {
        return staffname;
    }

    public void setStaffname(String staffname) {
        this.staffname = staffname;
    }

    public String getStaffImg() {
        return staffImg;
    }

    public void setStaffImg(String staffImg) {
        this.staffImg = staffImg;
    }

    /**
     * Comparing the result with == 0 unboxes it and throws when the key was absent;
     * Integer.valueOf(0).equals(getScreenshotEnable()) gives false instead.
     */
    public Integer getScreenshotEnable() {
        return screenshotEnable;
    }
}
