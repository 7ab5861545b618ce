/*
 * Holds one int staff count, which is 0 until setOverallStaff assigns it.
 */
package com.drarevel.school.modal;

public class OverallStaff {
    private int OverallStaff;

    public int getOverallStaff() {
        return OverallStaff;
    }

    public void setOverallStaff(int overallStaff) {
        OverallStaff = overallStaff;
    }
}
