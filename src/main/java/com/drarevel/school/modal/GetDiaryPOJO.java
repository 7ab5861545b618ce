/*
 * Parses a diary reply into the three response strings and a single Data holder whose twelve month
 * lists carry MonthItem entries in the order the JSON lists them. Reading one month takes
 * getData() and then that month's getter, with a null check at both steps, since the data object
 * and any month may be absent. MonthItem keeps dates, colours and flags as raw strings and boxed
 * integers; nothing here parses or converts them.
 */
package com.drarevel.school.modal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response envelope of a student's diary: the code, status and message strings plus one Data
 * object (not a list) holding the entries of each month.
 */
public class GetDiaryPOJO {
    private String ResponseCode;
    private String ResponseStatus;
    private String ResponseMessage;
    /**
     * One object, not a list, so the reply's data must be a JSON object keyed by month; a JSON
     * array in its place fails to parse.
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
     * The entries of the year, one list per month under the keys "Jan" to "Dec". A month missing
     * from the JSON reads as a null list.
     */
    public static class Data {

        /**
         * Each key is a capitalised three-letter English month name; a reply that sends "jan" or
         * "January" leaves the matching field null.
         */
        @SerializedName("Jan")
        private List<MonthItem> jan;

        @SerializedName("Feb")
        private List<MonthItem> feb;

        @SerializedName("Mar")
        private List<MonthItem> mar;

        @SerializedName("Apr")
        private List<MonthItem> apr;

        @SerializedName("May")
        private List<MonthItem> may;

        @SerializedName("Jun")
        private List<MonthItem> jun;

        @SerializedName("Jul")
        private List<MonthItem> jul;

        @SerializedName("Aug")
        private List<MonthItem> aug;

        @SerializedName("Sep")
        private List<MonthItem> sep;

        @SerializedName("Oct")
        private List<MonthItem> oct;

        @SerializedName("Nov")
        private List<MonthItem> nov;

        /**
         * The months sit in twelve separate fields with no array or map over them, so code that
         * walks the year calls the twelve getters one after another.
         */
        @SerializedName("Dec")
        private List<MonthItem> dec;

        /**
         * Month getters hand back the stored list itself, not a copy, so changes made through it
         * show up in this Data.
         */
        public List<MonthItem> getJan() {
            return jan;
        }

        /**
         * Month setters replace the whole list; passing null makes that month read as absent
         * again.
         */
        public void setJan(List<MonthItem> jan) {
            this.jan = jan;
        }

        public List<MonthItem> getFeb() {
            return feb;
        }

        public void setFeb(List<MonthItem> feb) {
            this.feb = feb;
        }

        public List<MonthItem> getMar() {
            return mar;
        }

        public void setMar(List<MonthItem> mar) {
            this.mar = mar;
        }

        public List<MonthItem> getApr() {
            return apr;
        }

        public void setApr(List<MonthItem> apr) {
            this.apr = apr;
        }

        public List<MonthItem> getMay() {
            return may;
        }

        public void setMay(List<MonthItem> may) {
            this.may = may;
        }

        public List<MonthItem> getJun() {
            return jun;
        }

        public void setJun(List<MonthItem> jun) {
            this.jun = jun;
        }

        public List<MonthItem> getJul() {
            return jul;
        }

        public void setJul(List<MonthItem> jul) {
            this.jul = jul;
        }

        public List<MonthItem> getAug() {
            return aug;
        }

        public void setAug(List<MonthItem> aug) {
            this.aug = aug;
        }

        public List<MonthItem> getSep() {
            return sep;
        }

        public void setSep(List<MonthItem> sep) {
            this.sep = sep;
        }

        public List<MonthItem> getOct() {
            return oct;
        }

        public void setOct(List<MonthItem> oct) {
            this.oct = oct;
        }

        public List<MonthItem> getNov() {
            return nov;
        }

        public void setNov(List<MonthItem> nov) {
            this.nov = nov;
        }

        public List<MonthItem> getDec() {
            return dec;
        }

        public void setDec(List<MonthItem> dec) {
            this.dec = dec;
        }
    }

    /**
     * One diary entry of a month; DiaryViewModel copies it into a Diary row. msgId, allDay and
     * isHoliday are boxed Integers, so a missing value reads as null.
     */
    public static class MonthItem {

        /**
         * title and titlePopup are separate keys; a missing one does not fall back to the other.
         */
        @SerializedName("title")
        private String title;

        @SerializedName("titlePopup")
        private String titlePopup;

        /**
         * Kept as the string sent, with no check that it names a valid colour.
         */
        @SerializedName("color")
        private String color;

        /**
         * Unboxing a missing msgId into an int throws a NullPointerException, so compare it with
         * null first.
         */
        @SerializedName("msgId")
        private Integer msgId;

        /**
         * start and end stay in whatever date format the server sends; comparing or ordering them
         * as dates is left to the caller.
         */
        @SerializedName("start")
        private String start;

        @SerializedName("end")
        private String end;

        /**
         * A number rather than a boolean, read as sent and null when absent, like msgId.
         */
        @SerializedName("allDay")
        private Integer allDay;

        /**
         * attachment and genFile are independent strings; either may be null and nothing here
         * picks between them.
         */
        @SerializedName("attachment")
        private String attachment;

        @SerializedName("genFile")
        private String genFile;

        /**
         * The annotation maps the underscored key is_Holiday onto isHoliday, which the field name
         * alone would not match.
         */
        @SerializedName("is_Holiday")
        private Integer isHoliday;

        @SerializedName("createdDate")
        private String createdDate;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitlePopup() {
            return titlePopup;
        }

        public void setTitlePopup(String titlePopup) {
            this.titlePopup = titlePopup;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        /**
         * Returns the boxed value, null when the key was missing.
         */
        public Integer getMsgId() {
            return msgId;
        }

        public void setMsgId(Integer msgId) {
            this.msgId = msgId;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public Integer getAllDay() {
            return allDay;
        }

        public void setAllDay(Integer allDay) {
            this.allDay = allDay;
        }

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public String getGenFile() {
            return genFile;
        }

        public void setGenFile(String genFile) {
            this.genFile = genFile;
        }

        public Integer getIsHoliday() {
            return isHoliday;
        }

        public void setIsHoliday(Integer isHoliday) {
            this.isHoliday = isHoliday;
        }

        /**
         * createdDate, like start and end, is a raw string and is never parsed here.
         */
        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }
    }
}
