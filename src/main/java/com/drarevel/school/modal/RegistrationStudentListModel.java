/*
 * Carries two lists of student-name and class-name pairs, one for admission and one for
 * registration. Each list's elements come from an inner class with the same two string fields. The
 * lists are package-private and stay null until their setters run.
 */
package com.drarevel.school.modal;

import java.util.List;

public class RegistrationStudentListModel {
    List<AdmissionName> admissionName;
    List<RegistrationName> registrationName;

    public List<AdmissionName> getAdmissionName() {
        return admissionName;
    }

    public void setAdmissionName(List<AdmissionName> admissionName) {
        this.admissionName = admissionName;
    }

    public List<RegistrationName> getRegistrationName() {
        return registrationName;
    }

    public void setRegistrationName(List<RegistrationName> registrationName) {
        this.registrationName = registrationName;
    }

    /**
     * RegistrationName and AdmissionName are non-static inner classes with identical fields.
     * Constructing either needs an enclosing instance, and because they are distinct types, an
     * element of one cannot be placed in the other's list.
     */
    public class RegistrationName {

        String class_Name;
        String studentName;

        public String getClass_Name() {
            return class_Name;
        }

        public void setClass_Name(String class_Name) {
            this.class_Name = class_Name;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }
    }

    public class AdmissionName {

        String class_Name;
        String studentName;

        public String getClass_Name() {
            return class_Name;
        }

        public void setClass_Name(String class_Name) {
            this.class_Name = class_Name;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }
    }
}
