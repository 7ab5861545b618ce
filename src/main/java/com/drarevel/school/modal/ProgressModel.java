/*
 * Holds a progress int that starts at 0 and has no setter, plus a public progressId string.
 */
package com.drarevel.school.modal;

public class ProgressModel {
    private  int progress=0;
    public String progressId;
    public int getProgress() {
        return progress;
    }

}
