package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

/**
 * An exam of the result screen: a row of result_table and an element of the report type response.
 * Only exam_Id and exam_Name come from the JSON; the other ids are stamped on by the view model.
 * exam_Id is the only NOT NULL column, so it is a primitive int.
 */
public class Result {

    public Result() {
    }

    @SerializedName("id")
    private Integer id;

    @SerializedName("org_Id")
    private Integer org_Id;

    @SerializedName("academicId")
    private Integer academicId;

    @SerializedName("classId")
    private Integer classId;

    @SerializedName("term")
    private Integer term;

    @SerializedName("student_Id")
    private Integer student_Id;

    @SerializedName("exam_Id")
    private int exam_Id;

    @SerializedName("exam_Name")
    private String exam_Name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOrgId() {
        return org_Id;
    }

    public void setOrgId(Integer orgId) {
        this.org_Id = orgId;
    }

    public Integer getAcademicId() {
        return academicId;
    }

    public void setAcademicId(Integer academicId) {
        this.academicId = academicId;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public Integer getTerm() {
        return term;
    }

    public void setTerm(Integer term) {
        this.term = term;
    }

    public Integer getStudent_Id() {
        return student_Id;
    }

    public void setStudent_Id(Integer student_Id) {
        this.student_Id = student_Id;
    }

    public int getExam_Id() {
        return exam_Id;
    }

    public void setExam_Id(int exam_Id) {
        this.exam_Id = exam_Id;
    }

    public String getExam_Name() {
        return exam_Name;
    }

    public void setExam_Name(String exam_Name) {
        this.exam_Name = exam_Name;
    }
}
