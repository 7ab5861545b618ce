/*
 * Groups login session records into two lists, one for parents and one for staff, and exposes each
 * list and each session field through getters and setters. Parent rows add student, class, section
 * and branch names, while Staff rows carry only a staff name. No method here computes anything:
 * callers fill the lists and read them back. Login and logout times and time spent stay as strings
 * and are never parsed in this class.
 */
package com.drarevel.school.modal;

import java.util.List;

public class NumberOfLoginModel {
    /**
     * Both list fields are package-private with no initializer, so getParentLogin and
     * getStaffLogin return null until the matching setter runs. The setters store the caller's
     * list reference itself, so later changes to that list show through the getters.
     */
    List<Parent> parentLogin;
    List<Staff> staffLogin;

    public List<Parent> getParentLogin() {
        return parentLogin;
    }

    public void setParentLogin(List<Parent> parentLogin) {
        this.parentLogin = parentLogin;
    }

    public List<Staff> getStaffLogin() {
        return staffLogin;
    }

    public void setStaffLogin(List<Staff> staffLogin) {
        this.staffLogin = staffLogin;
    }

    /**
     * Parent is a non-static inner class, so creating one with new needs an enclosing instance,
     * for example model.new Parent(), and each Parent keeps a reference to that
     * NumberOfLoginModel.
     */
    public class Parent {

        private int academicId;
        private String branch_Name;
        private String class_Name;
        /**
         * currentActive and isActive are plain ints that default to 0; nothing here limits them to
         * particular values or relates one to the other.
         */
        private int currentActive;
        private int isActive;
        private String studentName;
        /**
         * loginDateTime, logoutDateTime and timeSpent are kept as raw strings, so any formatting
         * or time arithmetic on them happens in the caller.
         */
        private String loginDateTime;
        private int loginId;
        private String logoutDateTime;
        private int orgId;
        private String section_Name;
        private String timeSpent;

        public int getCurrentActive() {
            return currentActive;
        }

        public void setCurrentActive(int currentActive) {
            this.currentActive = currentActive;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getClass_Name() {
            return class_Name;
        }

        public void setClass_Name(String class_Name) {
            this.class_Name = class_Name;
        }

        public String getSection_Name() {
            return section_Name;
        }

        public void setSection_Name(String section_Name) {
            this.section_Name = section_Name;
        }

        public String getBranch_Name() {
            return branch_Name;
        }

        public void setBranch_Name(String branch_Name) {
            this.branch_Name = branch_Name;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public int getAcademicId() {
            return academicId;
        }

        public void setAcademicId(int academicId) {
            this.academicId = academicId;
        }

        public int getLoginId() {
            return loginId;
        }

        public void setLoginId(int loginId) {
            this.loginId = loginId;
        }

        public String getLoginDateTime() {
            return loginDateTime;
        }

        public void setLoginDateTime(String loginDateTime) {
            this.loginDateTime = loginDateTime;
        }

        public String getTimeSpent() {
            return timeSpent;
        }

        public void setTimeSpent(String timeSpent) {
            this.timeSpent = timeSpent;
        }

        public String getLogoutDateTime() {
            return logoutDateTime;
        }

        public void setLogoutDateTime(String logoutDateTime) {
            this.logoutDateTime = logoutDateTime;
        }

        public int getIsActive() {
            return isActive;
        }

        public void setIsActive(int isActive) {
            this.isActive = isActive;
        }
    }

    /**
     * Staff is also a non-static inner class with the same enclosing-instance requirement. It has
     * the same session fields as Parent but none of the student, class, section or branch names.
     */
    public class Staff {
        private int academicId;
        private int currentActive;
        private int isActive;
        private String loginDateTime;
        private int loginId;
        private String logoutDateTime;
        private int orgId;
        /**
         * staffName takes the place of Parent's studentName; no field links a Staff row back to a
         * Parent row.
         */
        private String staffName;
        private String timeSpent;

        public int getCurrentActive() {
            return currentActive;
        }

        public void setCurrentActive(int currentActive) {
            this.currentActive = currentActive;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public int getAcademicId() {
            return academicId;
        }

        public void setAcademicId(int academicId) {
            this.academicId = academicId;
        }

        public int getLoginId() {
            return loginId;
        }

        public void setLoginId(int loginId) {
            this.loginId = loginId;
        }

        public String getLoginDateTime() {
            return loginDateTime;
        }

        public void setLoginDateTime(String loginDateTime) {
            this.loginDateTime = loginDateTime;
        }

        public String getTimeSpent() {
            return timeSpent;
        }

        public void setTimeSpent(String timeSpent) {
            this.timeSpent = timeSpent;
        }

        public String getLogoutDateTime() {
            return logoutDateTime;
        }

        public void setLogoutDateTime(String logoutDateTime) {
            this.logoutDateTime = logoutDateTime;
        }

        public int getIsActive() {
            return isActive;
        }

        public void setIsActive(int isActive) {
            this.isActive = isActive;
        }
    }
}
