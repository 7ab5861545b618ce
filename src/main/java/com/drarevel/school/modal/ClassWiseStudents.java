/*
 * Holds a response envelope of status, code and message strings around a list of section rows.
 * Each row carries a section name, class and section ids, and a long student total. The three
 * response fields are stored as text and never interpreted here, so callers decide what counts as
 * success.
 */
package com.drarevel.school.modal;

import java.util.ArrayList;
import java.util.List;

public class ClassWiseStudents {

    private String ResponseStatus;
    private String ResponseCode;
    private String ResponseMessage;
    /**
     * data starts empty rather than null, so a response whose list is never set still yields an
     * empty list.
     */
    List<Data> data=new ArrayList<>();

    public String getResponseStatus() {
        return ResponseStatus;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }



    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * These setters assign without this because each parameter name differs from its field only in
     * the case of the first letter.
     */
    public void setResponseStatus(String responseStatus) {
        ResponseStatus = responseStatus;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

    public class Data{
        private String sectionName;
        /**
         * The total is a long while the ids are int. Its setter stores whatever is given,
         * including negative values.
         */
        private long TotalNoOfStudent;
        private int class_Id;
        private int section_Id;

        public int getSection_Id() {
            return section_Id;
        }

        public void setSection_Id(int section_Id) {
            this.section_Id = section_Id;
        }

        public long getTotalNoOfStudent() {
            return TotalNoOfStudent;
        }

        public int  getClass_Id() {
            return class_Id;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setTotalNoOfStudent(long totalNoOfStudent) {
            TotalNoOfStudent = totalNoOfStudent;
        }

        public void setClass_Id(int class_Id) {
            this.class_Id = class_Id;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }
    }
}
