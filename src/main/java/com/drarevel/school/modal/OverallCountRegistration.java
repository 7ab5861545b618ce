/*
 * Wraps a list of Data rows with code, message and status strings; each row holds four int counts
 * for enquiries, classes, available seats and blocked seats. The class only stores and returns
 * values, and no count is derived from another.
 */
package com.drarevel.school.modal;

import java.util.List;

public class OverallCountRegistration {
    private String ResponseCode;
    private String ResponseMessage;
    private String ResponseStatus;
    /**
     * data is package-private and starts null, so getData returns null until setData stores a
     * list.
     */
    List<Data>data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public String getResponseStatus() {
        return ResponseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        // The field name differs from the parameter only in the case of its first letter, so this
        // unqualified assignment reaches the field and not the parameter.
        ResponseStatus = responseStatus;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

    public class Data{
        private int Enquiry;
        private int TotalNoOfclasses;
        private int seat_Available;
        private int seat_blocked;

        public int getEnquiry() {
            return Enquiry;
        }

        public void setEnquiry(int enquiry) {
            Enquiry = enquiry;
        }

        public int getSeat_Available() {
            return seat_Available;
        }

        public void setSeat_Available(int seat_Available) {
            this.seat_Available = seat_Available;
        }

        public int getSeat_blocked() {
            return seat_blocked;
        }

        public void setSeat_blocked(int seat_blocked) {
            this.seat_blocked = seat_blocked;
        }

        public int getTotalNoOfclasses() {
            return TotalNoOfclasses;
        }

        public void setTotalNoOfclasses(int totalNoOfclasses) {
            TotalNoOfclasses = totalNoOfclasses;
        }
    }
}
