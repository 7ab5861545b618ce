/*
 * Holds a student id, an attendance date string and an is_present value, bound to JSON keys by
 * Gson annotations, with plain getters and setters.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

public class MonthAttendance {

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Public and unannotated, so it can be set directly and its JSON key is just its field name.
     */
    public Integer id;

    public Integer getStudent_Id() {
        return student_Id;
    }

    public void setStudent_Id(Integer student_Id) {
        this.student_Id = student_Id;
    }

    @SerializedName("student_Id")
    Integer student_Id;

    public String getAttendance_Date() {
        return attendance_Date;
    }

    public void setAttendance_Date(String attendance_Date) {
        this.attendance_Date = attendance_Date;
    }

    @SerializedName("attendance_Date")
    String attendance_Date;

    public Integer getIs_present() {
        return is_present;
    }

    public void setIs_present(Integer is_present) {
        this.is_present = is_present;
    }

    /**
     * A boxed Integer: it is null when unset, so unbox it with care.
     */
    @SerializedName("is_present")
    Integer is_present;
}
