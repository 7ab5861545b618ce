/*
 * Wraps a list of per-student rows, each holding a student name, a father's mobile number, a bus
 * registration number, a point name and a route number, all as strings.
 */
package com.drarevel.school.modal;

import java.util.ArrayList;
import java.util.List;

public class ClassDetailModal {

    /**
     * data starts as an empty ArrayList, so getData returns an empty list rather than null until
     * setData replaces it; setData(null) brings null back.
     */
    List<Data> data=new ArrayList<>();

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }


    /**
     * Data is a non-static inner class, so creating one needs an enclosing ClassDetailModal
     * instance.
     */
    public class Data{
        private String student_Name;
        private String father_Mob_No;
        private String bus_Reg_No;
        private String point_Name;
        private String Route_No;


        public String getStudent_Name() {
            return student_Name;
        }


        public String getFather_Mob_No() {
            return father_Mob_No;
        }

        public String getBus_Reg_No() {
            return bus_Reg_No;
        }

        public String getPoint_Name() {
            return point_Name;
        }



        public String getRoute_No() {
            return Route_No;
        }

        public void setStudent_Name(String student_Name) {
            this.student_Name = student_Name;
        }

        public void setFather_Mob_No(String father_Mob_No) {
            this.father_Mob_No = father_Mob_No;
        }

        public void setBus_Reg_No(String bus_Reg_No) {
            this.bus_Reg_No = bus_Reg_No;
        }

        public void setPoint_Name(String point_Name) {
            this.point_Name = point_Name;
        }


        /**
         * The assignment reaches the field without this because the parameter differs from the
         * field only in the case of its first letter.
         */
        public void setRoute_No(String route_No) {
            Route_No = route_No;
        }
    }
}
