/*
 * Static helpers behind camera and media auto-upload, in three groups that share no fields.
 * Settings such as the battery limit, the auto-sync switch, the mode and per-service flags live in
 * the preferences manager reached through ManagerProvider. Upload progress for each service lives
 * in a small text file on external storage, one key=value line per key, where each value is a
 * first part and a second part joined by <<>> and lists inside the first part are joined by
 * <<!!!>>. Whether the EXISTING_ or the NEW_ keys of that file are read or written is chosen per
 * call by isExistingMediaSynced, and the remaining methods send sync broadcasts and collect hashed
 * media folder paths.
 */
package com.lanretro.metro.util;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.UiStateManager;
import com.lanretro.metro.services.BulkFileUploadService;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class AutoUploadUtils {
    private static final String KEY_BATTERY_LEVEL = "battery_level";
    private static final String KEY_AUTO_SYNC_MEDIA = "auto_sync_media";
    private static final String SHOW_NEW_FEATURE_DIALOG_KEY = "show_new_feature_dialog";
    private static final String USER_OPPOSING_TEMP_AUTO_SYNC = "camera_auto_sync_mode";

    private static final int CAMERA_MODE_AUTO_SYNC_WITH_AUTO_DECISION = 1;

    /**
     * Separates the two parts of every stored record value; a value with an empty second part,
     * such as a<<>>, splits into one element and is read back as no record.
     */
    private static final String LAST_UPLOAD_FILE_WITH_TIME_SEPARATOR = "<<>>";
    /**
     * Joins items inside one record part: the uploaded file paths in NEW_UPLOADED_FILES, and the
     * four fields of the info string that recordCurrentFile builds.
     */
    private static final String UPLOAD_FILE_SEPARATOR = "<<!!!>>";
    /**
     * First part written by updateFileRecord when it gets a null bucket path and the key has no
     * stored value yet.
     */
    private static final String NO_MEDIA_TO_UPLOAD = "WAITING_FOR_NEW_MEDIA";
    private static final String MEDIA_RECORD_FILE_DIR = "/Android/data/";
    private static final String MEDIA_RECORD_FILE_PREFIX = "media_";
    private static final String TXT = ".txt";
    private static final String FILE_UNDERSCORE = "_";
    private static final String CAMERA_AUTO_SYNC_EXISTING_MEDIA_KEY_TEMPLATE = "camera_auto_sync_existing_media_%s";
    private static final String AUTO_SYNC_USER_SELECT_MEDIA_KEY_TEMPLATE = "media_user_selection_status_%s";
    private static final String LAST_UPLOAD_SYNCED_KEY_TEMPLATE = "media_last_upload_synced_%s";

    /**
     * Record-file keys; each EXISTING_ and NEW_ pair is picked by isExistingMediaSynced.
     * NEW_UPLOADED_FILES gets entries in the new-media branch of recordLastUploaded, while the
     * methods that read or clear it act only when isExistingMediaSynced is true.
     */
    private static final String EXISTING_CURRENT_FILE = "EXISTING_CURRENT_FILE";
    private static final String NEW_CURRENT_FILE = "NEW_CURRENT_FILE";
    private static final String NEW_UPLOADED_FILES = "NEW_UPLOADED_FILES";
    private static final String NEW_LAST_UPLOADED_FILE = "NEW_LAST_UPLOADED_FILE";
    private static final String EXISTING_LAST_UPLOADED_FILE = "EXISTING_LAST_UPLOADED_FILE";

    private static final DateFormat timestampFormat = new SimpleDateFormat(
            "EEEE, dd MMMM yyyy hh:mm:ss a", Locale.US);

    /**
     * Returns the stored battery limit and treats a stored 0 as unset. In that case it parses the
     * trimmed AUTO_UPLOAD_BATTERY_LIMIT property, stores it so later calls read the preference,
     * and returns it. A property that is not an integer makes Integer.parseInt throw
     * NumberFormatException, and a property value of 0 is parsed again on every call.
     */
    public static int getBatteryLevel() {
        int batteryLevel = ManagerProvider.getInstance().getPreferencesManager()
                .getInt(KEY_BATTERY_LEVEL);

        if (batteryLevel == 0) {
            batteryLevel = Integer.parseInt(ManagerProvider
                    .getInstance()
                    .getResourceManager()
                    .getMetroProperty("AUTO_UPLOAD_BATTERY_LIMIT")
                    .trim());
            setBatteryLevel(batteryLevel);
        }

        return batteryLevel;
    }

    public static void setBatteryLevel(int level) {
        ManagerProvider.getInstance().getPreferencesManager().putInt(KEY_BATTERY_LEVEL, level);
    }

    /**
     * Needs both an internet connection and a connection monitor that is not restricted; if either
     * check fails, auto upload is blocked.
     */
    public static boolean canAutoUpload() {
        return ManagerProvider.getInstance().isInternetOn()
                && !ManagerProvider.getInstance().getConnectionMonitor().isRestricted();
    }

    public static boolean isAutoSyncMediaEnabled() {
        return ManagerProvider.getInstance().getPreferencesManager()
                .getBoolean(KEY_AUTO_SYNC_MEDIA, false);
    }

    public static void setAutoSyncMedia(boolean autoSync) {
        ManagerProvider.getInstance().getPreferencesManager().putBoolean(KEY_AUTO_SYNC_MEDIA, autoSync);
    }

    /**
     * Returns false while auto sync is on; otherwise the stored flag decides, and it defaults to
     * true when it was never written.
     */
    public static boolean shouldShowNewFeatureDialog() {
        if (isAutoSyncMediaEnabled()) {
            return false;
        }
        return ManagerProvider.getInstance().getPreferencesManager()
                .getBoolean(SHOW_NEW_FEATURE_DIALOG_KEY, true);
    }

    /**
     * Acts only when isMediaSyncReady is true. It then turns auto sync off and writes true to the
     * dialog flag, so a later shouldShowNewFeatureDialog call returns true.
     */
    public static void dismissNewFeatureDialog() {
        if (!isMediaSyncReady()) {
            return;
        }
        setAutoSyncMedia(false);
        ManagerProvider.getInstance().getPreferencesManager()
                .putBoolean(SHOW_NEW_FEATURE_DIALOG_KEY, true);
    }

    /**
     * True only when auto sync is enabled and the database reports a camera auto-sync user id of
     * 0; dismissNewFeatureDialog and turnOnMediaSync both return early otherwise.
     */
    private static boolean isMediaSyncReady() {
        return isAutoSyncMediaEnabled()
                && ManagerProvider.getInstance().getDbManager().getCameraAutoSyncUserId() == 0;
    }

    /**
     * Defaults to CAMERA_MODE_AUTO_SYNC_WITH_AUTO_DECISION (1) when no mode was stored;
     * turnOffMediaSync writes that same value back.
     */
    public static int getCameraAutoSyncMode() {
        return ManagerProvider
                .getInstance()
                .getPreferencesManager()
                .getInt(USER_OPPOSING_TEMP_AUTO_SYNC,
                        CAMERA_MODE_AUTO_SYNC_WITH_AUTO_DECISION);
    }

    public static void setCameraAutoSyncMode(int mode) {
        ManagerProvider.getInstance().getPreferencesManager()
                .putInt(USER_OPPOSING_TEMP_AUTO_SYNC, mode);
    }

    /**
     * Maps a level to one of the three bucket codes that toBatteryThreshold accepts: below 25
     * gives 20, 25 to 75 inclusive gives 30, and above 75 gives 40. For example, 60 becomes 30 and
     * 80 becomes 40.
     */
    public static int toBatteryLevelBucket(int batteryLevel) {
        if (batteryLevel < 25) {
            return 20;
        } else if (batteryLevel >= 25 && batteryLevel <= 75) {
            return 30;
        } else if (batteryLevel > 75) {
            return 40;
        }
        return -1;
    }

    /**
     * Turns a bucket code into a threshold: 20 gives 0, 30 gives 50 and 40 gives 100, while any
     * other value, including -1, falls back to 50. Chained with toBatteryLevelBucket, a level of
     * 80 yields bucket 40 and then threshold 100.
     */
    public static int toBatteryThreshold(int batteryLevel) {
        switch (batteryLevel) {
            case 20:
                return 0;
            case 30:
                return 50;
            case 40:
                return 100;
        }

        return 50;
    }

    /**
     * Sent with Context.sendBroadcast, so it reaches receivers registered on a Context. The stop
     * actions below go through LocalBroadcastManager instead and reach only receivers registered
     * with it in this process.
     */
    public static void broadcastBatteryLevel(Bundle args) {
        Intent intent = new Intent();
        intent.putExtras(args);
        intent.setAction("com.lanretro.metro.services.ACTION_MEDIA_BATTERY_LEVEL_CHANGE");
        Context context = MetroApplication.getInstance().getAppContext();
        context.sendBroadcast(intent);
    }

    public static void stopAllMediaSync() {
        LocalBroadcastManager localBroadcaster = LocalBroadcastManager.getInstance(MetroApplication
                .getInstance().getAppContext());
        Intent intent = new Intent();
        intent.setAction("com.lanretro.metro.services.ACTION_MEDIA_STOP_ALL_SYNC");
        localBroadcaster.sendBroadcast(intent);
    }

    /**
     * Long.parseLong throws NumberFormatException when serviceId is not a decimal number, before
     * any broadcast is sent.
     */
    public static void stopMediaSync(String serviceId) {
        stopMediaSync(Long.parseLong(serviceId));
    }

    /**
     * Broadcasts the stop action with the id in the service_id extra, then empties both
     * current-file records for the service, whichever mode is active.
     */
    public static void stopMediaSync(long serviceId) {
        LocalBroadcastManager localBroadcaster = LocalBroadcastManager.getInstance(MetroApplication
                .getInstance().getAppContext());
        Intent intent = new Intent();
        intent.putExtra("service_id", serviceId);
        intent.setAction("com.lanretro.metro.services.ACTION_MEDIA_STOP_SYNC");
        localBroadcaster.sendBroadcast(intent);
        clearCurrentFiles(String.valueOf(serviceId));
    }

    /**
     * Writes empty parts to both current-file keys, which stores the value <<>>. readRecord
     * reports that value as null, so hasCurrentFile then returns false.
     */
    public static synchronized void clearCurrentFiles(String serviceId) {
        updateFileRecord(serviceId, EXISTING_CURRENT_FILE, "", "");
        updateFileRecord(serviceId, NEW_CURRENT_FILE, "", "");
    }

    /**
     * Returns null unless the service is in existing-media mode and NEW_UPLOADED_FILES holds a
     * non-empty path list; otherwise the list part is split on <<!!!>>. For example,
     * a<<!!!>>b<<>>1500 gives [a, b]. Arrays.asList returns a fixed-size list backed by the split
     * array, so add and remove throw.
     */
    public static synchronized List<String> getUploadedFiles(long serviceId) {
        List<String> uploadedFiles = null;
        if (isExistingMediaSynced(serviceId)) {
            String[] values = readRecord(String.valueOf(serviceId),
                    NEW_UPLOADED_FILES);
            if (values != null) {
                String last = values[0];
                if (!TextUtils.isEmpty(last)) {
                    String[] lastUploadedPaths = last.split(UPLOAD_FILE_SEPARATOR);
                    if (lastUploadedPaths != null && lastUploadedPaths.length > 0) {
                        uploadedFiles = Arrays.asList(lastUploadedPaths);
                    }
                }
            }
        }
        return uploadedFiles;
    }

    /**
     * Clears the list of newly uploaded files when the given time is later than the recorded one.
     */
    public static synchronized void clearUploadedFilesBefore(long serviceId, long timestamp) {
        // Example: with 1000 recorded, a timestamp of 1500 clears the list and 900 leaves it.
        // Nothing happens outside existing-media mode, or when the recorded time is missing or not
        // all digits.
        if (isExistingMediaSynced(serviceId)) {
            String[] values = readRecord(String.valueOf(serviceId),
                    NEW_UPLOADED_FILES);
            if (values != null) {
                String recordedTime = values[1];
                if (!TextUtils.isEmpty(recordedTime) && TextUtils.isDigitsOnly(recordedTime)
                        && timestamp > Long.parseLong(recordedTime)) {
                    // Empty arguments make appendRecord overwrite instead of append, so the stored
                    // value becomes <<>>.
                    appendRecord(String.valueOf(serviceId), NEW_UPLOADED_FILES, "", "");
                }
            }
        }
    }

    /**
     * Long.parseLong throws NumberFormatException for a non-numeric id; the reset to <<>> runs
     * only in existing-media mode.
     */
    public static synchronized void clearNewUploadedFiles(String serviceId) {
        if (isExistingMediaSynced(Long.parseLong(serviceId))) {
            appendRecord(serviceId, NEW_UPLOADED_FILES, "",
                    "");
        }
    }

    /**
     * Reads the current-file key of the active mode and returns true when its first part is
     * non-empty.
     */
    public static synchronized boolean hasCurrentFile(long serviceId) {
        String key = isExistingMediaSynced(serviceId) ? EXISTING_CURRENT_FILE
                : NEW_CURRENT_FILE;

        String[] values = readRecord(String.valueOf(serviceId), key);
        if (values != null
                && !TextUtils.isEmpty(values[0])) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first part of the active mode's current-file record; that is the bucketPath
     * given to recordCurrentFile or the file given to setCurrentFile. Returns null when there is
     * no record.
     */
    public static synchronized String getCurrentFilePath(long serviceId) {
        String key = isExistingMediaSynced(serviceId) ? EXISTING_CURRENT_FILE
                : NEW_CURRENT_FILE;

        String[] values = readRecord(String.valueOf(serviceId), key);
        String currentFile = null;
        if (values != null
                && !TextUtils.isEmpty(values[0])) {
            currentFile = values[0];
        }
        return currentFile;
    }

    /**
     * Returns the second part of the active mode's current-file record: 0 after setCurrentFile, or
     * the <<!!!>>-joined info built by recordCurrentFile. Returns null when it is absent.
     */
    public static synchronized String getCurrentFileInfo(long serviceId) {
        String key = isExistingMediaSynced(serviceId) ? EXISTING_CURRENT_FILE
                : NEW_CURRENT_FILE;
        String[] values = readRecord(String.valueOf(serviceId), key);
        String currentFileInfo = null;
        if (values != null
                && !TextUtils.isEmpty(values[1])) {
            currentFileInfo = values[1];
        }
        return currentFileInfo;
    }

    /**
     * Stores the file as the first part with 0 as its info, which replaces any progress info left
     * by recordCurrentFile.
     */
    public static synchronized void setCurrentFile(String serviceId,
            String currentFile) {
        if (isExistingMediaSynced(Long.parseLong(serviceId))) {
            updateFileRecord(serviceId, EXISTING_CURRENT_FILE,
                    currentFile, "0");
        } else {
            updateFileRecord(serviceId, NEW_CURRENT_FILE,
                    currentFile, "0");
        }
    }

    /**
     * Reads the timestamp part of the active mode's last-uploaded record through
     * MetroUtils.parseLongOrZero. Returns 0 when there is no record, the storage is unmounted or
     * the file does not exist.
     */
    public static synchronized long getLastUploadedTime(String serviceId) {
        final String[] values = readRecord(serviceId,
                isExistingMediaSynced(Long.parseLong(serviceId)) ? EXISTING_LAST_UPLOADED_FILE
                        : NEW_LAST_UPLOADED_FILE
                );
        return values == null ? 0 : MetroUtils.parseLongOrZero(values[1])
                .longValue();
    }

    /**
     * Order matters here. First the active mode's current-file record is emptied, so
     * hasCurrentFile turns false; in new-media mode only, the file is also appended to
     * NEW_UPLOADED_FILES with the same timestamp. Then the last-uploaded record gets
     * filePath/fileName and the timestamp; for example, /x/DCIM/Camera and a.jpg give
     * /x/DCIM/Camera/a.jpg.
     */
    public static synchronized void recordLastUploaded(String serviceId,
            String fileName, String filePath, String timestamp) {
        String currentFile = null;
        String key = NEW_LAST_UPLOADED_FILE;
        String fileItem = filePath + File.separator
                + fileName;
        if (isExistingMediaSynced(Long.parseLong(serviceId))) {
            currentFile = EXISTING_CURRENT_FILE;
            updateFileRecord(serviceId, currentFile,
                    "", "");
            key = EXISTING_LAST_UPLOADED_FILE;
        } else {
            currentFile = NEW_CURRENT_FILE;
            updateFileRecord(serviceId, currentFile,
                    "", "");
            key = NEW_LAST_UPLOADED_FILE;
            appendRecord(serviceId, NEW_UPLOADED_FILES, fileItem,
                    timestamp);
        }
        updateFileRecord(serviceId, key, fileItem, timestamp);
    }

    /**
     * Packs the progress into one info string of currentFile, currentFiles, totalFiles and
     * lastUpdated joined by <<!!!>>; for example, a.jpg, 3, 10 and 1500 give
     * a.jpg<<!!!>>3<<!!!>>10<<!!!>>1500. The bucket path becomes the record's first part, so
     * getCurrentFilePath returns it and not currentFile.
     */
    public static synchronized void recordCurrentFile(String serviceId,
            String currentFile, String bucketPath,
            int currentFiles, long lastUpdated, long totalFiles) {
        final String info = new StringBuilder().append(currentFile)
                .append(UPLOAD_FILE_SEPARATOR).append(currentFiles)
                .append(UPLOAD_FILE_SEPARATOR).append(totalFiles)
                .append(UPLOAD_FILE_SEPARATOR)
                .append(lastUpdated).toString();
        if (isExistingMediaSynced(Long.parseLong(serviceId))) {
            updateFileRecord(serviceId, EXISTING_CURRENT_FILE, bucketPath,
                    info);
        } else {
            updateFileRecord(serviceId, NEW_CURRENT_FILE, bucketPath, info);
        }
    }

    // The record file name carries the package variant unless the package ends with "nortonzone".
    private static String getRecordFilePath(String serviceId) {
        // The variant is the text after the last dot, or the whole name when there is no dot. For
        // package a.b.metro and service 42 the path is <external
        // storage>/Android/data/media_metro_42.txt, so there is one file per service and variant.
        String packageName = MetroApplication.getInstance().getPackageName();
        if (!TextUtils.isEmpty(packageName)) {
            String variant = packageName.substring(packageName.lastIndexOf(".") + 1,
                    packageName.length());
            if (!TextUtils.equals("nortonzone", variant)) {
                return Environment.getExternalStorageDirectory().getPath() + MEDIA_RECORD_FILE_DIR
                        + MEDIA_RECORD_FILE_PREFIX + variant + FILE_UNDERSCORE + serviceId + TXT;
            }
        }
        return Environment.getExternalStorageDirectory().getPath() + MEDIA_RECORD_FILE_DIR
                + MEDIA_RECORD_FILE_PREFIX + serviceId + TXT;

    }

    // Appends the bucket path to the list stored under the key and replaces the upload info.
    private static synchronized void appendRecord(String serviceId, String key,
            String bucketPath,
            String uploadFileInfo) {
        // If external storage is not mounted, the call returns silently and nothing is recorded.
        if (!StorageUtils.isExternalStorageMounted()) {
            return;
        }
        String path = getRecordFilePath(serviceId);
        HashMap<String, String> map = loadRecordMap(path);
        String newValue = null;
        // Appending needs both arguments non-empty and a stored value of exactly two parts; for
        // example, stored a<<>>100 plus b and 200 gives a<<!!!>>b<<>>200. In every other case the
        // value is replaced by bucketPath<<>>uploadFileInfo, and that is how empty arguments reset
        // the list.
        if (!TextUtils.isEmpty(bucketPath) && !TextUtils.isEmpty(uploadFileInfo)) {
            String value = map.get(key);
            if (!TextUtils.isEmpty(value)) {
                String[] values = value.split(LAST_UPLOAD_FILE_WITH_TIME_SEPARATOR);
                if (values != null && values.length == 2) {
                    String uploadFiles = values[0];
                    if (!TextUtils.isEmpty(uploadFiles)) {
                        uploadFiles += UPLOAD_FILE_SEPARATOR + bucketPath;
                    } else {
                        uploadFiles = bucketPath;
                    }
                    newValue = uploadFiles
                            + LAST_UPLOAD_FILE_WITH_TIME_SEPARATOR
                            + uploadFileInfo;
                } else {
                    newValue = bucketPath + LAST_UPLOAD_FILE_WITH_TIME_SEPARATOR
                            + uploadFileInfo;
                }
            } else {
                newValue = bucketPath + LAST_UPLOAD_FILE_WITH_TIME_SEPARATOR
                        + uploadFileInfo;
            }
        } else {
            newValue = bucketPath + LAST_UPLOAD_FILE_WITH_TIME_SEPARATOR
                    + uploadFileInfo;
        }
        map.put(key, newValue);
        saveRecordMap(path, map);
    }

    // A null bucket path keeps the stored one and only replaces the file info.
    public static synchronized void updateFileRecord(String serviceId,
            String key, String bucketPath,
            String currentFile) {
        if (!StorageUtils.isExternalStorageMounted()) {
            return;
        }
        String path = getRecordFilePath(serviceId);
        HashMap<String, String> map = loadRecordMap(path);
        String value = null;
        // When no value is stored, the placeholder WAITING_FOR_NEW_MEDIA becomes the first part.
        // When a stored value does not split into two parts, value stays null and the key is saved
        // as the text null, which later reads back as no record.
        if (bucketPath == null) {
            String rawValue = map.get(key);
            if (!TextUtils.isEmpty(rawValue)) {
                String[] values = rawValue.split(LAST_UPLOAD_FILE_WITH_TIME_SEPARATOR);
                if (values != null && values.length == 2) {
                    value = values[0] + LAST_UPLOAD_FILE_WITH_TIME_SEPARATOR
                            + currentFile;
                }
            } else {
                value = NO_MEDIA_TO_UPLOAD + LAST_UPLOAD_FILE_WITH_TIME_SEPARATOR
                        + currentFile;
            }
        } else {
            // Any non-null bucket path, even an empty one, replaces the first part;
            // clearCurrentFiles relies on this when it passes empty strings.
            value = bucketPath + LAST_UPLOAD_FILE_WITH_TIME_SEPARATOR
                    + currentFile;
        }
        map.put(key, value);
        saveRecordMap(path, map);
    }

    /**
     * Returns null when the storage is unmounted, the file or key is missing, or the value does
     * not split into exactly two parts. The file is checked for existence first so that a plain
     * read does not make loadRecordMap create an empty file.
     */
    private static synchronized String[] readRecord(String serviceId, String key) {
        String[] values = null;
        if (!StorageUtils.isExternalStorageMounted()) {
            return values;
        }
        String path = getRecordFilePath(serviceId);
        File file = new File(path);
        if (file.exists()) {
            HashMap<String, String> map = loadRecordMap(path);
            String value = map.get(key);
            values = parseRecord(value);
        }
        return values;
    }

    /**
     * Parses the file line by line into keys and trimmed values. A line that does not split on =
     * into exactly two parts, such as one whose path contains =, is skipped. A missing file is
     * created empty. Any exception is logged and the entries read so far are returned, and the
     * callers that write then save that map back.
     */
    private static synchronized HashMap<String, String> loadRecordMap(
            String path) {
        HashMap<String, String> map = new HashMap<String, String>();
        File file = null;
        FileInputStream fis;
        DataInputStream dis;
        BufferedReader br;
        String strLine;
        String[] keyValue;

        try {
            file = new File(path);
            if (file.exists()) {
                fis = new FileInputStream(path);
                dis = new DataInputStream(fis);
                br = new BufferedReader(new InputStreamReader(dis));

                while ((strLine = br.readLine()) != null) {
                    if (!TextUtils.isEmpty(strLine)) {
                        keyValue = strLine.split("=");
                        if (keyValue != null && keyValue.length == 2) {
                            map.put(keyValue[0].trim(), keyValue[1].trim());
                        }
                    }
                }
                if (dis != null) {
                    dis.close();
                }
            } else {
                file.createNewFile();
            }
        } catch (Exception e) {
            LogManager.logError(e.getMessage());
        }
        return map;
    }

    /**
     * Rewrites the whole file from the map on each call, one key=value line per entry, in HashMap
     * iteration order. Any exception is logged and swallowed, so the caller gets no sign that a
     * write failed.
     */
    private static synchronized void saveRecordMap(String path,
            HashMap<String, String> map) {
        try {
            String v = "";
            for (String key : map.keySet()) {
                v += key + "=" + map.get(key) + "\n";
            }
            File f = new File(path);
            if (!f.exists()) {
                f.createNewFile();
            }
            FileOutputStream fos;
            fos = new FileOutputStream(f);
            fos.write(v.getBytes());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            LogManager.logError(e.getMessage());
        }
    }

    /**
     * Example: a<<>>100 gives [a, 100]. The values <<>> and a<<>> give fewer than two elements
     * because split drops trailing empty strings, and a value with a second <<>> gives three, so
     * all of these yield null.
     */
    private static synchronized String[] parseRecord(String value) {
        String[] values = null;
        if (!TextUtils.isEmpty(value)) {
            values = value.split(LAST_UPLOAD_FILE_WITH_TIME_SEPARATOR);
            if (values == null || values.length != 2) {
                values = null;
            }
        }
        return values;
    }

    public static void setExistingMediaSynced(long serviceId, boolean isExisting) {
        ManagerProvider.getInstance().getPreferencesManager()
                .putBoolean(getExistingMediaKey(serviceId), isExisting);
    }

    /**
     * Defaults to true for a service that was never written, so the EXISTING_ keys are used until
     * setExistingMediaSynced(id, false) is called.
     */
    public static boolean isExistingMediaSynced(long serviceId) {
        return ManagerProvider.getInstance().getPreferencesManager()
                .getBoolean(getExistingMediaKey(serviceId), true);
    }

    /**
     * For example, service 42 gives camera_auto_sync_existing_media_42.
     */
    private static String getExistingMediaKey(long serviceId) {
        return String.format(CAMERA_AUTO_SYNC_EXISTING_MEDIA_KEY_TEMPLATE, serviceId);
    }

    public static void setUserSelectionStatus(long serviceId, boolean userSelection) {
        ManagerProvider.getInstance().getPreferencesManager()
                .putBoolean(getUserSelectionKey(String.valueOf(serviceId)), userSelection);
    }

    /**
     * Defaults to true when the service has no stored selection.
     */
    public static boolean isUserSelectionOn(long serviceId) {
        return ManagerProvider.getInstance().getPreferencesManager()
                .getBoolean(getUserSelectionKey(String.valueOf(serviceId)), true);
    }

    private static String getUserSelectionKey(String serviceId) {
        return String.format(AUTO_SYNC_USER_SELECT_MEDIA_KEY_TEMPLATE, serviceId);
    }

    public static void setLastUploadSynced(String serviceId, String lastSynced) {
        ManagerProvider.getInstance().getPreferencesManager()
                .putString(getLastSyncedKey(String.valueOf(serviceId)), lastSynced);
    }

    /**
     * The lastSynced argument is used as the id in the preference key, not as a time. The stored
     * value is formatted through MetroUtils.formatDateWithTime only when it is all digits;
     * otherwise an empty string is returned.
     */
    public static String getLastSyncedText(String lastSynced, Context context) {
        String value = ManagerProvider.getInstance().getPreferencesManager()
                .getString(getLastSyncedKey(String.valueOf(lastSynced)));
        String lastSyncedText = "";
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            lastSyncedText = MetroUtils.formatDateWithTime(Long.parseLong(value),
                    context);
        }
        return lastSyncedText;
    }

    private static String getLastSyncedKey(String lastSynced) {
        return String.format(LAST_UPLOAD_SYNCED_KEY_TEMPLATE, lastSynced);
    }

    public static Uri getInternalImagesUri() {
        return MediaStore.Images.Media.INTERNAL_CONTENT_URI;
    }

    public static Uri getExternalImagesUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    public static Uri getInternalVideosUri() {
        return MediaStore.Video.Media.INTERNAL_CONTENT_URI;
    }

    public static Uri getExternalVideosUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * Returns hashed bucket ids, not paths, or an empty list when FileExportHelper reports no
     * writable dirs. With several dirs, each one that is readable, writable and not hidden is
     * scanned under Pictures, ScreenCapture and DCIM. With exactly one, it scans the public
     * Pictures and DCIM dirs, ScreenCapture under the storage root, and Pictures and DCIM under
     * the data directory.
     */
    public static ArrayList<String> getMediaFolders() {
        List<File> dirPaths = FileExportHelper.getWritableExternalDirs();
        String dirSubPath = null;
        String screenshotsDir = "Pictures";
        String screencaptureDir = "ScreenCapture";
        String camerasDir = "DCIM";
        ArrayList<String> folders = new ArrayList<String>();
        if (dirPaths != null && !dirPaths.isEmpty()) {
            if (dirPaths.size() > 1) {
                for (int i = 0; i < dirPaths.size(); i++) {
                    File dirPath = dirPaths.get(i);
                    if (!dirPath.isHidden() && dirPath.canWrite()
                            && dirPath.canRead()) {
                        ArrayList<String> entries = new ArrayList<String>();
                        dirSubPath = dirPath.getPath() + File.separator
                                + screenshotsDir;

                        entries.addAll(collectScreenshots(new File(dirSubPath)));
                        dirSubPath = dirPath.getPath() + File.separator
                                + screencaptureDir;
                        entries.addAll(collectScreencaptures(new File(dirSubPath)));
                        dirSubPath = dirPath.getPath() + File.separator
                                + camerasDir;
                        entries.addAll(collectCameraFiles(new File(dirSubPath)));
                        folders.addAll(entries);
                    }
                }
            } else {
                ArrayList<String> entries = new ArrayList<String>();
                entries.addAll(collectScreenshots(Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)));

                entries.addAll(collectScreencaptures(new File(Environment
                        .getExternalStorageDirectory()
                        + File.separator
                        + screencaptureDir)));
                entries.addAll(collectCameraFiles(Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)));
                entries.addAll(collectScreenshots(new File(Environment
                        .getDataDirectory()
                        + File.separator
                        + Environment.DIRECTORY_PICTURES)));
                entries.addAll(collectCameraFiles(new File(Environment
                        .getDataDirectory()
                        + File.separator
                        + Environment.DIRECTORY_DCIM)));
                folders.addAll(entries);
            }
        }
        return folders;
    }

    /**
     * Lower-cases the path with the default locale before hashing, so paths that differ only in
     * case share an id; for example, /S/DCIM/Camera and /s/dcim/camera give the same string.
     */
    private static String hashBucketPath(String bucketPath) {
        LogManager.logInfo("AUTO UPLOAD BUCKET PATH : " + bucketPath);
        return String.valueOf(bucketPath.toLowerCase().hashCode());
    }

    /**
     * Adds at most one id, for the first child named Screenshots in any case, whether that child
     * is a file or a folder. The logged count is the number of such folders found, 0 or 1.
     */
    private static ArrayList<String> collectScreenshots(File screenshotsFile) {
        ArrayList<String> bucketPaths = new ArrayList<String>();
        if (screenshotsFile != null && screenshotsFile.exists()) {
            File[] files = screenshotsFile.listFiles();
            if (files != null && files.length > 0) {
                String folderName = "Screenshots";
                for (int i = 0; i < files.length; i++) {
                    if (TextUtils.equals(files[i].getName().toLowerCase(),
                            folderName.toLowerCase())) {
                        bucketPaths.add(hashBucketPath(files[i].getPath()));
                        break;
                    }
                }
            }
        }
        LogManager.logInfo("Number of files in Screenshots folder : "
                + bucketPaths.size());
        return bucketPaths;
    }

    /**
     * Adds the given folder itself when it exists, without listing its contents.
     */
    private static ArrayList<String> collectScreencaptures(
            File screencapturesFile) {
        ArrayList<String> bucketPaths = new ArrayList<String>();
        if (screencapturesFile != null && screencapturesFile.exists()) {
            bucketPaths.add(hashBucketPath(screencapturesFile.getPath()));
        }
        LogManager.logInfo("Number of files in Screencapture folder : "
                + bucketPaths.size());
        return bucketPaths;
    }

    // Collects the "Camera" folder and folders named like "100ANDRO" (3 digits + 5 letters).
    private static ArrayList<String> collectCameraFiles(File cameraFile) {
        ArrayList<String> bucketPaths = new ArrayList<String>();
        if (cameraFile != null && cameraFile.exists()) {
            File[] list = cameraFile.listFiles();
            if (list != null && list.length > 0) {
                for (int i = 0; i < list.length; i++) {
                    if (TextUtils.equals(list[i].getName().toLowerCase(),
                            "Camera".toLowerCase())) {
                        bucketPaths.add(hashBucketPath(list[i].getPath()));
                    } else {
                        boolean isCamera = false;
                        String fileName = list[i].getName();
                        // Any entry, file or folder, qualifies when its name is exactly 8
                        // characters with three digits first and five letters last. For example,
                        // 100MEDIA matches, 1000ABCD fails because its fourth character is a
                        // digit, and 100AND fails the length check.
                        if (!TextUtils.isEmpty(fileName) && fileName.length() == 8) {
                            String numberString = fileName.substring(0, 3);
                            String characterString = fileName.substring(3, 8);
                            if (TextUtils.isDigitsOnly(numberString)
                                    && Pattern
                                            .matches("[a-zA-Z]+",
                                                    characterString)) {
                                isCamera = true;
                            }
                        }
                        if (isCamera) {
                            bucketPaths.add(hashBucketPath(list[i].getPath()));
                        }
                    }
                }
            }
        }
        LogManager.logInfo("Number of files in DCIM(Camera and 100ANDRO/100MEDIA folder) : "
                + bucketPaths.size());
        return bucketPaths;
    }

    /**
     * Sent with Context.sendBroadcast, like the battery-level broadcast, and not through
     * LocalBroadcastManager.
     */
    public static void activateMediaSync() {
        Context context = MetroApplication.getInstance().getAppContext();
        Intent intent = new Intent();
        intent.setAction("com.lanretro.metro.services.ACTION_MEDIA_ACTIVATE");
        context.sendBroadcast(intent);

    }

    /**
     * Does nothing unless isMediaSyncReady is true; otherwise it enables the service's camera
     * auto-sync in the database and clears the suspended state of the media upload state manager.
     */
    public static void turnOnMediaSync(long serviceId) {
        if (!isMediaSyncReady()) {
            return;
        }
        ManagerProvider.getInstance().getDbManager().setCameraAutoSync(serviceId, true);
        ManagerProvider.getInstance().getMediaUploadStateManager()
                .setSuspended(false);
    }

    /**
     * Resets the shared settings to their defaults (user selection true, battery level 30,
     * existing-media mode on and the auto-decision mode) before stopping sync, then removes the
     * observers and resets the static flags. Observers are unregistered before clearPendingItems,
     * because clearing first would drop the references while they stay registered. Every pending
     * item is cast to ContentObserver, so an item of any other type throws ClassCastException.
     */
    public static void turnOffMediaSync(long serviceId) {
        DbManager dbManager = ManagerProvider.getInstance().getDbManager();
        dbManager.setCameraAutoSync(serviceId, false);
        setAutoSyncMedia(false);
        AutoUploadUtils.setUserSelectionStatus(
                serviceId,
                true);
        setBatteryLevel(30);
        setExistingMediaSynced(serviceId, true);
        setCameraAutoSyncMode(
                CAMERA_MODE_AUTO_SYNC_WITH_AUTO_DECISION);
        // stopMediaSync already clears both current-file records, so the later clearCurrentFiles
        // call writes the same empty values again.
        stopMediaSync(serviceId);
        UiStateManager uiStateManager = ManagerProvider.getInstance()
                .getMediaUploadStateManager();
        Context context = MetroApplication.getInstance().getAppContext();
        for (Object observer : uiStateManager
                .getPendingItems()) {
            context.getContentResolver().unregisterContentObserver(
                    (ContentObserver) observer);
        }
        uiStateManager.clearPendingItems();
        uiStateManager.onActionPaused();
        clearCurrentFiles(String.valueOf(serviceId));
        BulkFileUploadService.isMediaUploading = false;
        MetroTabActivity.refreshPending = false;
    }

    /**
     * The database status update runs first and its result is only logged; turnOffMediaSync runs
     * whatever that update returns.
     */
    public static void moveMediaToWaiting(long serviceId) {
        DbManager dbManager = ManagerProvider.getInstance().getDbManager();
        LogManager.logDebug("Media files moved to waiting state during turn off :: "
                + dbManager.updateStatusByService(serviceId, 11, 5));
        AutoUploadUtils.turnOffMediaSync(serviceId);
    }

}
