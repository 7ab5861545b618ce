/*
 * Holds one int count of students, which is 0 until setOverallStudent is called.
 */
package com.drarevel.school.modal;

public class OverAllStudent {
    private int OverallStudent;

    public int getOverallStudent() {
        return OverallStudent;
    }

    public void setOverallStudent(int overallStudent) {
        OverallStudent = overallStudent;
    }
}
