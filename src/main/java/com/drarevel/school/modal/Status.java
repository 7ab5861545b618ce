/*
 * Plain online flag and timestamp pair, starting offline at 0.
 */
package com.drarevel.school.modal;

public class Status {
    public boolean isOnline ;
    public long timestamp ;
    public Status() {
        this.isOnline=false;
        this.timestamp=0;
    }
}
