package com.drarevel.school.modal;

import java.util.ArrayList;
import java.util.List;

/**
 * The students of a section, by name. The JSON keys are the field names. The list starts empty
 * rather than null.
 */
public class StudentNamesModel {

    List<Data> data = new ArrayList<>();

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String studentName;
        private int student_Id;

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public int getStudent_Id() {
            return student_Id;
        }

        public void setStudent_Id(int student_Id) {
            this.student_Id = student_Id;
        }
    }
}
