/*
 * Holds one permission name as a constant nested under permission.
 */
package com.drarevel.school;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.MANARAH.school.permission.C2D_MESSAGE";
    }
}
