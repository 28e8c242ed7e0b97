package com.lanretro.metro.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.nortonzone.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

/**
 * Common/Misc utility methods.
 *
 */
public class MetroUtils {

    /** The regular expression used for email validation. */
    static String EMAIL_REGEX = "^([^.@]+)(\\.[^.@]+)*@([^.@]+\\.)+([^.@]+)$";
    /** The compiled email validation pattern. */
    public static final Pattern EMAIL_PATTERN = Pattern.compile(EMAIL_REGEX);
    /**
     * The password pattern require password to be 6-50 characters long without whitespace.
     *
     */
    static String PASSWORD_REGEX = "((?=[\\S]+$).{6,50})";
    /** The compiled password validation pattern. */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile(PASSWORD_REGEX);
    /** the file/folder names including folder name that designates to all files must not contain any of the characters */
    private static final Pattern FILE_NAME_PATTERN = Pattern.compile("[^\",\\\\,/,:,|,?,*,<,>]*");

    /**
     * Inside a character class the commas are literal, so this class and FILE_NAME_PATTERN both
     * reject the same characters: " \ / : | ? * < > and comma.
     */
    private static final Pattern FILE_NAME_PATTERN_ALT = Pattern.compile("[^\",\\\\,/,:,|,?,*,,,<,>]*");

    /** The HTTP date format. */
    private static final DateFormat HTTP_DATE_FORMAT = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US);
    /** The date format 'MMM d, yyyy'. */
    private static final DateFormat SHORT_DATE_FORMAT = new SimpleDateFormat("MMM d, yyyy", Locale.US);
    /** The date format 'MM/dd/yyyy HH:mm:ss  z '. */
    private static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss  z ", Locale.US);
    /** The date format 'MMM d, yyyy'. */
    private static final DateFormat DATE_ONLY_FORMAT = new SimpleDateFormat("MMM d, yyyy", Locale.US);

    /** Filter that rejects leading whitespace. */
    public static InputFilter LEADING_SPACE_FILTER = new LeadingSpaceFilter();

    /**
     * Get the last modified date for the given file.
     * @param file the file
     * @return the file modified seconds
     */
    public static final long getFileModifiedSeconds(File file) {

        // A null or missing file, or a lastModified of 0, falls back to the current time rather
        // than 0.
        if (null != file && file.exists()) {
            long lastModifiedTime = file.lastModified();
            if (lastModifiedTime > 0) {
                // Integer division truncates; 12345 ms becomes 12 s.
                return (lastModifiedTime / 1000); // convert milliseconds to seconds
            }
        }
        return currentTimeSeconds();
    }

    /**
     * Copies the data from an inputstream to an outputstream.
     * @param input InputStream object
     * @param output OutputStream object
     * @return size copied, or -1 if it exceeds Integer.MAX_VALUE
     * @throws IOException on error
     */
    private static long copyStream(InputStream input, OutputStream output) throws IOException {
        final int bufferSize = 4096;
        final byte[] buffer = new byte[bufferSize];
        int n = 0;
        long total = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            total += n;
        }
        // Totals above Integer.MAX_VALUE are reported as -1. The only caller ignores the result.
        if (total > Integer.MAX_VALUE) {
            total = -1;
        }
        // The result is cast to int and then widened back to long, so it always fits in an int.
        return (int) total;
    }

    /**
     * Formats the current date and time with the default locale.
     *
     * @return date string
     */
    public static String getCurrentDateTimeString() {
        String dateString = "";
        // This uses the default locale and time zone, so the output differs between devices.
        DateFormat df = DateFormat.getDateTimeInstance();
        dateString = df.format(Calendar.getInstance().getTime());
        return dateString;
    }

    /**
     * Returns valid mobile category name.
     * @param category the category
     * @return Name of category
     */
    public static String getCategoryName(int category) {
        String categoryName = "filefolder";
        // Only codes 3303 to 3306 have names. Every other code, including 3307, gives
        // "filefolder".
        switch (category) {
        case 3303:
            categoryName = "audio";
            break;
        case 3304:
            categoryName = "office";
            break;
        case 3305:
            categoryName = "images";
            break;
        case 3306:
            categoryName = "video";
            break;
        default:
            categoryName = "filefolder";
        }
        return categoryName;
    }



    /**
     *
     * @param timeInMillis Time in milliseconds
     * @return String object
     */
    public static String formatDateWithZone(long timeInMillis) {
        // SimpleDateFormat is not thread-safe, so the shared instance is locked. This format keeps
        // the zone that was the default when the class was loaded.
        synchronized (DATE_TIME_FORMAT) {
            Date date = new Date(timeInMillis);
            return DATE_TIME_FORMAT.format(date);
        }
    }

    /**
     * Converts file/download size to a human-readable represent using standard suffixes. <br/>
     *
     * @param fileSize the file size
     * @param fractionDigits the fraction digits to be shown
     * @param context the context
     * @return formatted string
     */
    public static String formatFileSize(long fileSize, int fractionDigits, Context context) {
        // common_format receives the number as {0} and the unit string as {1}.
        Resources res = context.getResources();
        String formatString = res.getString(R.string.common_format);
        String ret = "";
        float size = fileSize;
        Object[] params = new Object[2];

        // Uses the default locale, so the decimal separator follows the device settings.
        NumberFormat fileSizeFormat = NumberFormat.getInstance();
        fileSizeFormat.setMinimumFractionDigits(fractionDigits);
        // If fractionDigits is above 2, setting the maximum also lowers the minimum to 2.
        fileSizeFormat.setMaximumFractionDigits(2);

        // The divisors are 2^40, 2^30, 2^20 and 1024. The int cast makes each test mean "size is
        // at least one unit". For example, 1572864 bytes gives 1.5 MB.
        if ((int) (size / 1.0995116E12F) > 0) {
            // shown as tera bytes
            params[0] = fileSizeFormat.format(size / 1.0995116E12F);
            params[1] = res.getString(R.string.tb_string);
        } else if ((int) (size / 1.0737418E09F) > 0) {
            // shown as giga bytes
            params[0] = fileSizeFormat.format(size / 1.0737418E09F);
            params[1] = res.getString(R.string.gb_string);
        } else if ((int) (size / 1.048576E06F) > 0) {
            // shown as mega bytes
            params[0] = fileSizeFormat.format(size / 1.048576E06F);
            params[1] = res.getString(R.string.mb_string);
        } else if ((int) (size / 1024.0F) > 0) {
            params[0] = fileSizeFormat.format(size / 1024.0F);
            params[1] = res.getString(R.string.kb_string);
        } else {
            // shown as bytes
            params[0] = fileSizeFormat.format(size);
            params[1] = res.getString(R.string.bytes_string);
        }

        ret = formatMessage(params, formatString);
        return ret;
    }

    /**
     * Formats a usage string to be shown in a progress bar.
     *
     * @param usedStorage used storage
     * @param totalStorage total space available.
     * @param context the context
     * @return formatted usage string
     */
    public static String formatUsage(long usedStorage, long totalStorage, Context context) {
        Resources res = context.getResources();
        String usageFormat = res.getString(R.string.usage_string_format);
        // Passing 0 fraction digits drops trailing zeros, so the result reads "1.5 GB" rather than
        // "1.50 GB".
        String usedStorageSize = formatFileSize(usedStorage, 0, context);
        String totalStorageSize = formatFileSize(totalStorage, 0, context);
        Object[] params = {usedStorageSize, totalStorageSize};

        String ret = formatMessage(params, usageFormat);
        return ret;
    }

    /**
     * Formats a usage string to be shown in a progress bar.
     *
     * @param clearCacheUsage clear cache usage
     * @param context the context
     * @return formatted clear cache usage string
     */
    public static String formatClearCacheUsage(long clearCacheUsage, Context context) {
        Resources res = context.getResources();
        String usageFormat = res.getString(R.string.clear_cache_usage_string_format);
        String clearCacheSize = formatFileSize(clearCacheUsage, 0, context);
        Object[] params = {clearCacheSize};

        String clearCacheUsageFormatted = formatMessage(params, usageFormat);
        return clearCacheUsageFormatted;
    }

    /**
     * Formats the input millisecond timestamp with a pattern and return formatted time.
     *
     * @param msTime the ms time
     * @param pattern the pattern
     * @return formatted timestamp string
     */
    public static String formatTimestamp(long msTime, String pattern) {
        String retval;
        // A timestamp of 0 is treated as "no time" and gives an empty string.
        if (msTime == 0 || TextUtils.isEmpty(pattern)) {
            retval = "";
        } else {
            retval = android.text.format.DateFormat.format(pattern, new Date(msTime)).toString();
        }
        return retval;
    }

    /**
     * Capitalizes words in the input string.
     *
     * @param input the input
     * @return capitalized words string
     */
    public static String capitalizeWords(String input) {
        // Every word, including the last, gets a trailing space: "hello world" becomes "Hello
        // World ". An empty word (from empty input or two spaces in a row) is skipped.
        String[] words = input.split(" ");
        String ret = "";
        for (String s : words) {
            if (s.isEmpty()) {
                continue;
            }
            ret = ret
                    + s.substring(0, 1).toUpperCase(Locale.US)
                    + s.substring(1, s.length()) + " ";
        }

        return ret;
    }

    /**
     * Generates a query URI representation.
     *
     * @param uri URL
     * @param queryParams the query params
     * @return query string
     */
    public static String appendQueryParams(String uri, HashMap<String, String> queryParams) {
        String ret = uri;

        // A null uri returns null, and an empty map returns the uri unchanged. queryParams must
        // not be null.
        if (ret != null) {
            if (queryParams.size() != 0) {
                if (ret.contains("?")) {
                    ret += "&";
                } else {
                    ret += "?";
                }

                Set entries = queryParams.entrySet();
                Iterator entriesIterator = entries.iterator();
                while (entriesIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entriesIterator.next();
                    // Entries with an empty key or value are skipped. HashMap order decides the
                    // order of the parameters.
                    if (!TextUtils.isEmpty((String) entry.getKey())
                            && !TextUtils.isEmpty((String) entry.getValue())) {
                        try {

                            String encodeKey =
                                    URLEncoder.encode((String) entry.getKey(), HTTP.UTF_8);
                            String encodeValue =
                                    URLEncoder.encode((String) entry.getValue(), HTTP.UTF_8);

                            // Key and value are already URL-encoded, so toString gives
                            // "key=value"; {"q": "a b"} appended to "/files" gives "/files?q=a+b".
                            BasicNameValuePair param = new BasicNameValuePair(encodeKey,
                                    encodeValue);
                            ret += param.toString() + "&";
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // This removes the "&" after the last pair. When every entry was skipped, an added
                // "?" stays.
                if (ret.endsWith("&")) {
                    ret = ret.substring(0, ret.length() - 1);
                }

            }
        } else {
            ret = null;
        }

        return ret;
    }

    /**
     * Internet date format used by HTTP.
     * @param date Date object
     * @return String date
     */
    public static String formatHttpDate(Date date) {
        synchronized (HTTP_DATE_FORMAT) {
            // Reset on every call because the format instance is shared. TimeZone.getTimeZone
            // gives GMT here. Locale.US keeps day and month names in English.
            HTTP_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT:00"));
            return HTTP_DATE_FORMAT.format(date);
        }
    }

    /**
     * Creates a string from the message pattern.
     * @param args the arguments that will get substituted at runtime.
     * @param message the message template.
     * @return The formatted message string.
     */
    public static String formatMessage(Object[] args, String message) {

        // An empty template or no arguments gives "" rather than the raw template.
        if (TextUtils.isEmpty(message) || ((args == null) || (args.length == 0))) {
            return "";
        }

        // MessageFormat treats single quotes in the template as escapes.
        return MessageFormat.format(message, args);
    }

    /**
     * Resumes downloads unless the "usingapp" preference is set.
     * @param context Context
     */
    public static void markFirstRunIfNeeded(Context context) {
        // Downloads are resumed only while the "usingapp" preference reads false.
        if (!ManagerProvider.getInstance().getPreferencesManager().getBoolean("usingapp")) {
            SyncLifecycle.resumeDownloads(context, true);
        }
    }

    /**
     * @param context Context
     * @param mimeType type
     * @return true if an app that can view the mime type is installed
     */
    public static boolean hasAppForMimeType(Context context, String mimeType) {

        boolean ret = true;
        PackageManager packageManager = context.getPackageManager();
        Intent checkViewerApp = new Intent(Intent.ACTION_VIEW);

        // Any mime type containing "audio" is tested with a media store content URI rather than by
        // type.
        if (mimeType.contains("audio")) {
            checkViewerApp.setData(Uri.withAppendedPath(
                    MediaStore.Audio.Media.INTERNAL_CONTENT_URI, "1"));
        } else {
            checkViewerApp.setType(mimeType);
        }
        // A null or empty list of matching activities means no viewer is available.
        if (packageManager.queryIntentActivities(checkViewerApp, PackageManager.MATCH_DEFAULT_ONLY) == null
                || packageManager.queryIntentActivities(checkViewerApp,
                        PackageManager.MATCH_DEFAULT_ONLY).size() <= 0) {
            ret = false;
        }

        if (ret) {
            LogManager.logDebug(context,
                    "Able to find supported apps from mobile for the mimetype : " + mimeType);
        } else {
            LogManager.logDebug(context,
                    "Failed to find supported apps from mobile for the mimetype : " + mimeType);
        }

        return ret;
    }

    /**
     * Checks if two passwords are same and at least 6 characters long.
     *
     * @param password password
     * @param confirmPassword confirm password
     * @return boolean status
     */
    public static boolean isPasswordMatch(String password, String confirmPassword) {

        // The comparison is exact and case-sensitive. Only a minimum length is checked here, and a
        // null password throws.
        return (password.compareTo(confirmPassword) == 0 && password.length() >= 6);
    }

    /**
     * Return the content lists fetch size that needs to be used based on the CPU clock speed of
     * the mobile.
     *
     * @return the content fetch size
     */
    public static int getContentFetchSize() {
        final int singleThread = 1000;
        /* default number of items to be fetched */
        int contentFetchSize = singleThread;

        // With more than one core, the default of 1000 is used without reading the CPU frequency.
        if (Runtime.getRuntime().availableProcessors() > 1) {
            // if the available number of cores is greater than 1, the number of items to be fetched is 1000.
            LogManager.logDebug("getContentFetchSize::availableProcessors:: More than 1::Content Fetch Size::"
                            + contentFetchSize);
        } else {
            try {

                // This file holds the maximum frequency of CPU 0 in kHz.
                String path = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
                final String utf8 = "UTF-8";

                File f = new File(path);
                double cpuSpeed = 0;

                InputStream input = new FileInputStream(f);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The returned size is ignored; only the bytes in baos are used.
                copyStream(input, baos);
                byte[] bytes = baos.toByteArray();
                String res = new String(bytes, utf8);

                // maximum cpu frequency in kHz
                cpuSpeed = Double.valueOf(res).doubleValue();

                if (cpuSpeed < 550000.0) {// cpu frequency less than .55 GHz then number of items returned by server are 100.
                    contentFetchSize = 100;
                } else if (cpuSpeed > 550000.0
                                && cpuSpeed < 1E06) {
                    // if greater than .55 and less than 1.0 GHz then number of items returned by server are 500.
                    contentFetchSize = 500;
                } else {
                    // for the rest of the devices use 1000.
                    contentFetchSize = 1000;
                }
            } catch (IOException ex) {
                // If the frequency cannot be read (for example, the file is absent), the smallest
                // size, 100, is used.
                LogManager.logError("getContentFetchSize::Reading from OS ::"+ ex.getMessage());
                contentFetchSize = 100;
            }

            LogManager.logDebug("getContentFetchSize::Reading from OS :: ContentFetchSize::"+ contentFetchSize);
        }

        return contentFetchSize;
    }

    /**
     * Gets the sort order for the given category.
     * Categories other than audio, documents, images and videos get 0.
     * @param category Category for that the sort order has to be determined/
     * @return the sort order.
     */
    public static int getCategorySortOrder(int category) {
    	int sortOrder;
    	// The returned order is audio 1, images 2, documents 3, videos 5, and 0 for any other
    	// category.
    	switch (category) {
    		case 3303: // audio
    			sortOrder = 1;
    			break;
    		case 3304: // documents
    			sortOrder = 3;
    			break;
    		case 3305: // images
    			sortOrder = 2;
    			break;
    		case 3306: // videos
    			sortOrder = 5;
    			break;
    		default:
    			sortOrder = 0;
    	}
    	return sortOrder;
    }


    /**
     * Determines the media type code for the given mime type.
     * 1001 is image, 1002 is audio, and 1003 is video.
     * For all other mime types, 0 is returned.
     * @param mimeType the mime type
     * @return the media type code
     */
    public static int getMediaTypeCode(String mimeType) {
        int mediaTypeCode = 0;
        // Null or empty gives 0. These are substring tests checked in order, so a type containing
        // "image" wins over audio or video.
        if (!TextUtils.isEmpty(mimeType)) {
            if (mimeType.contains("image")) {
                mediaTypeCode = 1001;
            } else if (mimeType.contains("audio")) {
                mediaTypeCode = 1002;
            } else if (mimeType.contains("video") && !mimeType.contains("/quicktime")) {
                mediaTypeCode = 1003;
            }
        }
        return mediaTypeCode;
    }

    /**
     * Formats the percentage.
     *
     * @param current the current
     * @param total the total
     * @param context the context
     * @return the string
     */
    public static String formatPercentage(long current, long total, Context context) {
        Resources res = context.getResources();
        String percentageFormat = res.getString(R.string.common_percentage_format);
        // The float multiply avoids long overflow. The result is truncated, so 1 of 3 gives 33.
        // When total is 0, the cast turns NaN into 0 and infinity into Integer.MAX_VALUE.
        int percentage = (int) ((current * 100f) / total);

        return formatMessage(new Object[] { percentage }, percentageFormat);
    }

    /**
     *
     * @param fileSize size of the file
     * @param context Context
     * @return String formatted string
     */
    public static String formatFileSizeDefault(long fileSize, Context context) {
        return formatFileSize(fileSize, 2, context);
    }

    /**
     * Used to find two strings match irrespective of case.
     *
     * @param s1 first string
     * @param s2 second string
     * @return boolean if strings are equal
     */
    public static boolean equalsIgnoreCaseNonEmpty(String s1, String s2) {
        // Both strings must be non-empty, so two empty strings compare as false. Lowercasing uses
        // the default locale.
        return !(TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2))
                && TextUtils.equals(s1.toLowerCase(), s2.toLowerCase());

    }

    /**
     * Description: Returns mobile array category title.
     *
     * @param category the category
     * @return Name of category
     */
    public static int getCategoryTitleRes(int category) {
        int categoryId;
        // 3307 maps to favorites only here; getCategoryName gives it "filefolder".
        switch (category) {
        case 3303:
            categoryId = R.string.title_audio;
            break;
        case 3304:
            categoryId = R.string.title_document;
            break;
        case 3305:
            categoryId = R.string.title_images;
            break;
        case 3306:
            categoryId = R.string.title_video;
            break;
        case 3307:
            categoryId = R.string.title_favorites;
            break;
        default:
            categoryId = R.string.title_filefolder;
        }
        return categoryId;
    }

    /**
     * Gets the file icon for name.
     *
     * @param fileName file name
     * @return the file icon for name
     */
    public static int getFileIconForName(String fileName) {
        // The patterns run in order and the first match wins. Extensions match only in all-lower
        // or all-upper case, so "a.Jpg" gets the generic icon.
        final String[] patterns = {"^.*\\.(jpg|JPG|gif|GIF|bmp|BMP|png|PNG)$",
    	                      "^.*\\.(doc|DOC|docx|DOCX)$",
    	                      "^.*\\.(ppt|PPT)$",
    	                      "^.*\\.(pdf|PDF)$",
    	                      "^.*\\.(xls|XLS|xlsx|XLSX)$",
    	                      "^.*\\.(mp3|MP3|amr|AMR|wma|WMA|)$",
    	                      "^.*\\.(mp4|MP4|3gp|3GP)$",
    	                      "^.*\\.*$"};
        // Each icon is at the same index as its pattern; the two arrays must stay aligned.
        final int[] icons = {R.drawable.ic_default_img, R.drawable.ic_doc, R.drawable.ic_ppt,
        	                    R.drawable.ic_pdf, R.drawable.ic_xls, R.drawable.ic_audio,
        	                    R.drawable.ic_video, R.drawable.file};

        int retVal = R.drawable.file;
        for (int m = 0; m < patterns.length; m++) {
            if (Pattern.compile(patterns[m]).matcher(fileName).matches()) {
                retVal = icons[m];
                break;
            }
        }
        return retVal;
    }

    /**
     * Gets the terms of service url.
     *
     * @return the terms url
     */
    public static String getTermsUrl() {
        return ManagerProvider.getInstance().getResourceManager().getMetroProperty("TERMS_AND_CONDITION_URL");
    }

    /**
     * Get file/download date with hour,min format string. <br/>
     *
     * @param uploadTime the uploaded time of file in seconds
     * @param activity the activity
     * @return the formatted date and time
     */
    public static String formatDateWithTime(long uploadTime, Context activity) {
        synchronized (SHORT_DATE_FORMAT) {
            // uploadTime is in seconds. The date part uses the shared format, and the time part
            // follows the device's 12 or 24 hour setting.
            Date date = new Date(uploadTime * 1000);
            // The zone is reset on each call because the format instance is shared and kept
            // between calls.
            SHORT_DATE_FORMAT.setTimeZone(TimeZone.getDefault());
            StringBuilder stringBuilder = new StringBuilder();
            return stringBuilder.append(SHORT_DATE_FORMAT.format(date)).append(" ")
            .append(DateUtils.formatDateTime(activity, uploadTime * 1000, DateUtils.FORMAT_SHOW_TIME))
            .toString();
        }
    }

    /**
     * Get file icon based on mime type.
     *
     * @param mimeType mime type for that the icon has to be determined.
     * @return the file icon for mime
     */
    public static int getFileIconForMime(String mimeType) {
        // A non-empty type that matches nothing, such as an image type, returns -1. An empty type
        // returns the unknown icon.
        int retVal = -1;

        if (!TextUtils.isEmpty(mimeType)) {
            final String docType = "application/msword";
            final String zipType = "application/zip";
            final String docxType =
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            final String docType1 = "text/rtf";
            final String docType2 = "application/rtf";
            final String docType3 = "text/plain";
            final String pptType = "application/vnd.ms-powerpoint";
            final String pptxType =
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            final String xlsType = "application/vnd.ms-excel";
            final String xlsxType =
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            final String pdfType = "application/pdf";
            final String audioType = "audio/.*";
            final String videoType = "video/.*";
            final String unknownType = "application/.*";
            final String fileType = "text/.*";

            // The exact types are listed before the "application/.*" and "text/.*" wildcards, so
            // they win. matches() requires the whole type to match.
            final String[] types = {docType, zipType, docxType, docType1, docType2, docType3,
                    pptType, pptxType, xlsType, xlsxType, pdfType, audioType,
                                videoType, unknownType, fileType};
            // Each icon is at the same index as its type; the two arrays must stay aligned.
            final int[] icons = {R.drawable.ic_doc, R.drawable.ic_zip, R.drawable.ic_doc,
                    R.drawable.ic_doc, R.drawable.ic_doc, R.drawable.ic_doc,
                    R.drawable.ic_ppt, R.drawable.ic_ppt, R.drawable.ic_xls, R.drawable.ic_xls,
                    R.drawable.ic_pdf, R.drawable.ic_audio, R.drawable.ic_video,
                                R.drawable.ic_file_unknown, R.drawable.ic_file_unknown};

            retVal = -1;
            for (int m = 0; m < types.length; m++) {
                if (Pattern.compile(types[m]).matcher(mimeType).matches()) {
                    retVal = icons[m];
                    break;
                }
            }
        } else {
            retVal = R.drawable.ic_file_unknown;
        }
        return retVal;
    }

    /**
     * Gets the help url.
     *
     * @return the help url
     */
    public static String getHelpUrl() {
        return ManagerProvider.getInstance().getResourceManager().getMetroProperty("HELP_URL");
    }

    /**
     * Get file/download date with hour,min format string. <br/>
     *
     * @param uploadTime the uploaded time of file in seconds
     * @param activity the activity
     * @return the formatted date and time
     */
    public static String formatShortDateWithTime(long uploadTime, Context activity) {

        // The date part uses the same pattern as formatDateWithTime, but under a separate lock and
        // format instance.
        synchronized (DATE_ONLY_FORMAT) {
            Date date = new Date(uploadTime * 1000);
            DATE_ONLY_FORMAT.setTimeZone(TimeZone.getDefault());
            StringBuilder stringBuilder = new StringBuilder();
            return stringBuilder.append(DATE_ONLY_FORMAT.format(date)).append(" ")
            .append(DateUtils.formatDateTime(activity, uploadTime * 1000, DateUtils.FORMAT_SHOW_TIME))
            .toString();
        }
    }

    /**
     * Gets the copyrights url.
     *
     * @return the copyrights url
     */
    public static String getCopyrightsUrl() {
        return ManagerProvider.getInstance().getResourceManager().getMetroProperty("COPYRIGHTS_URL");
    }

    /**
     * Gets the category name for file type.
     *
     * @param fileName file name
     * @return the category name for file
     */
    public static String getCategoryNameForFile(String fileName) {
        // The first match wins, and the last pattern matches any name, so a non-null name never
        // gives null. A null name throws.
        final String[] patterns = { "^.*\\.(jpg|JPG|jpeg|JPEG|gif|GIF|bmp|BMP|png|PNG)$",
                "^.*\\.(doc|DOC|docx|DOCX|rtf|RTF|txt|TXT|ppt|PPT|pdf|PDF|xls|XLS|xlsx|XLSX)$",
                "^.*\\.(mp3|MP3|wma|WMA)$",
                "^.*\\.(mp4|MP4|3gp)$",
                "^.*\\.*$"
        };
        // These are the same category strings that getCategoryName returns for codes 3303 to 3306.
        final String[] categories = {
                "images",
                "office",
                "audio",
                "video",
                "filefolder"
        };

        String retVal = null;
        for (int m = 0; m < patterns.length; m++) {
            if (Pattern.compile(patterns[m]).matcher(fileName).matches()) {
                retVal = categories[m];
                break;
            }
        }
        return retVal;
    }

    /**
     * Gets the device manufacturer.
     *
     * @return the device manufacturer
     */
    public static String getDeviceManufacturer() {

        String manufacturer = Build.MANUFACTURER;
        // Build.MANUFACTURER reports "unknown" on emulators, so that value is renamed to
        // "emulator".
        if (TextUtils.equals(manufacturer, "unknown")) {
            manufacturer = "emulator";
        }
        return manufacturer;
    }

    /**
     * Checks the supplied string is null or an empty string or not.
     * @param inputString the input string to check for null or an empty string.
     * @return true if the input string is null or empty string.
     */
    public static boolean isEmptyString(String inputString) {
        return TextUtils.isEmpty(inputString);
    }

    /**
     * Gets the phone model. Eg: Nexus S
     *
     * @return the mobile model
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Validates email.
     *
     * @param email the email
     * @return true if ok, false otherwise.
     */
    public static boolean isValidEmail(String email) {
        return EMAIL_PATTERN.matcher(email).matches();
    }

    /**
     * Gets the os version.
     *
     * @return the os version
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }


    /**
     * Check if the password has the minimum length requirement.
     *
     * @param password Password to check.
     * @return true if ok, false otherwise.
     */
    public static boolean isValidPasswordLength(String password) {
        int maxLength = 50;
        int passwordLen = password.length();
        // The bounds are 6 to 50 inclusive, matching PASSWORD_REGEX, but whitespace is allowed
        // here.
        return ((passwordLen  >= 6) && (passwordLen <= maxLength));
    }

    /**
     * Gets the android device id.
     *
     * @return the android id
     */
    public static String getAndroidId() {
        return Settings.Secure.getString(MetroApplication.getInstance().getAppContext()
                .getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Checks if is valid file name.
     *
     * @param str the str
     * @return true, if is valid file name
     */
    public static boolean isValidFileName(String str) {
        // The pattern ends in *, so an empty name is accepted.
        return FILE_NAME_PATTERN.matcher(str).matches();

    }

    /**
     * Checks if is valid folder name.
     *
     * @param str the str
     * @return true, if is valid folder name
     */
    public static boolean isValidName(String str) {
        return FILE_NAME_PATTERN_ALT.matcher(str).matches();

    }

    /**
     * Gets the content filters.
     *
     * @return the content filters
     */
    public static InputFilter[] getContentFilters() {
        return new InputFilter[] {MetroUtils.LEADING_SPACE_FILTER};

    }

    /**
     * Get the current time.
     *
     * @return Current time in seconds.
     */
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Checks if is valid password.
     *
     * @param password the password
     * @return true, if is valid password
     */
    public static boolean isValidPassword(String password) {
        // The lookahead requires non-whitespace from start to end, and matches() limits the length
        // to 6 to 50 characters.
        return MetroUtils.PASSWORD_PATTERN.matcher(password).matches();
    }

    /**
     *
     * @param response response from server
     * @return error String error message
     */
    public static String parseResponseMessage(String response) {
        LogManager.logDebug(MetroUtils.class, "responseMessage\n" + response);
        // Returns null when the response is not JSON or has no "message" key.
        String error = null;
        try {
            JSONObject obj = new JSONObject(response);
            LogManager.logInfo("\n" + obj.has("message"));
            if (obj.has("message")) {
                error = obj.getString("message");
            }
        } catch (Exception e) {
            LogManager.logWarning(MetroUtils.class,
                    "Failed to parse the response error message \n" + e.getMessage());
        }
        return error;
    }



    /**
     * Gets the error code from server response.
     *
     * @param response server response
     * @return the error code from server response
     */
    public static int parseResponseErrorCode(String response) {
        LogManager.logDebug("responseMessage\n" + response);
        // 20 is returned when the response cannot be parsed or has no "error" key.
        int error = 20;
        try {
            JSONObject obj = new JSONObject(response);
            LogManager.logInfo("\n" + obj.has("error"));
            if (obj.has("error")) {
                error = obj.getInt("error");
            }
        } catch (Exception e) {
            LogManager.logError("Failed to parse the response error message \n"+ e.getMessage());
        }
        return error;
    }


    /**
     *
     * @param str Input string
     * @return returns the input string as a long or 0 if the string is not convertible to long.
     */
    public static Long parseLongOrZero(String str) {
        long val = 0L;
        // isDigitsOnly rejects signs, so negative numbers give 0. A digit string too large for a
        // long makes parseLong throw.
        if (!TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str)) {
            val = Long.parseLong(str);
        }
        return Long.valueOf(val);

    }
}
