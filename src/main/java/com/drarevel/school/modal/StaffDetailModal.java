/*
 * Holds a list of staff detail records, each a Data object of text fields: staff number, mobile
 * number, category, department, designation, father's name, religion, caste, blood group, current
 * address and photo. Callers fill or replace the list through setData and read it through getData.
 * No value is checked or converted, so each one comes back exactly as it was stored.
 */
package com.drarevel.school.modal;

import java.util.ArrayList;
import java.util.List;

public class StaffDetailModal {
    /**
     * Starts as an empty ArrayList, so a fresh model returns an empty list, not null; only
     * setData(null) makes getData return null.
     */
    List<Data> data = new ArrayList<>();

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        // Keeps the caller's list itself, not a copy, so later changes by either side are seen by
        // both.
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so each instance is tied to an enclosing StaffDetailModal
     * and is created as outer.new Data().
     */
    public class Data {
        private String staff_No;
        private String mob_No;
        private String Catogory;
        private String Dept;
        private String Designation;
        private String father_Name;
        private String religion;
        private String Caste;
        private String Blood_group_name;
        private String current_Address=null;
        private String photo=null;

        public String getStaff_No() {
            return staff_No;
        }
        public String getCatogory(){
            return Catogory;
        }
        public String getMob_No(){
            return mob_No;
        }
        public String getDept(){
            return Dept;
        }
        public String getDesignation(){
            return Designation;
        }
        public String getFather_Name(){
            return father_Name;
        }
        public String getReligion(){
            return religion;
        }
        public String getCaste(){
            return Caste;
        }
        /**
         * getBlood_Group and setBlood_Group read and write the Blood_group_name field.
         */
        public String getBlood_Group(){
            return Blood_group_name;
        }
        public String getCurrent_Address(){
            return current_Address;
        }
        public String getPhoto(){
            return photo;
        }

        public void setStaff_No(String staff_No) {
            this.staff_No = staff_No;
        }

        public void setCatogory(String catogory) {
            Catogory = catogory;
        }

        public void setMob_No(String mob_No) {
            this.mob_No = mob_No;
        }

        public void setDept(String dept) {
            Dept = dept;
        }

        public void setDesignation(String designation) {
            Designation = designation;
        }

        public void setFather_Name(String father_Name) {
            this.father_Name = father_Name;
        }

        public void setReligion(String religion) {
            this.religion = religion;
        }

        public void setCaste(String caste) {
            Caste = caste;
        }

        public void setBlood_Group(String blood_group_name) {
            Blood_group_name = blood_group_name;
        }

        public void setCurrent_Address(String current_Address) {
            this.current_Address = current_Address;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
