package com.lanretro.metro.util;

import android.os.Environment;
import android.os.StatFs;

/**
 * Storage Utils, Storage related Utility classes.
 */
public final class StorageUtils {
    
    /**
     * Checks if external storage is mounted.
     * 
     * @return true if external storage is mounted
     */
    public static boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false.
        return Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
    }

    /**
     * Checks if the file system holding the path has more free bytes than needed.
     */
    public static boolean hasFreeSpace(String path, int neededBytes) {
        StatFs stat = new StatFs(path);
        return (long) stat.getAvailableBlocks() * (long) stat.getBlockSize() > neededBytes;
    }
}
