/*
 * Gson fills data with one Data per element, binding each of the three string fields to the key of
 * the same name since none is annotated. getData returns the mutable list itself, which starts
 * empty, so iterating it before a response arrives never meets null unless setData was given null.
 */
package com.drarevel.school.modal;

import java.util.ArrayList;
import java.util.List;

/**
 * The students of a transport route. The JSON keys are the field names. The list starts empty
 * rather than null.
 */
public class TransportRouteStudentsName {

    List<Data> data = new ArrayList<>();

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String student_Name;
        private String sectionName;
        /**
         * Kept as text, so leading zeros and a plus sign survive.
         */
        private String father_Mob_No;

        public String getStudent_Name() {
            return student_Name;
        }

        public void setStudent_Name(String student_Name) {
            this.student_Name = student_Name;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getFather_Mob_No() {
            return father_Mob_No;
        }

        public void setFather_Mob_No(String father_Mob_No) {
            this.father_Mob_No = father_Mob_No;
        }
    }
}
