/*
 * Maps an album name to the directory that holds that album's files.
 */
package com.drarevel.school.utils;

import java.io.File;

public abstract class AlbumStorageDirFactory {
    public abstract File getAlbumStorageDir(String albumName);
}
