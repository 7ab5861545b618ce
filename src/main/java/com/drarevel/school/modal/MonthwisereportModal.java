/*
 * Keeps per-student attendance tallies in two unlinked sets of fields, boxed Integer counts and
 * primitive int counts, each changed only through its own setters.
 */
package com.drarevel.school.modal;

public class MonthwisereportModal {

    /**
     * These Integer counts start null, whereas present, absent and halfday below start at 0;
     * setting one set never updates the other.
     */
    private Integer presentCount;
    private Integer abscentCount;
    private Integer halfDayCount;

    public Integer getPresentCount() {
        return presentCount;
    }

    public void setPresentCount(Integer presentCount) {
        this.presentCount = presentCount;
    }

    public Integer getAbscentCount() {
        return abscentCount;
    }

    public void setAbscentCount(Integer abscentCount) {
        this.abscentCount = abscentCount;
    }

    public Integer getHalfDayCount() {
        return halfDayCount;
    }

    public void setHalfDayCount(Integer halfDayCount) {
        this.halfDayCount = halfDayCount;
    }

    private String student_Name;

    /**
     * Widens the int field to float, so a stored 42 is returned as 42.0f; ints up to 16,777,216
     * convert exactly.
     */
    public float getStudent_Id() {
        return student_Id;
    }

    public String getStudent_Name() {
        return student_Name;
    }

    public int getPresent() {
        return present;
    }

    public int getAbsent() {
        return absent;
    }

    public int getHalfday() {
        return halfday;
    }

    /**
     * Declared after accessors that use it, which Java permits.
     */
    private int  student_Id;
    private int  present;

    public void setStudent_Id(int student_Id) {
        this.student_Id = student_Id;
    }

    private int  absent;
    private int  halfday;

    public void setStudent_Name(String student_Name) {
        this.student_Name = student_Name;
    }

    public void setPresent(int present) {
        this.present = present;
    }

    public void setAbsent(int absent) {
        this.absent = absent;
    }

    public void setHalfday(int halfday) {
        this.halfday = halfday;
    }

}
