/*
 * Reads configuration from raw property resources and builds service URLs from it. The constructor
 * fills environmentProperties and statsProperties and reads flags and ids from the environment
 * file. It then calls initEnvironment, which picks the server saved under lastUsedServer or, when
 * none is saved, the ENVIRONMENT property. loadEnvironment layers the shared metroconfig file and
 * the chosen server file into metroProperties. It also writes the choice back to lastUsedServer,
 * so the next start loads the same server. buildUrl and the getters read from these Properties
 * objects.
 */
package com.lanretro.metro.managers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.nortonzone.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Properties;

/**
 * Loads the app configuration from raw property resources and builds service URLs.
 */
public final class ResourceManager {

    /**
     * The server environments the app can load.
     */
    public enum MetroEnvironments {

        /**
         * The codes equal each constant's position in this list. Lookups by text go through
         * name(), not the code.
         */
        DEVINT(0), QA1(1), QA2(2), PROD(3), DEV(4), DEV3(5), STAGING(6), QA3(7);

        private int code;

        private MetroEnvironments(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }
    }

    private final Resources resources;

    private MetroEnvironments currentEnvironment;

    /**
     * Holds metroconfig plus the current server file, filled by loadEnvironment; it stays empty
     * until an environment loads.
     */
    private final Properties metroProperties;

    private final Properties environmentProperties;

    private final Properties statsProperties;

    private boolean switchEnvironment;

    private boolean hockeyAppUpdate;

    private String hockeyAppId;

    private String facebookAppId;

    private String logLevel;

    private int apiSuccessThrottleLimit;

    /**
     * The environment file must define SWITCH_ENVIRONMENT, HOCKEY_APP_UPDATE and
     * API_SUCCESS_THROTTLE_LIMIT. getProperty returns null for a missing key, so equals or
     * parseInt would throw and construction would fail. The preferences manager must also be
     * ready, because initEnvironment uses it.
     */
    public ResourceManager(Context context) {

        resources = context.getResources();

        metroProperties = new Properties();
        environmentProperties = new Properties();
        statsProperties = new Properties();

        loadEnvironmentProperties();

        LogManager.logInfo("================Resource Manager =============");
        InputStream statsStream = resources.openRawResource(R.raw.stats_config);

        try {

            statsProperties.load(statsStream);
        } catch (IOException e) {

            e.printStackTrace();
        }

        loadEnvironmentProperties();
        switchEnvironment = false;
        // Only the exact value "1" turns the flag on; any other value leaves it false.
        if (environmentProperties.getProperty("SWITCH_ENVIRONMENT").equals("1")) {
            switchEnvironment = true;
        }
        hockeyAppUpdate = false;
        if (environmentProperties.getProperty("HOCKEY_APP_UPDATE").equals("1")) {
            hockeyAppUpdate = true;
        }
        hockeyAppId = environmentProperties.getProperty("HOCKEY_APP_ID");
        facebookAppId = environmentProperties.getProperty("FACEBOOK_APP_ID");

        // A value that is not a whole number throws NumberFormatException.
        apiSuccessThrottleLimit = Integer.parseInt(environmentProperties
                .getProperty("API_SUCCESS_THROTTLE_LIMIT"));

        // Runs last because the default environment name comes from environmentProperties, which
        // must already be loaded.
        initEnvironment();
    }

    /**
     * Returns an empty string when the package info cannot be read for any reason.
     */
    private static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        String result = "";
        try {
            result = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException exception) {

        } catch (Exception e) {

        }
        return result;
    }

    public static String getBuildVersionName() {
        Context context = MetroApplication.getInstance().getAppContext();

        String result = getVersionName(context);
        LogManager.logInfo("######   Build Verion Name ###### " + result);
        return result;
    }

    /**
     * Matching ignores case, so "qa2" loads QA2. A name that matches no constant loads nothing and
     * leaves currentEnvironment unchanged.
     */
    private void loadEnvironmentByName(String envName) {

        MetroEnvironments[] enums = MetroEnvironments.values();
        for (MetroEnvironments envrionment : enums) {
            if (envrionment.name().equalsIgnoreCase(envName)) {
                LogManager.logDebug("Envrionment Match Found :" + envrionment.name());
                LogManager.logInfo("Environment match found= and loading envrionment" + envrionment.name());
                loadEnvironment(envrionment);
                break;
            }
        }
    }

    /**
     * Returns -1 when the package info cannot be read.
     */
    public static int getVersionCode() {
        Context context = MetroApplication.getInstance().getAppContext();
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        int versionCode = -1;
        try {
            versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException exception) {

        } catch (Exception e) {

        }
        return versionCode;
    }

    private void loadEnvironmentProperties() {

        // Properties.load adds or overwrites keys, so loading the same resource again leaves the
        // same values. On an IOException, any keys read before the error stay.
        InputStream envStream = resources.openRawResource(R.raw.environment);
        try {
            environmentProperties.load(envStream);
        } catch (IOException e) {

            e.printStackTrace();
        }

    }

    /**
     * Joins a base URL property with the endpoint's property and fills a format placeholder in it
     * with the URL-encoded param. Encoding "a b" yields "a+b".
     */
    public final String buildUrl(int moduleType, String endpoint, String param) {
        String url = null;
        switch (moduleType) {
            case 0:
                // The SSO module ignores param and applies no formatting.
                url = metroProperties.getProperty("SSO_BASE_URL")
                        + metroProperties.getProperty(endpoint);
                break;
            case 1:
                url = metroProperties.getProperty("METRO_BASE_URL")
                        + metroProperties.getProperty(endpoint);
                // With an empty param, the URL is returned with any placeholder left unformatted.
                if (!TextUtils.isEmpty(param)) {
                    String encodedOwnerId = param;
                    try {
                        encodedOwnerId = URLEncoder.encode(param, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        LogManager.logError(this, e.getMessage());
                    }
                    url = String.format(url, encodedOwnerId);
                }
                break;
            default:
                url = metroProperties.getProperty("TALOS_BASE_URL")
                        + metroProperties.getProperty(endpoint);

                // "0" is treated as no owner, so an empty string is put into the placeholder.
                if (!TextUtils.isEmpty(param) && TextUtils.equals("0", param)) {
                    param = "";

                }
                if (!TextUtils.isEmpty(param)) {
                    String owner = param;
                    try {
                        owner = URLEncoder.encode(param, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        LogManager.logError(this, e.getMessage());
                    }
                    url = String.format(url, owner);
                } else {
                    url = String.format(url, param);
                }
                break;

        }
        return url;
    }

    /**
     * Returns null for an absent key, and for every key until an environment has loaded.
     */
    public final String getMetroProperty(String metroProperty) {
        return metroProperties.getProperty(metroProperty);
    }

    /**
     * Only changes the field. It neither loads that environment's files nor updates
     * lastUsedServer.
     */
    public final void setCurrentEnvironment(MetroEnvironments currentEnvironment) {
        this.currentEnvironment = currentEnvironment;
    }

    public final boolean isHockeyAppUpdateEnabled() {
        return hockeyAppUpdate;
    }

    public final String getEnvironmentProperty(String metroProperty) {
        return environmentProperties.getProperty(metroProperty);
    }

    /**
     * Example: QA2 saves "QA2" as lastUsedServer, then loads metroconfig and server_qa2. Keys from
     * an earlier environment that the new files do not define keep their old values.
     */
    public final void loadEnvironment(MetroEnvironments metroEnvironment) {
        InputStream metroConfig = null;
        InputStream environment = null;

        switch (metroEnvironment) {

            case DEVINT:

                // DEVINT Environment
                LogManager.logDebug("Loading DEVINT Environment");
                ManagerProvider.getInstance().getPreferencesManager()
                        .putString("lastUsedServer", "DEVINT");

                metroConfig = resources.openRawResource(R.raw.metroconfig);
                environment = resources.openRawResource(R.raw.server);

                currentEnvironment = MetroEnvironments.DEVINT;

                break;

            case QA1:
                // QA1 Environment
                LogManager.logDebug("Loading QA1 Environment");
                ManagerProvider.getInstance().getPreferencesManager()
                        .putString("lastUsedServer", "QA1");
                metroConfig = resources.openRawResource(R.raw.metroconfig);
                environment = resources.openRawResource(R.raw.server_qa);

                currentEnvironment = MetroEnvironments.QA1;

                break;

            case QA2:
                // QA2 Environment
                LogManager.logDebug("Loading QA2 Environment");
                ManagerProvider.getInstance().getPreferencesManager()
                        .putString("lastUsedServer", "QA2");
                metroConfig = resources.openRawResource(R.raw.metroconfig);
                environment = resources.openRawResource(R.raw.server_qa2);

                currentEnvironment = MetroEnvironments.QA2;

                break;
            case QA3:
                // QA3 Environment
                LogManager.logDebug("Loading QA3 Environment");
                ManagerProvider.getInstance().getPreferencesManager()
                        .putString("lastUsedServer", "QA3");
                metroConfig = resources.openRawResource(R.raw.metroconfig);
                environment = resources.openRawResource(R.raw.server_qa3);

                currentEnvironment = MetroEnvironments.QA3;

                break;
            case PROD:

                // PROD Environment
                LogManager.logDebug("Loading PROD Environment");
                ManagerProvider.getInstance().getPreferencesManager()
                        .putString("lastUsedServer", "PROD");
                metroConfig = resources.openRawResource(R.raw.metroconfig);
                environment = resources.openRawResource(R.raw.server_prod);

                currentEnvironment = MetroEnvironments.PROD;

                break;
            case DEV:
                // DEV Environment
                LogManager.logDebug("Loading DEV Environment");
                ManagerProvider.getInstance().getPreferencesManager()
                        .putString("lastUsedServer", "DEV");
                metroConfig = resources.openRawResource(R.raw.metroconfig);
                environment = resources.openRawResource(R.raw.server_dev);

                currentEnvironment = MetroEnvironments.DEV;

                break;
            case DEV3:
                // DEV3 Environment
                LogManager.logDebug("Loading DEV3 Environment");
                ManagerProvider.getInstance().getPreferencesManager()
                        .putString("lastUsedServer", "DEV3");
                metroConfig = resources.openRawResource(R.raw.metroconfig);
                environment = resources.openRawResource(R.raw.server_dev3);

                currentEnvironment = MetroEnvironments.DEV3;

                break;
            case STAGING:
                // Staging
                LogManager.logDebug("Loading Staging Environment");
                ManagerProvider.getInstance().getPreferencesManager()
                        .putString("lastUsedServer", "STAGING");
                metroConfig = resources.openRawResource(R.raw.metroconfig);
                environment = resources.openRawResource(R.raw.server_staging);

                currentEnvironment = MetroEnvironments.STAGING;

                break;
        }

        try {

            // The server file loads second, so its keys override the same keys in metroconfig.
            metroProperties.load(metroConfig);
            metroProperties.load(environment);
        } catch (IOException e) {
            LogManager.logError(this, e.getMessage());
        }

    }

    public final boolean isSwitchEnvironment() {
        return switchEnvironment;
    }

    public final MetroEnvironments getCurrentEnvironment() {
        return currentEnvironment;
    }

    public final String getEnvironmentName() {
        return environmentProperties.getProperty("ENVIRONMENT");
    }

    public final String getEnvironmentValue(String environmentProperty) {
        return environmentProperties.getProperty(environmentProperty);
    }

    /**
     * Caches and returns the raw LOG_LEVEL string, or null when the key is absent.
     */
    public final String loadLogLevel() {
        logLevel = environmentProperties.getProperty("LOG_LEVEL");
        return logLevel;
    }

    public final String getStatsProperty(String metroProperty) {
        return statsProperties.getProperty(metroProperty);
    }

    /**
     * Throws NumberFormatException when the property is missing or not a whole number.
     */
    public final int getIntProperty(String metroProperty) {
        return Integer.parseInt(getMetroProperty(metroProperty));
    }

    public final void initEnvironment() {
        // Initialized first so that lastUsedServer can be read from the preferences.
        ManagerProvider.getInstance().getPreferencesManager().initAppPreferences();
        String environment = ManagerProvider.getInstance().getPreferencesManager()
                .getString("lastUsedServer");

        // A saved name takes priority: a saved "QA2" loads QA2 even when the ENVIRONMENT property
        // names PROD.
        if (!TextUtils.isEmpty(environment)) {
            // Load the Last Used Environment
            LogManager.logDebug("Loading the Last known/Selected  Environment :"
                    + environment);
            loadEnvironmentByName(environment);
        } else {
            // Load the default Environment from the environment properties
            String defaultEnvironmentName = environmentProperties.getProperty("ENVIRONMENT");
            LogManager.logDebug("Loading the Default  Environment :"
                    + defaultEnvironmentName);
            loadEnvironmentByName(defaultEnvironmentName);
        }

    }

    public final String getHockeyAppId() {
        return hockeyAppId;
    }

    public final String getFacebookAppId() {
        return facebookAppId;
    }
}
