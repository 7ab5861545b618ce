package com.drarevel.school.modal;

import java.util.ArrayList;
import java.util.List;

/**
 * The transport routes with their student counts. The JSON keys are the field names. The list
 * starts empty rather than null.
 */
public class TransportRouteDetails {

    List<Data> data = new ArrayList<>();

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private int route_Id;
        private String Route_No;
        /**
         * Despite its name, this holds a count, not a list.
         */
        private int StudentList;

        public int getRoute_Id() {
            return route_Id;
        }

        public void setRoute_Id(int route_Id) {
            this.route_Id = route_Id;
        }

        public String getRoute_No() {
            return Route_No;
        }

        public void setRoute_No(String route_No) {
            Route_No = route_No;
        }

        public int getStudentList() {
            return StudentList;
        }

        public void setStudentList(int studentList) {
            StudentList = studentList;
        }
    }
}
