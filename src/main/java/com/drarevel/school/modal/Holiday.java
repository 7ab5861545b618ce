/*
 * Holds one holiday record as Gson maps it from JSON. @SerializedName ties each field to its exact
 * JSON key, and plain accessors expose the values without converting them.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

public class Holiday {
    /**
     * All numeric fields are Integer wrappers, so a key missing from the JSON leaves the field
     * null. Unboxing one into an int without a null check throws NullPointerException.
     */
    @SerializedName("rowId")
    private Integer rowId;
    @SerializedName("org_Id")
    private Integer org_Id;
    @SerializedName("academic_Id")
    private Integer academic_Id;
    @SerializedName("holiday_Id")
    private Integer holiday_Id;
    @SerializedName("holiday_Name")
    private String holiday_Name;
    @SerializedName("holiday_Description")
    private String holiday_Description;
    /**
     * Start and end dates stay as raw strings in whatever format the JSON carries. Nothing here
     * parses, checks or orders them.
     */
    @SerializedName("holiday_Start")
    private String holiday_Start;
    @SerializedName("holiday_End")
    private String holiday_End;
    @SerializedName("holiday_Code")
    private String holiday_Code;
    /**
     * Kept as an Integer from the JSON rather than a boolean, so callers compare the number
     * themselves and must allow for null.
     */
    @SerializedName("is_Active")
    private Integer is_Active;

    public Integer getRowId() {
        return rowId;
    }

    public void setRowId(Integer rowId) {
        this.rowId = rowId;
    }

    public Integer getOrg_Id() {
        return org_Id;
    }

    public void setOrg_Id(Integer org_Id) {
        this.org_Id = org_Id;
    }

    public Integer getAcademic_Id() {
        return academic_Id;
    }

    public void setAcademic_Id(Integer academic_Id) {
        this.academic_Id = academic_Id;
    }

    public Integer getHoliday_Id() {
        return holiday_Id;
    }

    public void setHoliday_Id(Integer holiday_Id) {
        this.holiday_Id = holiday_Id;
    }

    public String getHoliday_Code() {
        return holiday_Code;
    }

    public void setHoliday_Code(String holiday_Code) {
        this.holiday_Code = holiday_Code;
    }

    public String getHoliday_Name() {
        return holiday_Name;
    }

    public void setHoliday_Name(String holiday_Name) {
        this.holiday_Name = holiday_Name;
    }

    public String getHoliday_Description() {
        return holiday_Description;
    }

    public void setHoliday_Description(String holiday_Description) {
        this.holiday_Description = holiday_Description;
    }

    public String getHoliday_Start() {
        return holiday_Start;
    }

    public void setHoliday_Start(String holiday_Start) {
        this.holiday_Start = holiday_Start;
    }

    public String getHoliday_End() {
        return holiday_End;
    }

    public void setHoliday_End(String holiday_End) {
        this.holiday_End = holiday_End;
    }

    public Integer getIs_Active() {
        return is_Active;
    }

    public void setIs_Active(Integer is_Active) {
        this.is_Active = is_Active;
    }
}
