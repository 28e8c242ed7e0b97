/*
 * Static logger that filters messages by a minimum level and prefixes each one with the calling
 * class, method and line. Each kept message goes to logcat and is also queued for a background
 * file writer. Every log method returns at once while minLevel is null, so nothing is logged until
 * setLevel is called. A thread started when the class loads drains pendingLines. resolveLogFile
 * picks the target file in a Zone Logs folder under the app's external files directory.
 */
package com.lanretro.metro.managers;

import android.text.TextUtils;
import android.util.Log;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.util.StorageUtils;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class LogManager {

    /**
     * Null until resolveLogFile sets it. After that, later calls reuse it as long as the directory
     * still exists.
     */
    public static String logFilePath = null;

    public static boolean debugEnabled = false;

    public static Level minLevel = null;

    public static boolean consoleEnabled = false;

    private static final DateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    /**
     * Formatted once when the class loads. queueLine puts this same stamp on every line, so a line
     * carries the load time, not the time it was logged.
     */
    public static String startStamp = timestampFormat.format(new Date());

    /**
     * When false, messages still reach logcat but are not queued for the file.
     */
    private static boolean fileLoggingEnabled = true;

    private static String logTag = "[Norton Zone]";

    // Lines waiting to be written to the log file by the writer thread
    static final BlockingQueue<String> pendingLines = new LinkedBlockingQueue<String>();

    private static Runnable writerTask = new LogFileWriter();

    static {
        // Started in the static initializer, so the writer runs from the first use of LogManager.
        new Thread(writerTask).start();
    }

    /**
     * When the folder is missing, it is created and a new timestamped file name is always chosen.
     * When it exists and no path is set yet, the oldest file may be pruned before a new name is
     * chosen. In any other case, the existing path is returned.
     */
    public static String resolveLogFile() {
        File file = new File(MetroApplication.getInstance().getAppContext().getExternalFilesDir(null) + "/Zone Logs");
        if (!file.exists()) {
            if (!file.mkdir()) {
                Log.e("NORTONZONE", "/Zone Logs directory could not be created.");
            }
            logFilePath = file + "/Error_"
                    + new SimpleDateFormat("MM_dd_HH_mm_ss").format(new Date()) + ".txt";
        } else if (logFilePath == null) {
            File[] files = file.listFiles();
            // Files sort by path, and names of the form Error_MM_dd_HH_mm_ss order by month, then
            // day, then time. With five files, Error_01_05_... is deleted before Error_02_01_...,
            // leaving four before the new one. Only one file is removed per call.
            if (files.length >= 5) {
                Arrays.sort(files, 0, files.length);
                files[0].delete();
            }
            logFilePath = file
                    + "/Error_"
                    + new SimpleDateFormat("MM_dd_HH_mm_ss").format(new Date())
                    + ".txt";
        }
        return logFilePath;
    }

    /**
     * Passing null turns off all logging, because every log method returns early on a null
     * minLevel.
     */
    public static void setLevel(Level minLevel) {
        LogManager.minLevel = minLevel;
    }

    /**
     * Produces "<startStamp> LEVEL/<tag>: <message>" followed by a newline. offer on an unbounded
     * LinkedBlockingQueue does not block the caller.
     */
    private static void queueLine(Level level, String line) {
        line = startStamp + ' ' + level.toString() + '/' + logTag + ": " + line + '\n';
        pendingLines.offer(line);
    }

    public static void logVerbose(Object clazz, String msg) {
        // Messages below minLevel are dropped. With INFO(3), verbose(1) and debug(2) return here,
        // while info, warning and error go through. NOLOGS(6) drops every level.
        if (minLevel == null || minLevel.getValue() > Level.VERBOSE.getValue()) {
            return;
        }
        msg = LogManager.formatTrace(msg);
        Log.v(logTag, msg);
        if (fileLoggingEnabled) {
            queueLine(Level.VERBOSE, msg);
        }
    }

    public static void logVerbose(String msg) {
        if (minLevel == null || minLevel.getValue() > Level.VERBOSE.getValue()) {
            return;
        }
        msg = LogManager.formatMessage(msg);
        Log.v(logTag, msg);
        if (fileLoggingEnabled) {
            queueLine(Level.VERBOSE, msg);
        }
    }

    public static void logDebug(Object clazz, String msg) {
        if (minLevel == null || minLevel.getValue() > Level.DEBUG.getValue()) {
            return;
        }
        msg = LogManager.formatTrace(msg);
        Log.d(logTag, msg);
        if (fileLoggingEnabled) {
            queueLine(Level.DEBUG, msg);
        }
    }

    public static void logDebug(String msg) {
        if (minLevel == null || minLevel.getValue() > Level.DEBUG.getValue()) {
            return;
        }
        msg = LogManager.formatMessage(msg);
        Log.d(logTag, msg);
        if (fileLoggingEnabled) {
            queueLine(Level.DEBUG, msg);
        }
    }

    /**
     * Index 5 skips the stack walk's own frames, this method, the format helper and the public log
     * method. The frame left is the code that called the log method.
     */
    private static CallSite callerFrame() {

        final StackTraceElement traces[] = Thread.currentThread().getStackTrace();
        StackTraceElement end = traces[5];
        return new CallSite(end);
    }

    // #info catagory logging
    public static void logInfo(Object clazz, String msg) {
        if (minLevel == null || minLevel.getValue() > Level.INFO.getValue()) {
            return;
        }
        msg = LogManager.formatTrace(msg);
        Log.i(logTag, msg);
        if (fileLoggingEnabled) {
            queueLine(Level.INFO, msg);
        }
    }

    public static void logInfo(String msg) {
        if (minLevel == null || minLevel.getValue() > Level.INFO.getValue()) {
            return;
        }
        msg = LogManager.formatMessage(msg);
        Log.i(logTag, msg);
        if (fileLoggingEnabled) {
            queueLine(Level.INFO, msg);
        }
    }

    // error category logging
    public static void logError(Object clazz, String msg) {
        if (minLevel == null || minLevel.getValue() > Level.ERROR.getValue()) {
            return;
        }
        msg = LogManager.formatTrace(msg);
        Log.e(logTag, msg);
        if (fileLoggingEnabled) {
            queueLine(Level.ERROR, msg);
        }
    }

    public static void logWarning(String msg) {
        if (minLevel == null || minLevel.getValue() > Level.WARNING.getValue()) {
            return;
        }
        msg = LogManager.formatMessage(msg);
        Log.w(logTag, msg);
        if (fileLoggingEnabled) {
            queueLine(Level.WARNING, msg);
        }
    }

    public static void logWarning(Object clazz, String msg) {
        if (minLevel == null || minLevel.getValue() > Level.WARNING.getValue()) {
            return;
        }
        msg = LogManager.formatTrace(msg);
        Log.w(logTag, msg);
        if (fileLoggingEnabled) {
            queueLine(Level.WARNING, msg);
        }
    }

    public static void logDebugTagged(Object clazz,
            String msg) {
        logDebug(clazz, msg);
    }

    public static void logError(String msg) {
        if (minLevel == null || minLevel.getValue() > Level.ERROR.getValue()) {
            return;
        }
        msg = LogManager.formatMessage(msg);
        Log.e(logTag, msg);
        if (fileLoggingEnabled) {
            queueLine(Level.ERROR, msg);
        }
    }

    // Strips the package part from a fully qualified class name
    static String getShortClassName(String className) {
        int lastIndexOf = className.lastIndexOf(".");
        if (lastIndexOf != -1) {
            lastIndexOf++;
            className = className.substring(lastIndexOf);
        }
        return className;
    }

    // Whether the external files directory has room for the given line
    static boolean shouldWriteToFile(String line) {
        if (StorageUtils.isExternalStorageMounted()) {
            File externalFilesDir = MetroApplication.getInstance().getAppContext().getExternalFilesDir(null);
            if (externalFilesDir != null) {
                String path = externalFilesDir.getPath();
                if (!TextUtils.isEmpty(path)) {
                    return StorageUtils.hasFreeSpace(path, line.length());
                }
            }
        }
        return false;
    }

    /**
     * Builds "Caller.method::42: text" from the call site found by callerFrame.
     */
    private static final String formatMessage(String msg) {
        CallSite callSite = callerFrame();
        msg = callSite.className + "." + callSite.methodName + "::"
                + callSite.lineNumber + ": " + msg;

        return msg;
    }

    private static final String formatTrace(String msg) {
        CallSite callSite = callerFrame();
        msg = callSite.className + "." + callSite.methodName + "::"
                + callSite.lineNumber + ": " + msg;

        return msg;
    }

    /**
     * Levels are compared by their numeric value against minLevel. NOLOGS is the highest, so as a
     * minimum it filters out every message.
     */
    public enum Level {

        VERBOSE(1),
        DEBUG(2),
        INFO(3),
        WARNING(4),
        ERROR(5),
        NOLOGS(6);

        private int value;

        private Level(int value) {
            this.value = value;
        }

        final int getValue() {
            return value;
        }
    }

}
