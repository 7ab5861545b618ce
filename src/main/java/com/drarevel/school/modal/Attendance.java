/*
 * Holds one student's attendance summary for a month as Gson-mapped fields: present, absent and
 * total day counts alongside ids, the month name and the student name. Implementing Serializable
 * lets it be written through Java object streams.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attendance implements Serializable {

    /**
     * Gson maps the JSON key org_id here, while the getters and setters use the name orgId.
     */
    @SerializedName("org_id")
    private Integer orgId;

    /**
     * Without a SerializedName, Gson uses the field name p_id as the key. This field has a setter
     * but no getter.
     */
    public Integer p_id;

    @SerializedName("academic_Id")
    private Integer academic_id;

    @SerializedName("month_Name")
    private String month_Name;

    @SerializedName("stud_Name")
    private String stud_Name;

    /**
     * Day counts are boxed Double values, so they stay null when the key is missing, and unboxing
     * a getter's null result to double would throw a NullPointerException.
     */
    @SerializedName("Present")
    private Double Present;

    @SerializedName("Absent")
    private Double Absent;

    @SerializedName("TotalDay")
    private Double  TotalDay;

    @SerializedName("student_Id")
    private Integer  student_Id;

    public Integer getStudent_Id() {
        return student_Id;
    }

    public void setStudent_Id(Integer student_Id) {
        this.student_Id = student_Id;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public Integer getAcademic_id() {
        return academic_id;
    }

    public void setP_id(Integer p_id) {
        this.p_id = p_id;
    }

    public void setAcademic_id(Integer academic_id) {
        this.academic_id = academic_id;
    }

    public String getMonth_Name() {
        return month_Name;
    }

    public void setMonth_Name(String month_Name) {
        this.month_Name = month_Name;
    }

    public String getStud_Name() {
        return stud_Name;
    }

    public void setStud_Name(String stud_Name) {
        this.stud_Name = stud_Name;
    }

    public Double getPresent() {
        return Present;
    }

    public void setPresent(Double present) {
        Present = present;
    }

    public Double getAbsent() {
        return Absent;
    }

    public void setAbsent(Double absent) {
        Absent = absent;
    }

    public Double getTotalDay() {
        return TotalDay;
    }

    public void setTotalDay(Double totalDay) {
        TotalDay = totalDay;
    }
}
