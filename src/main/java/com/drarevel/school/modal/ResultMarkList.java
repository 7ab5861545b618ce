/*
 * Holds one subject result for a student in an exam: ids for organisation, academic year, class,
 * student and exam, plus the subject name, maximum mark, mark attained and grade name. Values are
 * only stored and returned; no grade or percentage is derived here.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

public class ResultMarkList {

    private Integer id;

    @SerializedName("orgId")
    private Integer orgId;

    @SerializedName("academicId")
    private Integer academicId;

    @SerializedName("classId")
    private Integer classId;

    @SerializedName("student")
    private Integer student;

    /**
     * examId is a primitive long, so it reads as 0 when its key is absent, while the Integer ids
     * read as null.
     */
    @SerializedName("examId")
    private long examId;

    @SerializedName("subject_Name")
    private String subject_Name;

    /**
     * max_Mark and mark_Attain are boxed Doubles, so dividing one by the other auto-unboxes and
     * throws NullPointerException if either is null.
     */
    @SerializedName("max_Mark")
    private Double max_Mark;

    @SerializedName("mark_Attain")
    private Double mark_Attain;

    @SerializedName("grade_Name")
    private String grade_Name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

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

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public Integer getStudent() {
        return student;
    }

    public void setStudent(Integer student) {
        this.student = student;
    }

    public long getExamId() {
        return examId;
    }

    public void setExamId(long examId) {
        this.examId = examId;
    }

    public String getSubject_Name() {
        return subject_Name;
    }

    public void setSubject_Name(String subject_Name) {
        this.subject_Name = subject_Name;
    }

    public Double getMax_Mark() {
        return max_Mark;
    }

    public void setMax_Mark(Double max_Mark) {
        this.max_Mark = max_Mark;
    }

    public Double getMark_Attain() {
        return mark_Attain;
    }

    public void setMark_Attain(Double mark_Attain) {
        this.mark_Attain = mark_Attain;
    }

    public String getGrade_Name() {
        return grade_Name;
    }

    public void setGrade_Name(String grade_Name) {
        this.grade_Name = grade_Name;
    }
}
