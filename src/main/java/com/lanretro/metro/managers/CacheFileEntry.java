/*
 * Wraps a cache file with its modification time so that entries can be sorted oldest first.
 */
package com.lanretro.metro.managers;

import java.io.File;

final class CacheFileEntry implements Comparable<Object> {
    final MediaCacheManager owner;
    public File file;
    public long lastModified;

    public CacheFileEntry(final MediaCacheManager mediaCacheManager,
            final File file) {
        owner = mediaCacheManager;
        this.file = file;
        // Read once here, so later writes to the file don't change the order; a missing file reads
        // as 0 and sorts first.
        lastModified = file.lastModified();
    }

    /**
     * Orders entries by last modified time, oldest first.
     */
    @Override
    public final int compareTo(final Object another) {
        final long inputFileTimeStamp = ((CacheFileEntry) another).lastModified;
        if (lastModified < inputFileTimeStamp) {
            return -1;
        }

        if (lastModified == inputFileTimeStamp) {
            return 0;
        }
        return 1;
    }
}
