/*
 * Holds a list of student detail records. Each Data object stores text values: name, class,
 * section, two photo values and admission number; contact numbers and email ids for the student
 * and for each parent or guardian; date of birth, blood group and medium; current and permanent
 * addresses; height and weight. getData and setData pass the list itself, so a caller that edits
 * the returned list edits the model. Every Data value is stored and returned unchanged, and no
 * dates or numbers are parsed.
 */
package com.drarevel.school.modal;

import java.util.ArrayList;
import java.util.List;

public class StudentDetailModal {
    /**
     * Starts as an empty ArrayList, so a fresh model yields an empty list, not null; only
     * setData(null) makes getData return null.
     */
    List<Data> data = new ArrayList<>();

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so every Data keeps a reference to its enclosing StudentDetailModal
     * and must be created as outer.new Data().
     */
    public class Data {
        private String studentName;
        private String className;
        private String sectionName;
        /**
         * photo and photo1 are independent fields with separate accessors; setting one does not
         * fill the other.
         */
        private String photo;
        private String photo1;
        private String admission_No;
        private String mob_No;
        /**
         * date_Of_Birth is plain text, so comparing two values with compareTo goes by characters,
         * not by calendar order.
         */
        private String date_Of_Birth;
        private String blood_Group;
        private String email_Id;
        /**
         * Father, mother and guardian each have their own name, mobile and email fields; the
         * father's mobile is father_Mob_No, while the others end in _Mobile.
         */
        private String father_Name;
        private String father_Mob_No;
        private String mother_Name;
        private String mother_Mobile;
        private String guardian_Name;
        private String guardian_Mobile;
        private String father_Email_Id;
        private String mother_Email_Id;
        private String guardian_Email_Id;
        private String medium_Name;
        /**
         * Current_Address and Permnt_Address start with capitals, so their setters assign them
         * without a this. prefix. Like height and weight they start null, the default every other
         * String field here also gets.
         */
        private String Current_Address=null;
        private String Permnt_Address=null;
        /**
         * height and weight are text, so a caller needing numbers must parse them; e.g.
         * Double.parseDouble("42.5") gives 42.5, while a blank value throws NumberFormatException
         * and null throws NullPointerException.
         */
        private String height=null;
        private String weight=null;

        public String getStudentName() {
            return studentName;
        }
        public String getPhoto(){
            return photo;
        }
        public String getClassName(){
            return className;
        }
        public String getSectionName(){
            return sectionName;
        }
        public String getPhoto1(){
            return photo1;
        }
        public String getAdmission_No(){
            return admission_No;
        }
        public String getMob_No(){
            return mob_No;
        }
        public String getDate_Of_Birth(){
            return date_Of_Birth;
        }
        public String getBlood_Group(){
            return blood_Group;
        }
        public String getEmail_Id(){
            return email_Id;
        }
        public String getFather_Name(){
            return father_Name;
        }
        public String getFather_Mob_No(){
            return father_Mob_No;
        }
        public String getMother_Name(){
            return mother_Name;
        }
        public String getMother_Mobile(){
            return mother_Mobile;
        }
        public String getGuardian_Name(){
            return guardian_Name;
        }
        public String getGuardian_Mobile(){
            return guardian_Mobile;
        }
        public String getFather_Email_Id(){
            return father_Email_Id;
        }
        public String getMother_Email_Id(){
            return mother_Email_Id;
        }
        public String getGuardian_Email_Id(){
            return guardian_Email_Id;
        }
        public String getMedium_Name(){
            return medium_Name;
        }
        public String getCurrent_Address(){
            return Current_Address;
        }
        public String getPermnt_Address(){
            return Permnt_Address;
        }
        public String getHeight(){
            return height;
        }
        public String getWeight(){
            return weight;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public void setPhoto1(String photo1) {
            this.photo1 = photo1;
        }

        public void setAdmission_No(String admission_No) {
            this.admission_No = admission_No;
        }

        public void setMob_No(String mob_No) {
            this.mob_No = mob_No;
        }

        public void setDate_Of_Birth(String date_Of_Birth) {
            this.date_Of_Birth = date_Of_Birth;
        }

        public void setBlood_Group(String blood_Group) {
            this.blood_Group = blood_Group;
        }

        public void setEmail_Id(String email_Id) {
            this.email_Id = email_Id;
        }

        public void setFather_Name(String father_Name) {
            this.father_Name = father_Name;
        }

        public void setFather_Mob_No(String father_Mob_No) {
            this.father_Mob_No = father_Mob_No;
        }

        public void setMother_Name(String mother_Name) {
            this.mother_Name = mother_Name;
        }

        public void setMother_Mobile(String mother_Mobile) {
            this.mother_Mobile = mother_Mobile;
        }

        public void setGuardian_Name(String guardian_Name) {
            this.guardian_Name = guardian_Name;
        }

        public void setGuardian_Mobile(String guardian_Mobile) {
            this.guardian_Mobile = guardian_Mobile;
        }

        public void setFather_Email_Id(String father_Email_Id) {
            this.father_Email_Id = father_Email_Id;
        }

        public void setMother_Email_Id(String mother_Email_Id) {
            this.mother_Email_Id = mother_Email_Id;
        }

        public void setGuardian_Email_Id(String guardian_Email_Id) {
            this.guardian_Email_Id = guardian_Email_Id;
        }

        public void setMedium_Name(String medium_Name) {
            this.medium_Name = medium_Name;
        }

        /**
         * Writes Current_Address, which getCurrent_Address reads back.
         */
        public void setCurrent_Address(String current_Address) {
            Current_Address = current_Address;
        }

        public void setPermnt_Address(String permnt_Address) {
            Permnt_Address = permnt_Address;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
