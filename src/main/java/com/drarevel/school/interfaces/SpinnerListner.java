/*
 * Single callback that reports a changed sign number as an int.
 */
package com.drarevel.school.interfaces;

public interface SpinnerListner {
    void changeSign(int signNo);
}
