package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response envelope of the section list for the day-wise attendance report: the code, status and
 * message strings plus one Datum per section. The list is null until set.
 */
public class GetClassAttendancePOJO {
    private String ResponseCode;
    private String ResponseStatus;
    private String ResponseMessage;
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

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * A section. The ids are boxed Integers, so a missing id reads as null.
     */
    public static class Datum {

        @SerializedName("class_Id")
        private Integer classId;

        @SerializedName("branch_Id")
        private Integer branchId;

        @SerializedName("section_Id")
        private Integer sectionId;

        @SerializedName("sectionName")
        private String sectionName;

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

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }
    }
}
