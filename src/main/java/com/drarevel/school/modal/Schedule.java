package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

/**
 * An exam type: a row of schedule_table and an element of the exam type response. All columns are
 * nullable, so the ids are boxed. org_Id and academic_Id are stamped on by the view model.
 */
public class Schedule {

    public Schedule() {
    }

    @SerializedName("id")
    private Integer id;

    @SerializedName("org_Id")
    private Integer org_Id;

    @SerializedName("academic_Id")
    private Integer academic_Id;

    @SerializedName("exam_Id")
    private Integer exam_Id;

    @SerializedName("exam_Name")
    private String exam_Name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public Integer getExam_Id() {
        return exam_Id;
    }

    public void setExam_Id(Integer exam_Id) {
        this.exam_Id = exam_Id;
    }

    public String getExam_Name() {
        return exam_Name;
    }

    public void setExam_Name(String exam_Name) {
        this.exam_Name = exam_Name;
    }
}
