/*
 * Gson fills these fields by reflection from an exam result response, and nothing here computes or
 * checks a value. Data flows one way: the outer object holds one Data, and Data holds the exam
 * totals next to the list of subject rows. The totals are kept as sent and are never recomputed
 * from the rows, so the two agree only as far as the server makes them. A reader goes getData()
 * then getResult(), and either step gives null when its key is absent.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response envelope of a student's result for one exam: the code, status and message strings plus
 * one Data object with the overall totals and the per-subject rows. Its nested Result is a subject
 * row, not the exam entity modal.Result.
 */
public class GetResultSchedulePOJO {
    private String ResponseCode;
    private String ResponseStatus;
    private String ResponseMessage;
    /**
     * Bound to the lowercase key data and null when that key is absent, so check it before calling
     * getResult().
     */
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The totals of the exam (stored as a MarkList row) and the subject rows under "result".
     */
    public static class Data {

        /**
         * Kept as raw text rather than a boolean, so any test on it is a string comparison.
         */
        @SerializedName("is_Download")
        private String is_Download;

        @SerializedName("overall_Grade")
        private String overallGrade;

        /**
         * The percentage and the two totals below are strings too, so arithmetic needs parsing
         * first. For example, Double.parseDouble("87.5") gives 87.5, while null throws
         * NullPointerException and a non-numeric string throws NumberFormatException.
         */
        @SerializedName("percentage_obtained")
        private String percentageObtained;

        @SerializedName("totalMark_Attain")
        private String totalMarkAttain;

        @SerializedName("totalMax_Mark")
        private String totalMaxMark;

        @SerializedName("result")
        private List<Result> result;

        public String getIs_Download() {
            return is_Download;
        }

        public void setIs_Download(String is_Download) {
            this.is_Download = is_Download;
        }

        public String getOverallGrade() {
            return overallGrade;
        }

        public void setOverallGrade(String overallGrade) {
            this.overallGrade = overallGrade;
        }

        public String getPercentageObtained() {
            return percentageObtained;
        }

        public void setPercentageObtained(String percentageObtained) {
            this.percentageObtained = percentageObtained;
        }

        public String getTotalMarkAttain() {
            return totalMarkAttain;
        }

        public void setTotalMarkAttain(String totalMarkAttain) {
            this.totalMarkAttain = totalMarkAttain;
        }

        public String getTotalMaxMark() {
            return totalMaxMark;
        }

        public void setTotalMaxMark(String totalMaxMark) {
            this.totalMaxMark = totalMaxMark;
        }

        public List<Result> getResult() {
            return result;
        }

        public void setResult(List<Result> result) {
            this.result = result;
        }
    }

    /**
     * One subject of the exam (stored as a ResultMarkList row). The marks are boxed Doubles, so a
     * missing mark reads as null.
     */
    public static class Result {

        @SerializedName("grade_Name")
        private String gradeName;

        /**
         * For a row with markAttain 45.0 and maxMark 50.0, 45.0 / 50.0 * 100 gives 90.0. Doing
         * that arithmetic on a null mark unboxes it and throws NullPointerException.
         */
        @SerializedName("mark_Attain")
        private Double markAttain;

        @SerializedName("max_Mark")
        private Double maxMark;

        @SerializedName("subject_Name")
        private String subjectName;

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public Double getMarkAttain() {
            return markAttain;
        }

        public void setMarkAttain(Double markAttain) {
            this.markAttain = markAttain;
        }

        public Double getMaxMark() {
            return maxMark;
        }

        public void setMaxMark(Double maxMark) {
            this.maxMark = maxMark;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
    }
}
