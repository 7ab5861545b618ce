/*
 * Wraps a list of staff attendance rows, each with a staff id and name, a presence value, an
 * attendance date string and an academic id.
 */
package com.drarevel.school.modal;

import java.util.ArrayList;
import java.util.List;

public class DayStaffModal {
    /**
     * data starts as an empty ArrayList, so getData is non-null until setData is handed null.
     */
    List<Data> data=new ArrayList<>();

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public class Data{
        /**
         * The ids and the presence value are floats, so a whole number such as 12 prints back as
         * 12.0, and callers comparing with int ids must convert first.
         */
        private float staff_Id;
        private String staff_Name;
        private float is_Present;
        /**
         * date_Of_Attd is an unparsed string whose format is whatever the source provides.
         */
        private String date_Of_Attd;
        private float academic_Id;

        public float getStaff_Id() {
            return staff_Id;
        }

        public String getStaff_Name() {
            return staff_Name;
        }

        public float getIs_Present() {
            return is_Present;
        }

        public String getDate_Of_Attd() {
            return date_Of_Attd;
        }

        public float getAcademic_Id() {
            return academic_Id;
        }

        public void setStaff_Id(float staff_Id) {
            this.staff_Id = staff_Id;
        }

        public void setStaff_Name(String staff_Name) {
            this.staff_Name = staff_Name;
        }

        public void setIs_Present(float is_Present) {
            this.is_Present = is_Present;
        }

        public void setDate_Of_Attd(String date_Of_Attd) {
            this.date_Of_Attd = date_Of_Attd;
        }

        public void setAcademic_Id(float academic_Id) {
            this.academic_Id = academic_Id;
        }
    }
}
