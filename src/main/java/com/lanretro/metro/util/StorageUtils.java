package com.lanretro.metro.util;

import android.os.Environment;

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
}
