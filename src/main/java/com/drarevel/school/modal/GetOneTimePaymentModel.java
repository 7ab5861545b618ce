/*
 * Holds a payment-header response: status, code and message strings plus a list of Data rows. It
 * carries no mapping annotations, so a mapper matches JSON keys to the field or accessor names as
 * they stand.
 */
package com.drarevel.school.modal;

import java.io.Serializable;
import java.util.List;

public class GetOneTimePaymentModel {

    /**
     * These three names start with a capital letter, unlike the accessors. A mapper that goes by
     * field names will look for those exact keys.
     */
    private String ResponseStatus;
    private String ResponseCode;
    private String ResponseMessage;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Stays null until setData is called; nothing here replaces it with an empty list.
     */
    private List<Data> data;

    public String getResponseStatus() {
        return ResponseStatus;
    }

    public void setResponseStatus(String responseStatus) {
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

    /**
     * Data is an inner (non-static) class, so code must create it through an enclosing instance,
     * as outer.new Data(). Each row keeps a hidden reference to that response object.
     */
    public class Data implements Serializable {
        private int org_Id;

        public int getOrg_Id() {
            return org_Id;
        }

        public void setOrg_Id(int org_Id) {
            this.org_Id = org_Id;
        }

        /**
         * The explicit null initialisers match the Java default and change nothing; the content
         * fields below behave the same.
         */
        private  String header_Id = null;
        private String header;
        private String header_Description;
        /**
         * A primitive int, so a row without this value reads as 0 and cannot be told apart from a
         * real zero.
         */
        private  int value;
        // Content Header field
        private String content_Header = null;
        private String content_Description = null;

        public String getHeader_Id() {
            return header_Id;
        }

        public void setHeader_Id(String header_Id) {
            this.header_Id = header_Id;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getHeader_Description() {
            return header_Description;
        }

        public void setHeader_Description(String header_Description) {
            this.header_Description = header_Description;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getContent_Header() {
            return content_Header;
        }

        public void setContent_Header(String content_Header) {
            this.content_Header = content_Header;
        }

        public String getContent_Description() {
            return content_Description;
        }

        public void setContent_Description(String content_Description) {
            this.content_Description = content_Description;
        }
    }
}
