package com.drarevel.school.modal;

import java.util.ArrayList;
import java.util.List;

/**
 * The pick-up points with their student counts. The JSON keys are the field names. The list starts
 * empty rather than null.
 */
public class AreaWiseModal {

    List<Data> data = new ArrayList<>();

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private int point_Id;
        private String point_Name;
        /**
         * Despite its name, this holds a count, not a list.
         */
        private int StudentList;

        public int getPoint_Id() {
            return point_Id;
        }

        public void setPoint_Id(int point_Id) {
            this.point_Id = point_Id;
        }

        public String getPoint_Name() {
            return point_Name;
        }

        public void setPoint_Name(String point_Name) {
            this.point_Name = point_Name;
        }

        public int getStudentList() {
            return StudentList;
        }

        public void setStudentList(int studentList) {
            StudentList = studentList;
        }
    }
}
