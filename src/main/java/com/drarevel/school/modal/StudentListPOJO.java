/*
 * Gson maps the response's three status strings and its data array onto this object, building one
 * Datum per array element. Datum is a static nested class, so it can be created and serialized on
 * its own without an enclosing StudentListPOJO. The getters return the stored references, with no
 * defaulting.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The parent's student list response. The screens use only Datum: the list of a parent's
 * children is kept in the preferences as a JSON array of Datum, and the selected child is picked
 * by its position.
 */
public class StudentListPOJO {

    @SerializedName("ResponseCode")
    private String ResponseCode;

    @SerializedName("ResponseStatus")
    private String ResponseStatus;

    @SerializedName("ResponseMessage")
    private String ResponseMessage;

    /**
     * Has no initialiser, so it is null, not an empty list, when the response lacks a data key;
     * check for null before iterating.
     */
    @SerializedName("data")
    private List<Datum> data;

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public String getResponseStatus() {
        return ResponseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        ResponseStatus = responseStatus;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it are seen by every holder of
     * this object.
     */
    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * One child of the signed-in parent. The ids are boxed Integers, so a missing id reads as null.
     */
    public static class Datum {

        /**
         * The camelCase field names differ from the JSON keys, so these annotations are what bind
         * them; without one, Gson would look for the key orgId and leave the field null.
         */
        @SerializedName("org_Id")
        private Integer orgId;

        @SerializedName("academic_Id")
        private Integer academicId;

        @SerializedName("class_Id")
        private Integer classId;

        @SerializedName("branch_Id")
        private Integer branchId;

        @SerializedName("section_Id")
        private Integer sectionId;

        @SerializedName("student_Id")
        private Integer studentId;

        /**
         * The name as received; null when the key is absent.
         */
        @SerializedName("stud_Name")
        private String studName;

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

        public Integer getBranchId() {
            return branchId;
        }

        public void setBranchId(Integer branchId) {
            this.branchId = branchId;
        }

        public Integer getSectionId() {
            return sectionId;
        }

        public void setSectionId(Integer sectionId) {
            this.sectionId = sectionId;
        }

        /**
         * Boxed, so unboxing a missing id into an int throws NullPointerException.
         */
        public Integer getStudentId() {
            return studentId;
        }

        public void setStudentId(Integer studentId) {
            this.studentId = studentId;
        }

        public String getStudName() {
            return studName;
        }

        public void setStudName(String studName) {
            this.studName = studName;
        }
    }
}
