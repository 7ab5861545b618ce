/*
 * Holds a list of staff attendance entries, each a Data object with company, academic and presence
 * values as float and date, staff number and mode as text. getData and setData pass the list
 * itself, not a copy.
 */
package com.drarevel.school.modal;

import java.util.ArrayList;
import java.util.List;

public class StaffTakeAttendModal {
    List<Data> data = new ArrayList<>();

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each Data belongs to an enclosing StaffTakeAttendModal and is
     * built with outer.new Data().
     */
    public class Data {
        /**
         * A float holds whole numbers exactly only up to 16,777,216; a larger id such as
         * 16,777,217 reads back as 16,777,216.
         */
        private float comp_Id;
        private float academic_Id;
        private float is_Present;
        private String date_Of_Attd;
        private String staff_No;
        private String mode;

        public float getComp_Id(){
            return comp_Id;
        }
        public float getAcademic_Id(){
            return academic_Id;
        }
        public float getIs_Present(){
            return is_Present;
        }
        public String getDate_Of_Attd(){
            return date_Of_Attd;
        }
        public String getStaff_No(){
            return staff_No;
        }
        public String getMode(){
            return mode;
        }

        public void setComp_Id(float comp_Id) {
            this.comp_Id = comp_Id;
        }

        public void setAcademic_Id(float academic_Id) {
            this.academic_Id = academic_Id;
        }

        public void setIs_Present(float is_Present) {
            this.is_Present = is_Present;
        }

        public void setDate_Of_Attd(String date_Of_Attd) {
            this.date_Of_Attd = date_Of_Attd;
        }

        public void setStaff_No(String staff_No) {
            this.staff_No = staff_No;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }
    }
}
