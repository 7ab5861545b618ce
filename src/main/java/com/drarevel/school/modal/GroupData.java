package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A class of the circular class list: a row of class_group and an element of the class list
 * response. ClassDao_Impl reads and writes the public fields directly and the five context ids
 * through their accessors. The context ids are not in the JSON; the view model stamps them on.
 */
public class GroupData implements Serializable {

    public GroupData() {
    }

    @SerializedName("class_Id")
    public int class_Id;

    @SerializedName("class_Name")
    public String class_Name;

    @SerializedName("class_Description")
    public String class_Description;

    @SerializedName("class_Order")
    public int class_Order;

    @SerializedName("classType_Id")
    public int classType_Id;

    @SerializedName("isActive")
    public int isActive;

    /**
     * Selection state of the list screens; stored as a column too.
     */
    @SerializedName("isSelected")
    public boolean isSelected;

    @SerializedName("isChecked")
    public boolean isChecked;

    @SerializedName("message")
    public String message;

    @SerializedName("created_Date")
    public String created_Date;

    @SerializedName("file_name")
    public String file_name;

    @SerializedName("genfile_name")
    public String genfile_name;

    private int orgId;

    private int academicId;

    private int userTypeId;

    private int staffId;

    private int roleId;

    public int getClassId() {
        return class_Id;
    }

    public String getClassName() {
        return class_Name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getMessage() {
        return message;
    }

    public String getCreated_Date() {
        return created_Date;
    }

    public String getGenfile_name() {
        return genfile_name;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getAcademicId() {
        return academicId;
    }

    public void setAcademicId(int academicId) {
        this.academicId = academicId;
    }

    public int getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(int userTypeId) {
        this.userTypeId = userTypeId;
    }

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }
}
