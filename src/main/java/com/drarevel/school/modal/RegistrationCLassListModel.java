package com.drarevel.school.modal;

import java.util.ArrayList;
import java.util.List;

/**
 * The registration and admission counts of each class, with the class id the student list asks
 * for. The JSON keys are the field names. The list starts empty rather than null.
 */
public class RegistrationCLassListModel {

    List<Data> data = new ArrayList<>();

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private int class_Id;
        private String class_Name;
        private int Registration;
        private int Admission;

        public int getClass_Id() {
            return class_Id;
        }

        public String getClass_Name() {
            return class_Name;
        }

        public void setClass_Name(String class_Name) {
            this.class_Name = class_Name;
        }

        public int getRegistration() {
            return Registration;
        }

        public void setRegistration(int registration) {
            Registration = registration;
        }

        public int getAdmission() {
            return Admission;
        }

        public void setAdmission(int admission) {
            Admission = admission;
        }
    }
}
