/*
 * Hands out disk locations for downloaded files and thumbnails and keeps their space use under a
 * megabyte budget. On external storage it works inside the external cache under
 * media/<serviceId>/files and media/<serviceId>/thumbnails, where the service id comes from the
 * "serviceid" preference. Most public methods re-read that preference before they act.
 * reserveFilePath enforces the budget by evicting from the files folder first and then the
 * thumbnails folder, and it returns a path or null. The budget is held in cacheSizeMb and mirrored
 * to the "cache_size" preference and to user info. When external storage is not mounted, paths
 * fall back to the internal cache directory.
 */
package com.lanretro.metro.managers;

import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;

import java.io.File;
import java.util.Arrays;

public final class MediaCacheManager {
    /**
     * The budget in megabytes. setCacheSize keeps it in step with the "cache_size" preference, and
     * updateCacheSize recomputes it from that preference and the free space.
     */
    private int     cacheSizeMb = 50;
    private final Context context;
    /**
     * The directory fields are set only by setServiceDirectories and stay null until a non-zero
     * service id has been loaded.
     */
    private File    filesDir;
    private File    mediaDir;
    private File    serviceDir;
    private String  serviceId;
    private File    thumbnailsDir;

    /**
     * The directories are built only when storage is mounted. Otherwise the fields stay null, and
     * later calls run loadServiceDirs when they find mediaDir null.
     */
    public MediaCacheManager(Context context) {
        this.context = context;
        if (isStorageMounted()) {
            loadServiceDirs();
        }
    }

    /**
     * Sorts the entries using CacheFileEntry's ordering, then deletes plain files in that order,
     * descending into directories, until one with content is deleted. The return value is the
     * length of that file, or 0 when there was none.
     */
    private long deleteOldestFiles(File file) {
        File[] files;
        long deletedBytes = 0;
        if ((file != null)&&((files = file.listFiles()) != null)&&(files.length > 0)) {
            CacheFileEntry[] entries = new CacheFileEntry[files.length];

            for (int i = 0; i < files.length; i++) {
                entries[i] = new CacheFileEntry(this, files[i]);
            }

            Arrays.sort(entries);

            for (int i = 0; i < files.length; i++) {
                File cacheFile = entries[i].file;
                if (cacheFile.isDirectory()) {
                    // A subdirectory holding nothing with content returns 0, so the loop moves on.
                    // The directory itself is left in place.
                    deletedBytes = deleteOldestFiles(cacheFile);
                } else {
                    deletedBytes = cacheFile.length();
                    cacheFile.delete();
                }
                // A zero-length file does not stop the loop, so empty files ahead of the first
                // real one are deleted along the way.
                if (deletedBytes > 0L) {
                    break;
                }
            }
        }
        return deletedBytes;
    }

    /**
     * Sums file lengths recursively. A null or unreadable directory yields 0, and directory
     * entries add nothing themselves.
     */
    private static long getDirSize(File dir) {
        long size = 0;
        if (dir != null) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        size += getDirSize(files[i]);
                    } else {
                        size += files[i].length();
                    }
                }
            }
        }
        return size;
    }

    private void setServiceDirectories(String serviceId) {
        // Long.parseLong throws NumberFormatException on a non-numeric id. An id of 0 leaves every
        // field unchanged.
        if (Long.parseLong(serviceId) != 0) {
            // media/ uses mkdirs because its parents may be missing, while the inner folders can
            // use mkdir because their parent now exists. For id 42 the result is
            // <externalCache>/media/42/files and <externalCache>/media/42/thumbnails.
            this.mediaDir = new File(this.context.getExternalCacheDir(), "media/");
            if (!this.mediaDir.exists()) {
                this.mediaDir.mkdirs();
            }
            this.serviceId = serviceId;
            this.serviceDir = new File(this.mediaDir + "/" + this.serviceId);
            if (!this.serviceDir.exists()) {
                this.serviceDir.mkdir();
            }
            this.filesDir = new File(this.serviceDir + "/files/");
            if (!this.filesDir.exists()) {
                this.filesDir.mkdir();
            }
            this.thumbnailsDir = new File(this.serviceDir + "/thumbnails/");
            if (!this.thumbnailsDir.exists()) {
                this.thumbnailsDir.mkdir();
            }
        }
    }

    public static boolean isStorageMounted() {
        boolean mounted = false;
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mounted = true;
        }
        return mounted;
    }

    /**
     * Deletes files recursively but keeps every directory, including dir itself, so the service
     * folder structure survives and the exists checks still pass.
     */
    private void deleteDir(File dir) {
        File[] files;
        if ((dir != null) && (files = dir.listFiles()) != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDir(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
    }

    public static long getExternalAvailableBytes() {
        long bytesAvailable = 0;
        if (Environment.getExternalStorageDirectory() != null && !TextUtils.isEmpty(Environment.getExternalStorageDirectory().getPath())) {
            StatFs f = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // The cast to long comes before the multiply so the product cannot overflow an int.
            // For example, 1,000,000 blocks × 4096 bytes = 4,096,000,000, which exceeds the int
            // range.
            final long kbytes = (long) f.getAvailableBlocks() * f.getBlockSize();
            bytesAvailable = kbytes;
        }
        return bytesAvailable;
    }

    private void loadServiceDirs() {
        String serviceId = String.valueOf(ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid"));
        setServiceDirectories(serviceId);
    }

    private void refreshServiceId() {
        // If the stored id is 0, the preference is initialised and read again. When it is still 0,
        // the directories keep whatever they held before.
        long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
        if (serviceId == 0L)
            ManagerProvider.getInstance().getPreferencesManager().initUserPreference(serviceId);
        serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid", 0L);
        if(serviceId != 0) setServiceDirectories(String.valueOf(serviceId));
    }

    private void clearMediaDir() {
        if (this.mediaDir != null) {
            long size = getDirSize(this.mediaDir);
            // Clears every service under media/, not just the current one. The walk is skipped
            // when the tree holds no bytes.
            if (size > 0L) {
                deleteDir(this.mediaDir);
            }
        }
    }

    // The stored cache size (default 50 MB) is limited by the free external space.
    private void updateCacheSize() {
        String cacheSize = ManagerProvider.getInstance().getPreferencesManager().getString("cache_size", String.valueOf(50));
        // Integer.parseInt below throws if the stored value is not numeric.
        int cacheIn = 50;
        if (!TextUtils.isEmpty(cacheSize)) {
            cacheIn = Integer.parseInt(cacheSize);
        }
        long bytesAvailable = 0L;
        if (isStorageMounted()) {
            ManagerProvider.getInstance().getExternalCacheManager();
            bytesAvailable = MediaCacheManager.getExternalAvailableBytes();
        }
        int availableCacheInMB = 0;
        if (bytesAvailable > 0L) {
            // Integer division truncates, so 52,000,000 free bytes give 49 MB.
            availableCacheInMB = (int) (bytesAvailable / (1024l * 1024));
        }
        // The result is clamped to the free space, and then to at least 50 MB when more than 50 MB
        // is free. With a stored 200 and 30 MB free, the result is 30. With a stored 20 and 500 MB
        // free, it is 50. With a stored 200 and 500 MB free, it stays 200. With exactly 50 MB
        // free, the stored value is kept.
        if (availableCacheInMB < 50) {
            cacheIn = availableCacheInMB;
        }
        if (cacheIn < 50 && availableCacheInMB > 50) {
            cacheIn = 50;
        }
        // setCacheSize runs only on a change, because it also writes the preference and the
        // database.
        if (MediaCacheManager.this.cacheSizeMb != cacheIn) {
            setCacheSize(cacheIn);
        }
    }

    /**
     * Returns, without creating it, a file in the thumbnails folder named by the decimal
     * String.hashCode of the key (possibly negative, such as "-1234"). It returns null when
     * service usage is not below the free bytes. When storage is not mounted, it uses the internal
     * cache if more than 1 MB (1048576 bytes) is free.
     */
    public final File getCacheFile(String fileHash) {
        File cacheFile = null;
        if (isStorageMounted()) {
            if (this.mediaDir == null) {
                loadServiceDirs();
            }
            refreshServiceId();
            long bytesAvailable = getExternalAvailableBytes();
            // With no free bytes, the whole media tree is emptied and the free space is measured
            // again before giving up.
            if (bytesAvailable == 0) {
                clearMediaDir();
                bytesAvailable = getExternalAvailableBytes();
            }
            if (bytesAvailable > 0L) {
                long size = getDirSize(this.serviceDir);
                if (size < bytesAvailable) {
                    String filePath = String.valueOf(fileHash.hashCode());
                    cacheFile = new File(this.thumbnailsDir, filePath);
                }
            }
        } else if (getInternalAvailableBytes() > 1048576) {
            String filePath = String.valueOf(fileHash.hashCode());
            cacheFile = new File(this.context.getCacheDir(), filePath);
        }
        return cacheFile;
    }

    public final String getFilesDirPath() {
        String absolutePath = null;
        if (isStorageMounted()) {
            if ((this.filesDir == null)||!this.filesDir.exists()) {
                loadServiceDirs();
            }
            if (this.filesDir != null) {
                absolutePath = this.filesDir.getAbsolutePath();
            }
        }
        return absolutePath;
    }

    /**
     * Returns filesDir/<serviceId>/<fileName> once the budget allows the file, or null. The file
     * itself is not created. Each loop pass re-measures usage and free space, then either
     * succeeds, fails or evicts and tries again.
     */
    public final String reserveFilePath(String fileName, long fileSize, long serviceId) {
        String filePath = null;
        if (isStorageMounted()) {
            if ((this.mediaDir == null)||!this.filesDir.exists()) {
                loadServiceDirs();
            }
            refreshServiceId();
            updateCacheSize();
            boolean isFileCreated = true;
            long currentUsedSize = 0;
            long totalSpace = 0;
            do {
                currentUsedSize = getDirSize(this.serviceDir);
                LogManager.logDebug("-----Current downloading File :: " +fileName +" Size in Bytes:: "+fileSize);
                long bytesAvailable = getExternalAvailableBytes();
                totalSpace = bytesAvailable + fileSize;
                // totalSpace is 0 only when both the free space and fileSize are 0.
                if (totalSpace == 0) {
                    clearMediaDir();
                    bytesAvailable = getExternalAvailableBytes();
                    totalSpace = bytesAvailable + fileSize;
                }
                if (totalSpace > 0L) {
                    long cacheSizeInBytes = getCacheSize() * 1024L * 1024;
                    if (fileSize > cacheSizeInBytes)
                    {
                        // A file bigger than the budget raises the budget to 50 MB plus the file
                        // when at least 50 MB is free. For example, a 120 MB file with 100 MB free
                        // sets the budget to 170 MB. Otherwise the method fails unless current
                        // usage is at least the file size.
                        if(totalSpace >= 52428800L+fileSize) {
                            //file size is greater than cache size
                            // and space available in sd card then
                            // increase the cache size and download
                            cacheSizeInBytes = 52428800L+fileSize;
                            setCacheSize((int) (cacheSizeInBytes/(1024*1024)));
                        } else {
                            if (currentUsedSize < fileSize) {
                                isFileCreated = false;
                                break;
                            }
                        }
                    }
                    if (currentUsedSize+fileSize <= cacheSizeInBytes) {
                        isFileCreated = true;
                        break;
                    }
                    // The service folder is empty but the file still does not fit. The method then
                    // clears all of media/, and fails if that freed no space.
                    if (currentUsedSize == 0) {
                        clearMediaDir();
                        if (getExternalAvailableBytes() + fileSize <= totalSpace){
                            isFileCreated = false;
                            break;
                        }
                    } else if (getDirSize(this.filesDir) > 0L) {
                        long cleanedSize = 0L;
                        while (true) {
                            long size = deleteOldestFiles(this.filesDir);
                            if (size <= 0L) {
                                break;
                            }
                            cleanedSize += size;
                            if (cleanedSize >= fileSize) {
                                break;
                            }
                        }
                    } else {
                        // No file content is left, so the thumbnails are emptied. The method fails
                        // when that gains no free space.
                        deleteDir(this.thumbnailsDir);
                        if (getExternalAvailableBytes() + fileSize <= totalSpace) {
                            isFileCreated = false;
                            break;
                        }
                    }
                    totalSpace = getExternalAvailableBytes() + fileSize;
                    // Here totalSpace <= fileSize means free space is 0 or less, so nothing more
                    // can be gained.
                    if (totalSpace <= 0L || totalSpace <= fileSize)  {
                        isFileCreated = false;
                        break;
                    }
                } else {
                    isFileCreated = false;
                    break;
                }
            } while (true);
            if (isFileCreated) {
                // The subfolder uses the serviceId argument, not the stored preference.
                File directory = new File(this.filesDir, String.valueOf(serviceId));
                if (!directory.exists()) {
                    directory.mkdir();
                }
                filePath = new File(directory, fileName).getPath();
            } else {
                LogManager.logDebug("No Space to create the File \"" +fileName +"\"");
            }
        } else {
            long bytesAvailable = getInternalAvailableBytes();
            long totalSpace = bytesAvailable + fileSize;
            if (totalSpace > 0L) {
                File partialFilesDir = new File(this.context.getCacheDir(), "Files");
                if (!partialFilesDir.exists()) {
                    partialFilesDir.mkdir();
                }
                // Each call empties the internal Files folder first. A path is returned whenever
                // some internal space is free.
                deleteDir(partialFilesDir);
                if (totalSpace > fileSize) {
                    File directory = new File(partialFilesDir, String.valueOf(serviceId));
                    if (!directory.exists()) {
                        directory.mkdir();
                    }
                    filePath = new File(directory, fileName).getPath();
                }
            }
        }
        return filePath;
    }

    /**
     * Stores the value with no clamping in three places: the field, the "cache_size" preference as
     * text, and the "cachesize" column through updateUserInfo with null selection.
     */
    public final void setCacheSize(int size) {
        if (isStorageMounted())
            refreshServiceId();
        this.cacheSizeMb = size;
        ManagerProvider.getInstance().getPreferencesManager().putString("cache_size", String.valueOf(this.cacheSizeMb));
        ContentValues contentValues = new ContentValues();
        contentValues.put("cachesize",Integer.valueOf(this.cacheSizeMb));
        ManagerProvider.getInstance().getDbManager().updateUserInfo(null, null, contentValues);
    }

    public final void resetServiceDir(long serviceId) {
        // Switches the directories to the given id, then empties that service's files but keeps
        // its folders. With id 0 the fields keep the previous service, and that service's folder
        // is the one emptied.
        setServiceDirectories(String.valueOf(serviceId));
        if (this.mediaDir != null) {
            if (isStorageMounted()) {
                deleteDir(this.serviceDir);
            }
        }
    }

    public final void clearCache() {
        // Empties the app's internal cache and every service's media files.
        deleteDir(this.context.getCacheDir());
        clearMediaDir();
    }

    public final void clearServiceData() {
        // Acts only once directories exist. It removes the service's cached files, its cloud
        // content rows and its files under the external files directory at <id>/partial.
        if (this.mediaDir != null && isStorageMounted()) {
            refreshServiceId();
            deleteDir(this.serviceDir);
            long serviceIdStored = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid", 0L);
            ManagerProvider.getInstance().getDbManager().deleteCloudContents(serviceIdStored);
            File filesDir = new File(MetroApplication.getInstance().getAppContext().getExternalFilesDir(null) + "/"+serviceIdStored+"/partial"+"/");
            deleteDir(filesDir);
        }
    }

    public final long getServiceDirSize() {
        long size = 0L;
        if (isStorageMounted()) {
            refreshServiceId();
            size = getDirSize(this.serviceDir);
        }
        return size;
    }

    public final long getInternalAvailableBytes() {
        long bytesAvailable = 0;
        if (this.context.getCacheDir() != null && !TextUtils.isEmpty(this.context.getCacheDir().getPath())) {
            StatFs f=new StatFs(this.context.getCacheDir().getPath());
            final long kbytes = (long) f.getAvailableBlocks() * f.getBlockSize();
            bytesAvailable = kbytes;
        }
        return bytesAvailable;
    }

    public final int getCacheSize() {
        // Besides returning the value, this may rewrite the preference and the database through
        // updateCacheSize.
        updateCacheSize();
        return this.cacheSizeMb;
    }

    public final int getThumbnailCount() {
        int thumbnailCount = 0;
        if (isStorageMounted()) {
            refreshServiceId();
            if (this.thumbnailsDir != null && this.thumbnailsDir.listFiles() != null) {
                // Counts every entry in the thumbnails folder, subdirectories included.
                thumbnailCount = this.thumbnailsDir.listFiles().length;
            }
        }
        return thumbnailCount;
    }
}
