/*
 * Describes one exam schedule entry. It holds organisation, academic, exam, class, subject,
 * schedule and branch ids, the branch, exam, class and subject names, the exam date with start and
 * end times, an active flag and free-text comments. Gson maps each field to the key named in its
 * @SerializedName. The class only stores and returns values, without checking them.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the compiler's default one leaves the Integer fields null, the
 * two long ids at 0 and the strings null.
 */
public class ScheduleReport {

    @SerializedName("org_Id")
    private Integer org_Id;

    @SerializedName("academic_Id")
    private Integer academic_Id;

    @SerializedName("exam_Id")
    private Integer exam_Id;

    @SerializedName("class_Id")
    private Integer class_Id;

    /**
     * subject_Id and schedule_Id are primitive longs, so an absent key gives 0, whereas the
     * Integer ids beside them give null.
     */
    @SerializedName("subject_Id")
    private long subject_Id;

    @SerializedName("schedule_Id")
    private long schedule_Id;

    @SerializedName("branch_Id")
    private Integer branch_Id;

    @SerializedName("branch_Name")
    private String branch_Name;

    @SerializedName("exam_Name")
    private String exam_Name;

    @SerializedName("class_Name")
    private String class_Name;

    @SerializedName("subject_Name")
    private String subject_Name;

    /**
     * exam_Date, start_Time and end_Time are raw strings. Nothing here checks that they parse or
     * that the start precedes the end, so any ordering or duration logic belongs to the caller.
     */
    @SerializedName("exam_Date")
    private String exam_Date;

    @SerializedName("start_Time")
    private String start_Time;

    @SerializedName("end_Time")
    private String end_Time;

    /**
     * is_Active is an Integer, so it can be null as well as any int value. A comparison such as
     * is_Active == 1 unboxes it and throws NullPointerException when it is null.
     */
    @SerializedName("is_Active")
    private Integer is_Active;

    /**
     * comments is a free-text string passed through unchanged.
     */
    @SerializedName("comments")
    private String comments;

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

    public Integer getExam_Id() {
        return exam_Id;
    }

    public void setExam_Id(Integer exam_Id) {
        this.exam_Id = exam_Id;
    }

    public Integer getClass_Id() {
        return class_Id;
    }

    public void setClass_Id(Integer class_Id) {
        this.class_Id = class_Id;
    }

    public long getSubject_Id() {
        return subject_Id;
    }

    public void setSubject_Id(long subject_Id) {
        this.subject_Id = subject_Id;
    }

    public long getSchedule_Id() {
        return schedule_Id;
    }

    public void setSchedule_Id(long schedule_Id) {
        this.schedule_Id = schedule_Id;
    }

    public Integer getBranch_Id() {
        return branch_Id;
    }

    public void setBranch_Id(Integer branch_Id) {
        this.branch_Id = branch_Id;
    }

    public String getBranch_Name() {
        return branch_Name;
    }

    public void setBranch_Name(String branch_Name) {
        this.branch_Name = branch_Name;
    }

    public String getExam_Name() {
        return exam_Name;
    }

    public void setExam_Name(String exam_Name) {
        this.exam_Name = exam_Name;
    }

    public String getClass_Name() {
        return class_Name;
    }

    public void setClass_Name(String class_Name) {
        this.class_Name = class_Name;
    }

    public String getSubject_Name() {
        return subject_Name;
    }

    public void setSubject_Name(String subject_Name) {
        this.subject_Name = subject_Name;
    }

    public String getExam_Date() {
        return exam_Date;
    }

    public void setExam_Date(String exam_Date) {
        this.exam_Date = exam_Date;
    }

    public String getStart_Time() {
        return start_Time;
    }

    public void setStart_Time(String start_Time) {
        this.start_Time = start_Time;
    }

    public String getEnd_Time() {
        return end_Time;
    }

    public void setEnd_Time(String end_Time) {
        this.end_Time = end_Time;
    }

    public Integer getIs_Active() {
        return is_Active;
    }

    public void setIs_Active(Integer is_Active) {
        this.is_Active = is_Active;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

}
