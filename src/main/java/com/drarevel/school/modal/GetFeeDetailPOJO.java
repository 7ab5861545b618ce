package com.drarevel.school.modal;

import java.util.List;

/**
 * Response envelope of the fee report: the code, status and message strings plus the fee rows of a
 * student, read as Payment. The list is null until set.
 */
public class GetFeeDetailPOJO {
    private String ResponseCode;
    private String ResponseStatus;
    private String ResponseMessage;
    private List<Payment> data;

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

    public List<Payment> getData() {
        return data;
    }

    public void setData(List<Payment> data) {
        this.data = data;
    }

    /**
     * Only names the element type of ParentViewModel's payments LiveData, which nothing fills; the
     * fee rows themselves are Payment.
     */
    public static class Datum {
    }
}
