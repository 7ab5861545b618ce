/*
 * Holds one month's attendance summary per staff member as a list of Data rows, each with a name
 * and three int counts read from keys equal to the field names. Nothing is totalled or checked
 * here, and a count missing from the JSON reads as 0.
 */
package com.drarevel.school.modal;

import java.util.ArrayList;
import java.util.List;

/**
 * The monthly attendance counts of each staff member. The JSON keys are the field names. The list
 * starts empty rather than null.
 */
public class MonthStaffModal {

    List<Data> data = new ArrayList<>();

    public List<Data> getData() {
        return data;
    }

    /**
     * Stores the given list itself, so setData(null) replaces the empty default with null.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String staff_Name;
        private int present;
        private int absent;
        private int halfday;

        public String getStaff_Name() {
            return staff_Name;
        }

        public void setStaff_Name(String staff_Name) {
            this.staff_Name = staff_Name;
        }

        public int getPresent() {
            return present;
        }

        public void setPresent(int present) {
            this.present = present;
        }

        public int getAbsent() {
            return absent;
        }

        public void setAbsent(int absent) {
            this.absent = absent;
        }

        public int getHalfday() {
            return halfday;
        }

        public void setHalfday(int halfday) {
            this.halfday = halfday;
        }
    }
}
