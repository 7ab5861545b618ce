/*
 * Maps one mark-list record to and from JSON through Gson, with each annotated field bound to the
 * key named in its @SerializedName. The getters and setters just read and write those fields.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

public class MarkList  {

    @SerializedName("academicId")
    private Integer academicId;

    @SerializedName("classId")
    private Integer classId;

    /**
     * This is a primitive long, unlike the boxed Integer fields. When the key is absent, Gson
     * leaves 0 here, while the Integer fields stay null.
     */
    @SerializedName("examId")
    private long examId;

    /**
     * Has no annotation, so the JSON key follows the field name id and changes if the field is
     * renamed.
     */
    private Integer id;

    @SerializedName("is_Download")
    private String is_Download;

    @SerializedName("orgId")
    private Integer orgId;

    @SerializedName("overall_Grade")
    private String overall_Grade;

    @SerializedName("percentage_obtained")
    private String percentage_obtained;

    @SerializedName("student")
    private Integer student;

    /**
     * The totals and the percentage are held as Strings, so arithmetic needs parsing first; for
     * example, Double.parseDouble("85.5") gives 85.5.
     */
    @SerializedName("totalMark_Attain")
    private String totalMark_Attain;

    @SerializedName("totalMax_Mark")
    private String totalMax_Mark;

    public String getIs_Download() {
        return is_Download;
    }

    public void setIs_Download(String is_Download) {
        this.is_Download = is_Download;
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

    /**
     * Returns a boxed Integer that is null when unset; unboxing it into an int then throws
     * NullPointerException.
     */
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTotalMark_Attain() {
        return totalMark_Attain;
    }

    public void setTotalMark_Attain(String totalMark_Attain) {
        this.totalMark_Attain = totalMark_Attain;
    }

    public String getTotalMax_Mark() {
        return totalMax_Mark;
    }

    public void setTotalMax_Mark(String totalMax_Mark) {
        this.totalMax_Mark = totalMax_Mark;
    }

    public String getPercentage_obtained() {
        return percentage_obtained;
    }

    public void setPercentage_obtained(String percentage_obtained) {
        this.percentage_obtained = percentage_obtained;
    }

    public String getOverall_Grade() {
        return overall_Grade;
    }

    public void setOverall_Grade(String overall_Grade) {
        this.overall_Grade = overall_Grade;
    }
}
