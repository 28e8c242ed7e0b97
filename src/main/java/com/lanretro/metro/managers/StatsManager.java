/*
 * Keeps usage counters in the stats SharedPreferences, builds report maps from them, and hands the
 * maps to started threads. sendRequest sends a map to the configured stats URL as GET parameters.
 * initialize must run first: it loads the preference files and ids, registers change listeners and
 * seeds the counter keys to "0". Until then, the recorders and storePreference do nothing.
 * Recorders only write "<key>~<suffix>" under STATSACTION, and onStatsActionChanged turns such a
 * write into a counter update. saveLastServiceCall and onServiceCallChanged do the same per
 * service in the request preferences. flushStats sends and then clears the stored counters of
 * stale users.
 */
package com.lanretro.metro.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.callbacks.LoadCallbacks;
import com.lanretro.metro.util.MetroUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * Reports usage stats by building a map of short keys and sending it as GET query parameters. The
 * report methods set the static reportKind, hitsStatusCode, hitsOperationId and lastDuration just
 * before sendStatsRequest reads them.
 */
public final class StatsManager {
    /**
     * The value of this stats property becomes the "module" parameter. initialize reads it once,
     * and sendStatsRequest reads it again for every hits report.
     */
    private static final String STATS_MODULE = "STATS_REPORT_MODULE";
    private static String periodicCode;
    private static String offlineErrorCode;
    private static String defaultErrorCode;
    private static String loginCode;
    static String logoutCode;
    private static String durationCode;
    private static String failureCode;
    private static String unavailableCode;
    static String hitsCode;
    static String reportKind;
    /**
     * Holds the event counters, the login manufacturer under "b", logout_action, and the
     * STATSACTION key that recorders write.
     */
    private static SharedPreferences statsPrefs;
    /**
     * Holds one integer success counter per service name, plus the STATSACTION key written by
     * saveLastServiceCall.
     */
    static SharedPreferences requestPrefs;
    /**
     * flushStats reassigns this to the stats preferences of each stale user in turn.
     */
    private static SharedPreferences servicePrefs;
    private static int hitsStatusCode;
    private static int hitsOperationId;
    private static long lastDuration;
    /**
     * trimStats moves these keys from the raw map to the trimmed map under their name without "2".
     * For example, "c2" is sent as "c" in the trimmed report.
     */
    private static final String[] twoSuffixKeys = new String[]{"c2", "d2", "e2", "f2", "g2",
            "h2", "i2", "j2", "k2", "m2", "n2", "o2", "p2", "q2", "r2", "s2", "t2", "v2", "w2",
            "z2"};
    private static SharedPreferences.OnSharedPreferenceChangeListener statsPrefsListener;
    private static SharedPreferences.OnSharedPreferenceChangeListener requestPrefsListener;
    static LoadCallbacks reporter;
    /**
     * Starts as DEFAULT_API_SUCCESS_THROTTLE_LIMIT. onServiceCallChanged overwrites it with the
     * limit of the service being counted.
     */
    static int successThrottleLimit;
    static String module;
    static String product;
    static String machineId;
    static int lastStatusCode;
    /**
     * The service id preference as a decimal string, loaded by initialize and sent as "service_id"
     * by sendStatsRequest and flushStats.
     */
    static String serviceId;
    /**
     * flushStats sets these per stale user. trimStats moves the "2"-suffixed keys out of rawStats
     * into trimmedStats before a StatsSendThread is given this instance.
     */
    HashMap<String, String> rawStats;
    HashMap<String, String> trimmedStats;

    static {
        // reportKind holds the current report type and is sent as "error". Each report method
        // overwrites it before sending.
        reportKind = "2000";
        // These strings are sent as the "error" parameter. 2000 and 2001 mark the raw and trimmed
        // maps of flushStats. 1000 to 1006 mark periodic, login, logout, hits, duration, failure
        // and server-unavailable reports.
        defaultErrorCode = "2000";
        offlineErrorCode = "2001";
        periodicCode = "1000";
        loginCode = "1001";
        logoutCode = "1002";
        hitsCode = "1003";
        durationCode = "1004";
        failureCode = "1005";
        unavailableCode = "1006";
        statsPrefsListener = new StatsPreferenceListener();
        requestPrefsListener = new AuxPreferenceListener();
        reporter = new ReportResponseListener();
    }

    /**
     * Reruns the static initialize, so each new instance reloads the shared static state and
     * registers the same listeners again.
     */
    public StatsManager() {
        super();
        this.initialize();
    }

    private static String appendQueryParams(String url, HashMap<String, String> queryParams) {
        String queryURI = null;
        if (url != null) {
            if (queryParams.size() != 0) {
                StringBuilder tempURI = new StringBuilder(url);
                if (url.contains("?")) {
                    tempURI.append("&");
                } else {
                    tempURI.append("?");
                }
                Iterator<Map.Entry<String, String>> iterator = queryParams.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        try {
                            BasicNameValuePair param = new BasicNameValuePair(URLEncoder.encode(
                                    entry.getKey(), "UTF-8"), URLEncoder.encode(entry.getValue(),
                                    "UTF-8"));
                            tempURI.append(param.toString()).append("&");
                        } catch (UnsupportedEncodingException uee) {
                            LogManager.logError("addRequestParameters UnsupportedEncodingException :: "
                                    + uee.getMessage());
                        }

                    }
                }
                // Drops the separator after the last pair. If every entry was skipped, the URL
                // keeps the bare "?" or "&" added before the loop.
                if (tempURI.toString().endsWith("&")) {
                    tempURI.setLength(tempURI.length() - 1);
                }
                queryURI = tempURI.toString();
            } else {
                queryURI = url;
            }
        }
        return queryURI;
    }
    

    static String getAppVersion() {
        String verName = null;
        ResourceManager resourceManager = ManagerProvider.getInstance().getResourceManager();
        verName = resourceManager.getBuildVersionName();
        return verName;
    }

    /**
     * Uses the default locale's language name as shown to the user. It falls back to the
     * STATS_REPORT_LANGUAGE property only when that name is empty.
     */
    static String getLanguage() {
        return TextUtils.isEmpty(Locale.getDefault().getDisplayLanguage()) ? ManagerProvider
                .getInstance().getResourceManager()
                .getStatsProperty("STATS_REPORT_LANGUAGE") : Locale.getDefault()
                        .getDisplayLanguage();
    }

    /**
     * Must run before any recorder or report. Until statsPrefs is set, storeEvent and
     * storePreference do nothing and getPreference returns "". The throttle-limit parse throws
     * NumberFormatException unless the property is a decimal integer.
     */
    public static void initialize() {
        statsPrefs = ManagerProvider.getInstance().getPreferencesManager().getStatsPreferences();
        requestPrefs = ManagerProvider.getInstance().getPreferencesManager()
                .getApiStatusPreferences();
        // The listeners are registered before the seeding below, so the seeding writes also
        // produce change events for them.
        statsPrefs.registerOnSharedPreferenceChangeListener(statsPrefsListener);
        requestPrefs.registerOnSharedPreferenceChangeListener(requestPrefsListener);
        machineId = ManagerProvider.getInstance().getDeviceIdentity().getEndpointGuid();
        serviceId = String.valueOf(ManagerProvider.getInstance().getPreferencesManager()
                .getLong("serviceid"));
        successThrottleLimit = Integer
                .parseInt(ManagerProvider
                        .getInstance()
                        .getResourceManager()
                        .getStatsProperty("DEFAULT_API_SUCCESS_THROTTLE_LIMIT"));
        String STATS_MODULE_KEY = STATS_MODULE;
        ResourceManager resourceManager = ManagerProvider.getInstance().getResourceManager();
        module = resourceManager.getStatsProperty(STATS_MODULE_KEY);
        product = "Sample Drive";
        // Seeds each counter key only if it is absent. Counts kept from earlier runs survive, and
        // keys that never fired read as "0".
        initializeKey("c");
        initializeKey("d");
        initializeKey("e");
        initializeKey("f");
        initializeKey("g");
        initializeKey("h");
        initializeKey("i");
        initializeKey("j");
        initializeKey("k");
        initializeKey("l");
        initializeKey("m");
        initializeKey("n");
        initializeKey("o");
        initializeKey("p");
        initializeKey("q");
        initializeKey("r");
        initializeKey("s");
        initializeKey("t");
        initializeKey("u");
        initializeKey("w");
        initializeKey("x");
        initializeKey("y");
        initializeKey("z");
        initializeKey("m2");
        initializeKey("b");
        initializeKey("c2");
        initializeKey("d2");
        initializeKey("e2");
        initializeKey("f2");
        initializeKey("g2");
        initializeKey("h2");
        initializeKey("i2");
        initializeKey("j2");
        initializeKey("k2");
        initializeKey("n2");
        initializeKey("o2");
        initializeKey("p2");
        initializeKey("q2");
        initializeKey("r2");
        initializeKey("s2");
        initializeKey("v2");
        initializeKey("w2");
        initializeKey("t2");
        initializeKey("u2");
    }

    /**
     * Writes "0" only when the key has no string value yet. A key already holding any value,
     * including a non-number, is left as it is.
     */
    private static void initializeKey(String key) {
        if (statsPrefs != null) {
            String value = statsPrefs.getString(key, null);
            if (value == null) {
                Editor editor = statsPrefs.edit();
                editor.putString(key, "0");
                editor.commit();
            }
        }
    }

    /**
     * Maps four event codes to counter keys, for example 3304 to "h". Any other code records
     * nothing.
     */
    public static void recordEventByCode(int code) {
        switch (code) {
            case 3304:
                storeEvent("h");
                break;
            case 3306:
                storeEvent("j");
                break;
            case 3305:
                storeEvent("g");
                break;
            case 3303:
                storeEvent("i");
                break;
        }
    }

    /**
     * Runs only when stats are enabled. The serviceId argument is sent as "a" and the duration as
     * "b" in the duration report.
     */
    public static void reportDuration(long serviceId, long duration) {
        if (MetroApplication.getInstance().statsEnabled) {
            reportKind = durationCode;
            lastDuration = duration;
            sendStatsRequest(false, 0, serviceId);
        }
    }

    /**
     * Always records "d". It then records "w" when Wi-Fi is available and connected, and "x" when
     * mobile data is. One call can therefore record up to three events, each as its own
     * STATSACTION write.
     */
    public static void recordNetworkState(Context context) {
        StatsManager.storeEvent("d");
        boolean state = false;
        ConnectivityManager mgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo resp = mgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (resp.isAvailable() && resp.isConnected()) {
            state = true;
        }
        if (state) {
            StatsManager.storeEvent("w");
        }
        state = false;
        ConnectivityManager mgr2 = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo resp2 = mgr2.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (resp2 != null && (resp2.isAvailable() && resp2.isConnected())) {
            state = true;
        }
        if (state) {
            StatsManager.storeEvent("x");
        }
    }

    // Updates the stored counter of the event named in STATSACTION.
    static void onStatsActionChanged(SharedPreferences preferences, String key) {
        int count = 0;
        // Only STATSACTION writes are handled. Writes to any other key, including the count stored
        // at the end, leave the counters unchanged.
        if (key != null && key.equals("STATSACTION")) {
            String event = preferences.getString(key, null);
            int storedCount;
            if (event != null) {
                // Drops the "~" suffix, which only makes each write distinct. For "t~12345" the
                // event is "t", and its stored decimal string is parsed as the current count.
                event = event.split("~")[0];
                storedCount = Integer.parseInt(preferences.getString(event, "0"));
            } else {
                storedCount = 0;
            }
            if (event != null) {
                // "c" flips between 1 and 0: a stored "0" becomes "1", and a stored "1" becomes
                // "0".
                if (event.equals("c")) {
                    if (storedCount != 1) {
                        count = 1;
                    }
                } else if (event.equals("s2")) {
                    // "s2" steps from 1 to 2 and from any other value to 1, so 0 gives 1, 1 gives
                    // 2, and 2 gives 1.
                    if (storedCount == 1) {
                        count = 2;
                    } else {
                        count = 1;
                    }
                } else if (!"b".equals(event)) {
                    count = storedCount + 1;
                } else {
                    count = storedCount;
                }
            } else {
                count = storedCount;
            }
            // The count is stored as a string under the event key itself, replacing the old count.
            storePreference(event, String.valueOf(count));
            LogManager.logInfo(event + "-" + count);
        }
    }

    /**
     * Keeps the first manufacturer, because "b" is written only while it still holds the seeded
     * "0". The login report then sends the stored "b" as its "b" parameter.
     */
    public static void reportLogin(String deviceMfr) {
        reportKind = loginCode;
        String mfr = getPreference("b");
        if (mfr.equalsIgnoreCase("0")) {
            storePreference("b", deviceMfr);
        }
        long serviceId = ManagerProvider.getInstance().getPreferencesManager()
                .getLong("serviceid");
        sendStatsRequest(false, 0, serviceId);
    }

    /**
     * Sends "b" as "0", with the formatted date as "a". Unlike hits and duration reports, it is
     * not gated by statsEnabled.
     */
    public static void reportPeriodic() {
        reportKind = periodicCode;
        long serviceId = ManagerProvider.getInstance().getPreferencesManager()
                .getLong("serviceid");
        sendStatsRequest(false, 0, serviceId);
    }

    /**
     * Same as reportFailedHits, except that "d" is sent as 1 instead of 0.
     */
    public static void reportHits(int statusCode, int operationId) {
        if (MetroApplication.getInstance().statsEnabled) {
            reportKind = hitsCode;
            StatsManager.hitsStatusCode = statusCode;
            StatsManager.hitsOperationId = operationId;
            long serviceId = ManagerProvider.getInstance().getPreferencesManager()
                    .getLong("serviceid");
            sendStatsRequest(false, 1, serviceId);
        }
    }

    public static void reportFailedHits(int statusCode, int operationId) {
        if (MetroApplication.getInstance().statsEnabled) {
            reportKind = hitsCode;
            StatsManager.hitsStatusCode = statusCode;
            StatsManager.hitsOperationId = operationId;
            long serviceId = ManagerProvider.getInstance().getPreferencesManager()
                    .getLong("serviceid");
            sendStatsRequest(false, 0, serviceId);
        }
    }

    // Counts successful calls per service and reports once the throttle limit is reached.
    static void onServiceCallChanged(SharedPreferences preferences, String key) {
        int count = 0;
        if (key.equals("STATSACTION")) {
            String action = preferences.getString(key, null);
            if (!TextUtils.isEmpty(action)) {
                String serviceName = action.split("~")[0];
                if (!TextUtils.isEmpty(serviceName)) {
                    // The throttle limit is the stats property named after the service constant,
                    // such as "eUploadFile". Its value must be a decimal integer, optionally
                    // padded with spaces.
                    int limit = Integer.parseInt(ManagerProvider.getInstance()
                            .getResourceManager().getStatsProperty(serviceName).trim());
                    if (!TextUtils.isEmpty(String.valueOf(limit))) {
                        successThrottleLimit = limit;
                    } else {
                        successThrottleLimit = Integer.parseInt(ManagerProvider.getInstance()
                                .getResourceManager()
                                .getStatsProperty("DEFAULT_API_SUCCESS_THROTTLE_LIMIT"));
                    }
                    // Adds this success to the count stored under the service name. The count is
                    // read with getInt, so it must have been written as an int.
                    int successCount = preferences.getInt(serviceName, 0) + 1;
                    // The report fires only on the call that makes the count exactly equal to the
                    // limit, and the counter then goes back to 0. Example: with limit 5, a stored
                    // 4 gives 5, a report with "hits"="5", and a stored 0. A stored 3 just becomes
                    // 4.
                    if (successCount == successThrottleLimit) {
                        int statsCode = 0;
                        // Maps the constant name back to its stats code. A name with no matching
                        // constant gives 0.
                        for (StatsManager$API_SERVICE service : StatsManager$API_SERVICE.values()) {
                            if (TextUtils.equals(service.name(), serviceName)) {
                                statsCode = service.getStatsCode();
                                break;
                            }
                        }
                        String operationStatsCode = String.valueOf(statsCode);
                        int hits = successThrottleLimit;
                        HashMap<String, String> statsMap = new HashMap<String, String>();
                        statsMap.put("a", String.valueOf(System.currentTimeMillis() / 1000L));
                        statsMap.put("a", operationStatsCode);
                        statsMap.put("b", "0");
                        // lastStatusCode is the status code last passed to saveLastServiceCall.
                        statsMap.put("c", String.valueOf(lastStatusCode));
                        statsMap.put("d", "0");
                        statsMap.put("error", hitsCode);
                        statsMap.put("module", module);
                        statsMap.put("product", product);
                        statsMap.put("version", getAppVersion());
                        statsMap.put("language", getLanguage());
                        statsMap.put("country", Locale.getDefault().getDisplayCountry());
                        statsMap.put("os", MetroUtils.getOsVersion());
                        statsMap.put("manufacturer", MetroUtils.getDeviceManufacturer());
                        statsMap.put("model", MetroUtils.getDeviceModel());
                        statsMap.put("mid", machineId);
                        statsMap.put("hits", String.valueOf(hits));
                        LogManager.logVerbose("Stats Request Operation ID:" + operationStatsCode
                                + " : Request Parameters :" + statsMap);
                        StatsMapRetryThread hitsThread = new StatsMapRetryThread(statsMap);
                        hitsThread.start();
                    } else {
                        count = successCount;
                    }
                    if (requestPrefs != null) {
                        Editor editor = requestPrefs.edit();
                        editor.putInt(serviceName, count);
                        editor.commit();
                    }
                    LogManager.logInfo(serviceName + "-" + count);
                }
            }
        }
    }

    /**
     * The state is stored under logout_action and then sent as "b". The serviceId argument is
     * passed on, but sendStatsRequest puts it only into duration reports.
     */
    public static void reportLogout(String state, long serviceId) {
        reportKind = logoutCode;
        LogManager.logVerbose(":::::::::Logout State::::::::::" + state);
        storePreference("logout_action", state);
        sendStatsRequest(true, 0, serviceId);
    }

    /**
     * Writes action straight into the "s2" counter without a STATSACTION event. The next "s2"
     * event in onStatsActionChanged steps from this value.
     */
    public static void registerAutoUpload(String action) {
        LogManager.logVerbose("registerAutoUploadStatus called-->");
        StatsManager.storePreference("s2", action);
    }

    /**
     * The static reportKind stays unchanged. When the server is
     * unavailable, only the code and unavailableCode are sent, without operation, result or bucket
     * names.
     */
    public static void sendErrorReport(String errorCode, String operation, String result,
            boolean isMetroServerUnavailable) {
        // service_id here is read from the preference at call time, not taken from the static
        // serviceId string that initialize loads.
        long serviceId = ManagerProvider.getInstance().getPreferencesManager()
                .getLong("serviceid");
        HashMap<String, String> statsMap = new HashMap<String, String>();
        statsMap.put("service_id", String.valueOf(serviceId));
        statsMap.put("a", MetroUtils.formatDateWithZone(System.currentTimeMillis()));
        if (!isMetroServerUnavailable) {
            statsMap.put("b", errorCode);
            statsMap.put("c", operation);
            statsMap.put("d", result);
            statsMap.put("error", failureCode);
            String exBuckets = ManagerProvider.getInstance().getDbManager()
                    .getExternalBucketNames();
            String inBuckets = ManagerProvider.getInstance().getDbManager()
                    .getInternalBucketNames();
            statsMap.put("e", exBuckets);
            statsMap.put("f", inBuckets);
        } else {
            statsMap.put("b", errorCode);
            statsMap.put("error", unavailableCode);
        }
        statsMap.put("module", module);
        statsMap.put("product", product);
        statsMap.put("version", getAppVersion());
        statsMap.put("language", getLanguage());
        statsMap.put("country", Locale.getDefault().getDisplayCountry());
        statsMap.put("os", MetroUtils.getOsVersion());
        statsMap.put("manufacturer", MetroUtils.getDeviceManufacturer());
        statsMap.put("model", MetroUtils.getDeviceModel());
        statsMap.put("mid", machineId);
        StatsMapFlushThread mapThread = new StatsMapFlushThread(statsMap);
        mapThread.start();
    }

    /**
     * The map is built here, before the thread starts, so it captures reportKind and the other
     * static fields as they are at call time. "a" defaults to a formatted date; hits and duration
     * reports overwrite it.
     */
    private static void sendStatsRequest(boolean isLogoutState, int successfullOps,
            long serviceId) {
        // service_id comes from the static serviceId, and the serviceId argument appears only as
        // "a" of a duration report. Example hits report: operation 6620 with status 200 and
        // successfullOps 1 gives a="10", b="1", c="200", d="1", hits="1".
        HashMap<String, String> statsMap = new HashMap<String, String>();
        statsMap.put("service_id", StatsManager.serviceId);
        statsMap.put("a", MetroUtils.formatDateWithZone(System.currentTimeMillis()));
        if (reportKind.equals(periodicCode) || reportKind.equals(hitsCode)
                || reportKind.equals(durationCode)) {
            if (reportKind.equals(hitsCode)) {
                String STATS_MODULE_KEY = STATS_MODULE;
                ResourceManager resourceManager = ManagerProvider.getInstance()
                        .getResourceManager();
                // Reloads module from the properties, so a hits report picks up the current
                // STATS_REPORT_MODULE value.
                module = resourceManager.getStatsProperty(STATS_MODULE_KEY);
                product = "Sample Drive";
                statsMap.put("a", String.valueOf(toStatsCode(hitsOperationId)));
                statsMap.put("b", "1");
                statsMap.put("c", String.valueOf(hitsStatusCode));
                statsMap.put("d", String.valueOf(successfullOps));
                statsMap.put("hits", "1");

            } else if (reportKind.equals(durationCode)) {
                statsMap.put("a", String.valueOf(serviceId));
                statsMap.put("b", String.valueOf(lastDuration));
            } else if (reportKind.equals(periodicCode)) {
                statsMap.put("b", "0");
            }
        } else if (!isLogoutState) {
            // Login, and any kind not handled above, sends the stored manufacturer "b". Logout
            // sends the stored logout_action instead.
            statsMap.put("b", getPreference("b"));
        } else {
            statsMap.put("b", getPreference("logout_action"));
        }
        LogManager.logVerbose("Error code-->" + reportKind);
        statsMap.put("error", reportKind);
        statsMap.put("module", module);
        statsMap.put("product", product);
        statsMap.put("version", getAppVersion());
        statsMap.put("language", getLanguage());
        statsMap.put("country", Locale.getDefault().getDisplayCountry());
        statsMap.put("os", MetroUtils.getOsVersion());
        statsMap.put("manufacturer", MetroUtils.getDeviceManufacturer());
        statsMap.put("model", MetroUtils.getDeviceModel());
        statsMap.put("mid", machineId);
        StatsMapThread mapThread = new StatsMapThread(statsMap);
        mapThread.start();
    }

    /**
     * A blocking network call. It builds the URL from the METRO_STATS_REPORT_URL property plus the
     * map, sends a GET and reads only the status code. Every exception is caught and logged, and
     * the outcome is only logged, so callers cannot tell success from failure. statusCode stays 0
     * when no response arrives.
     */
    public static void sendRequest(HashMap<String, String> statsMap) {
        HttpURLConnection conn = null;
        String STATS_REPORTING_URL = null;
        ResourceManager resourceManager = ManagerProvider.getInstance().getResourceManager();
        STATS_REPORTING_URL = resourceManager
                .getMetroProperty("METRO_STATS_REPORT_URL");
        String reportingURL = appendQueryParams(STATS_REPORTING_URL, statsMap);
        int statusCode = 0;
        try {
            // Sets a system property for the whole process, so keep-alive is disabled for every
            // HttpURLConnection, not just this one.
            System.setProperty("http.keepAlive", "false");
            URL url = new URL(reportingURL);
            conn = (HttpURLConnection) url.openConnection();
            // Only the connect timeout is set, at three seconds. No read timeout is set here.
            conn.setConnectTimeout(3000);
            conn.setRequestProperty("Host", url.getHost());
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setInstanceFollowRedirects(false);
            conn.setRequestMethod("GET");
            conn.connect();
            statusCode = conn.getResponseCode();
        } catch (UnknownHostException uhe) {
            LogManager
            .logError("UnknownHostException in StatsManager.processHttpRequest() method. Exception message is : "
                    + uhe.getMessage());
        } catch (MalformedURLException mue) {
            LogManager
            .logError("MalformedURLException in StatsManager.processHttpRequest() method. Exception message is : "
                    + mue.getMessage());
        } catch (IOException ie) {
            LogManager
            .logError("IOException in StatsManager.processHttpRequest() method. Exception message is : "
                    + ie.getMessage());
        } catch (Exception e) {
            LogManager
            .logError("Exception in StatsManager.processHttpRequest() method. Exception message is : "
                    + e.getMessage());
        } finally {
            if (conn instanceof HttpURLConnection) {
                (conn).disconnect();
            }
            if (statusCode == HttpURLConnection.HTTP_OK) {
                LogManager.logDebug("--------------StatsReport successfully sent:: Code :: " + "  "
                        + statusCode + " and URL :: " + reportingURL);
            }

            else {
                LogManager.logDebug("-------------- StatsReport Failed to send::Code:: " + " "
                        + statusCode + " and URL :: " + reportingURL);
            }
        }
    }

    /**
     * Each recorder only writes STATSACTION. The counter under its key changes when
     * onStatsActionChanged handles that write.
     */
    public static void recordSearch() {
        StatsManager.storeEvent("s");
    }

    public static void recordPasscodeToggle() {
        // "c" toggles between 0 and 1 instead of counting.
        StatsManager.storeEvent("c");
    }

    public static void recordDownload() {
        StatsManager.storeEvent("t");
    }

    public static void recordUnpin() {
        StatsManager.storeEvent("u");
    }

    public static void recordEventR() {
        StatsManager.storeEvent("r");
    }

    public static void recordSearchOpened() {
        StatsManager.storeEvent("k");
    }

    public static void recordSettingsOpened() {
        StatsManager.storeEvent("l");
    }

    public static void recordAccountSwitch() {
        StatsManager.storeEvent("v");
    }

    public static void recordEventY() {
        StatsManager.storeEvent("y");
    }

    public static void recordMove() {
        StatsManager.storeEvent("m");
    }

    public static void recordViewSwitch() {
        StatsManager.storeEvent("m2");
    }

    public static void recordCommentsOpened() {
        StatsManager.storeEvent("e2");
    }

    public static void recordPin() {
        StatsManager.storeEvent("o");
    }

    public static void recordActivitiesOpened() {
        StatsManager.storeEvent("h2");
    }

    public static void recordShareInvite() {
        StatsManager.storeEvent("i2");
    }

    public static void recordUploadListNavigation() {
        StatsManager.storeEvent("q2");
    }

    public static void recordSortByDate() {
        StatsManager.storeEvent("n2");
    }

    public static void recordSortByName() {
        StatsManager.storeEvent("o2");
    }

    public static void recordExport() {
        StatsManager.storeEvent("p2");
    }

    public static void recordRename() {
        StatsManager.storeEvent("r2");
    }

    public static void recordDelete() {
        StatsManager.storeEvent("d2");
    }

    public static void recordCreateFolder() {
        StatsManager.storeEvent("f2");
    }

    public static void recordContributorsOpened() {
        StatsManager.storeEvent("g2");
    }

    /**
     * Stored as "c2". flushStats sends it as "c" in the trimmed map, separate from the "c" toggle
     * that stays in the raw map.
     */
    public static void recordCommentPosted() {
        StatsManager.storeEvent("c2");
    }

    public static void recordAccountRename() {
        StatsManager.storeEvent("n");
    }

    public static void recordConnectionLost() {
        StatsManager.storeEvent("e");
    }

    /**
     * Overwrites the key with commit, which blocks the caller until the write is done. Nothing is
     * stored before initialize.
     */
    static void storePreference(String key, String desc) {
        if (statsPrefs != null) {
            Editor editor = statsPrefs.edit();
            editor.putString(key, desc);
            editor.commit();
            LogManager.logVerbose("storeInSharedPreferences preferenceKey -->>" + key
                    + "--preferenceValue-->" + desc);
        }
    }

    /**
     * Before initialize the event is dropped, not queued.
     */
    private static void storeEvent(String eventIndex) {
        if (statsPrefs != null) {
            Editor editor = statsPrefs.edit();
            // The nanosecond suffix makes each write differ from the previous value, so a repeated
            // event still fires the change listener, also within one millisecond.
            editor.putString("STATSACTION", eventIndex + "~" + System.nanoTime());
            editor.commit();
        }
    }

    /**
     * Returns "" before initialize and "0" for a key never written.
     */
    private static String getPreference(String key) {
        return statsPrefs == null ? "" : statsPrefs.getString(key, "0");
    }

    /**
     * For each stale user id, the stored counters are sent twice and then cleared. One send is the
     * raw map with error 2000, and the other is the trimmed map of "2"-suffixed keys with error
     * 2001. Both maps get "a" and "b" set to the number of stale ids, for example "3" each when
     * three users are stale.
     */
    public final void flushStats() {
        ArrayList<Long> idList = ManagerProvider.getInstance().getDbManager().getStaleUserIds();
        if (idList != null) {
            Iterator<Long> iterator = idList.iterator();
            Long id;
            while (iterator.hasNext()) {
                id = iterator.next();
                long mappedId = id.longValue();
                servicePrefs = ManagerProvider.getInstance().getPreferencesManager()
                        .getStatsPreferencesFor(mappedId);
                String.valueOf(mappedId);
                // Takes every value in that user's preferences. STATSACTION and last_updated_time
                // are removed below so they are not sent as parameters.
                HashMap<String, String> statsMap = servicePrefs != null ? (HashMap<String, String>) servicePrefs
                        .getAll() : null;
                        if (statsMap != null) {
                            statsMap.remove("STATSACTION");
                            statsMap.remove("last_updated_time");
                            statsMap.put("service_id", serviceId);
                            statsMap.put("error", defaultErrorCode);
                            statsMap.put("module", module);
                            statsMap.put("product", product);
                            statsMap.put("language", getLanguage());
                            statsMap.put("version", getAppVersion());
                            statsMap.put("os", MetroUtils.getOsVersion());
                            statsMap.put("mid", machineId);
                        }
                        rawStats = statsMap;
                        StatsManager.trimStats(this);
                        String.valueOf(mappedId);
                        trimmedStats.put("service_id", serviceId);
                        trimmedStats.put("error", offlineErrorCode);
                        trimmedStats.put("module", module);
                        trimmedStats.put("product", product);
                        trimmedStats.put("language", getLanguage());
                        trimmedStats.put("version", getAppVersion());
                        trimmedStats.put("os", MetroUtils.getOsVersion());
                        trimmedStats.put("mid", machineId);
                        if (rawStats != null && trimmedStats != null) {
                            rawStats.put("b", String.valueOf(idList.size()));
                            rawStats.put("a", String.valueOf(idList.size()));
                            trimmedStats.put("b", String.valueOf(idList.size()));
                            trimmedStats.put("a", String.valueOf(idList.size()));
                            StatsSendThread sendThread = new StatsSendThread(this);
                            sendThread.start();
                        }
                        // Cleared after the send thread is started, so that user's counters start
                        // again from nothing.
                        if (servicePrefs != null) {
                            Editor editor = servicePrefs.edit();
                            editor.clear();
                            editor.commit();
                        }
            }
            // Runs once after the loop, for the whole id list, including ids whose preferences
            // were null.
            ManagerProvider.getInstance().getDbManager().updateStatsTimestamp(idList);
        }
    }

    /**
     * For each listed key, puts its raw value under the name with every "2" removed, then deletes
     * the key from the raw map. Example: raw {c2="4", c="1"} leaves raw {c="1"} and trimmed
     * {c="4"}. A key absent from the raw map becomes a null value, which appendQueryParams skips.
     */
    private static void trimStats(StatsManager sm) {
        HashMap<String, String> statsMapTrimmed = new HashMap<String, String>();
        String replaceKey;
        for (String key : StatsManager.twoSuffixKeys) {
            replaceKey = key.replaceAll("2", "");
            statsMapTrimmed.put(replaceKey, sm.rawStats.get(key));
            sm.rawStats.remove(key);
        }
        sm.trimmedStats = statsMapTrimmed;
    }

    /**
     * Scans for the first constant with this operation id. An unknown id returns 0, which is also
     * eBind's code: 6620 gives 10, but 9999 and 5006 both give 0.
     */
    private static int toStatsCode(int code) {
        int returnCode = 0;
        for (StatsManager$API_SERVICE service : StatsManager$API_SERVICE.values()) {
            if (service.getOperationId() == code) {
                returnCode = service.getStatsCode();
                return returnCode;
            }
        }
        return returnCode;

    }

    /**
     * Returns "" for an unknown id. saveLastServiceCall then writes "~<millis>", which
     * onServiceCallChanged drops because the part before "~" is empty.
     */
    private static String getServiceName(int code) {
        for (StatsManager$API_SERVICE service : StatsManager$API_SERVICE.values()) {
            if (service.getOperationId() == code) {
                return service.name();
            }
        }
        return "";
    }

    /**
     * Uses STATS_REPORT_LONG_INTERVAL only when lastUsedServer is exactly "PROD". Otherwise it
     * uses the short interval, including when no server is stored. Both values must parse as
     * longs.
     */
    public static long getReportInterval() {
        ResourceManager resourceManager = ManagerProvider.getInstance().getResourceManager();
        if (TextUtils.equals(ManagerProvider.getInstance().getPreferencesManager()
                .getString("lastUsedServer"), "PROD")) {
            return Long.parseLong(resourceManager
                    .getStatsProperty("STATS_REPORT_LONG_INTERVAL"));
        }
        return Long.parseLong(resourceManager
                .getStatsProperty("STATS_REPORT_SHORT_INTERVAL"));

    }

    /**
     * Runs only when stats are enabled. The millisecond suffix makes repeated calls distinct. Two
     * calls for the same service within one millisecond write the same value, and Android does not
     * report an unchanged value as a change.
     */
    public static void saveLastServiceCall(int statusCode, int operationId) {
        if (MetroApplication.getInstance().statsEnabled) {
            // Set before the commit, whose listener reports it and may run inside the commit.
            lastStatusCode = statusCode;
            if (requestPrefs != null) {
                Editor editor = requestPrefs.edit();
                editor.putString("STATSACTION", getServiceName(operationId) + "~"
                        + System.currentTimeMillis());
                editor.commit();
            }
        }
    }

    public static void unusedHookF() {}

    public static void unusedHookG() {}

    public static void unusedHookI() {}

    public static void unusedHookH() {}

    /**
     * A downloaded file that failed its hash check is reported the way the media player reports
     * it: the service id as the state and the item id.
     */
    public static void logValidationFailure(long serviceId, long serviceItemId) {
        // The item id lands in reportLogout's serviceId parameter, which the logout report does
        // not send. Only the service id reaches the report, as "b".
        reportLogout(String.valueOf(serviceId), serviceItemId);
    }
}
