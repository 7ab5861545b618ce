/*
 * Single callback that enables or disables a drawer by a flag.
 */
package com.drarevel.school.interfaces;

public interface DrawerLocker {
    public void setDrawerEnabled(boolean enabled);
}
