/*
 * Wraps a list of section rows, each giving a section name, class and section ids, and an int
 * named StudentList.
 */
package com.drarevel.school.modal;

import java.util.ArrayList;
import java.util.List;

public class ClassWiseModal {
    /**
     * data begins as an empty ArrayList, so getData is non-null unless setData is given null.
     */
    List<Data> data=new ArrayList<>();

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public class Data{
        private String sectionName;
        /**
         * StudentList holds an int, not a list. setStudentList assigns it without this because the
         * parameter differs only in first-letter case.
         */
        private int StudentList;
        private int class_Id;
        private int section_Id;

        public String getSectionName() {
            return sectionName;
        }

        public int getStudentList() {
            return StudentList;
        }

        public int getClass_Id() {
            return class_Id;
        }
        public int getSection_Id() {
            return section_Id;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public void setStudentList(int studentList) {
            StudentList = studentList;
        }

        public void setClass_Id(int class_Id) {
            this.class_Id = class_Id;
        }

        public void setSection_Id(int section_Id) {
            this.section_Id = section_Id;
        }
    }
}
