/*
 * Wraps a list of per-student rows, each carrying a student name, section name, father's mobile
 * number and bus registration number, all as strings with plain getters and setters.
 */
package com.drarevel.school.modal;

import java.util.ArrayList;
import java.util.List;

public class AreaDetailModal {

    /**
     * Starts as an empty list. getData returns this same list, so a caller that adds to it changes
     * this object, and setData may replace it with null.
     */
    List<Data> data = new ArrayList<>();

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Data is an inner, non-static class, so code creating one needs an enclosing AreaDetailModal
     * instance.
     */
    public class Data {
        private String student_Name;
        private String sectionName;
        private String father_Mob_No;
        private String bus_Reg_No;

        public String getStudent_Name() {
            return student_Name;
        }

        public String getSectionName() {
            return sectionName;
        }

        public String getFather_Mob_No() {
            return father_Mob_No;
        }

        public String getBus_Reg_No() {
            return bus_Reg_No;
        }

        public void setStudent_Name(String student_Name) {
            this.student_Name = student_Name;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public void setFather_Mob_No(String father_Mob_No) {
            this.father_Mob_No = father_Mob_No;
        }

        public void setBus_Reg_No(String bus_Reg_No) {
            this.bus_Reg_No = bus_Reg_No;
        }
    }
}
