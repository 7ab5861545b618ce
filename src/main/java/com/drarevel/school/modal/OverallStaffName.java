package com.drarevel.school.modal;

import java.util.ArrayList;
import java.util.List;

/**
 * The names of all staff. The JSON keys are the field names. The list starts empty rather than
 * null.
 */
public class OverallStaffName {

    List<Data> data = new ArrayList<>();

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String staffName;
        private int staff_id;

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public int getStaff_id() {
            return staff_id;
        }

        public void setStaff_id(int staff_id) {
            this.staff_id = staff_id;
        }
    }
}
