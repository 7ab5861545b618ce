/*
 * Single callback that reports whether a copy or move succeeded, with its destination directory.
 */
package com.drarevel.school.interfaces;

import java.io.File;

public interface UpdateInterfaceForCopyOrMove {
   void updateUI(Boolean isSuccess, File destinationDirectory);
}
