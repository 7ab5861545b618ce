/*
 * Holds one timetable cell as plain fields with getters and setters and no logic. Times are
 * strings, while day, period and the holiday flag are ints that read 0 until set.
 */
package com.drarevel.school.modal;

public class TimeTableModel {
    private String classsec;
    private String title;

    public String getClasssec() {
        return classsec;
    }

    public void setClasssec(String classsec) {
        this.classsec = classsec;
    }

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

    /**
     * Declared after the accessors that use it, which Java allows for fields. Like the other
     * Strings, it starts as null.
     */
    private String titlePopup;
    private String color;
    private String start;
    private String end;
    private int day_Id;
    private int period;
    /**
     * An int flag with no range check, so any value set here is stored as is.
     */
    private int is_Holiday;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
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

    public int getDay_Id() {
        return day_Id;
    }

    public void setDay_Id(int day_Id) {
        this.day_Id = day_Id;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getIs_Holiday() {
        return is_Holiday;
    }

    public void setIs_Holiday(int is_Holiday) {
        this.is_Holiday = is_Holiday;
    }
}
