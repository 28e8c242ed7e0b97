/*
 * Broadcast receiver that compares battery charge with the auto-upload battery threshold from
 * AutoUploadUtils. It updates the is_battery_available preference and the upload UI state. Status
 * and level come either from the system battery broadcast or from the extras bundle of a custom
 * action, and that bundle may also flag new settings. The batteryState field remembers the last
 * branch taken, so the upload manager is called only when the state flips, the threshold changes
 * or new settings arrive.
 */
package com.lanretro.metro.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.UiStateManager;
import com.lanretro.metro.util.AutoUploadUtils;

public class BatteryStatusReceiver extends BroadcastReceiver {

    /**
     * Sentinel for "not yet known" in the three state fields, and the level used when the level
     * extra is missing.
     */
    private final int unsetValue = -1;
    private final int defaultStatus = 1;
    private final int chargingStatus = 2;
    /**
     * Holds defaultStatus after the below-threshold branch and chargingStatus after the
     * at-or-above or charging branch; it stays -1 until a broadcast reaches one of them.
     */
    private int batteryState = unsetValue;
    private int defaultLevel = unsetValue;
    /**
     * Threshold in force when the empty state was last set; a different current threshold makes
     * setEmptyState run again.
     */
    private int lowBatteryLevel = unsetValue;
    private UiStateManager uploadManager;

    public BatteryStatusReceiver() {
        uploadManager = ManagerProvider.getInstance().getMediaUploadStateManager();
    }

    private static boolean isCharging(int status) {
        // Only status 2 counts as charging; any other value, including the default 1 used when the
        // extra is absent, counts as not charging.
        return 2 == status;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ((action.equals(Intent.ACTION_BATTERY_CHANGED))
                || (action.equals("com.lanretro.metro.services.ACTION_MEDIA_BATTERY_LEVEL_CHANGE"))) {
            int uploadBatteryLevel = AutoUploadUtils.getBatteryLevel();
            boolean isDeviceCharging = false;
            boolean hasNewAutoConfig = false;
            int currentDeviceBatteryLevel = 0;
            if ((action.equals("com.lanretro.metro.services.ACTION_MEDIA_BATTERY_LEVEL_CHANGE"))) {
                LogManager.logDebug("RECEIVE AUTO UPLOAD BATTERY ACTION :: " + "CUSTOM INTENT ");
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    LogManager.logDebug("RECEIVE AUTO UPLOAD BATTERY ACTION :: " + "HAS BUNDLE "
                            + bundle);
                    // When true, the state checks below are bypassed, so the UI call runs even if
                    // batteryState has not changed.
                    hasNewAutoConfig = bundle.getBoolean(
                            "include_other_settings", false);
                    // A missing level yields -1, which fails the first level branch because of the
                    // unset check.
                    currentDeviceBatteryLevel = bundle.getInt("level",
                            defaultLevel);
                    isDeviceCharging = isCharging(bundle.getInt(
                            "status", defaultStatus));
                }
            } else {
                LogManager.logDebug("RECEIVE AUTO UPLOAD BATTERY ACTION :: " + "DEVICE INTENT ");
                isDeviceCharging = isCharging(intent.getIntExtra("status",
                        defaultStatus));
                currentDeviceBatteryLevel = intent.getIntExtra("level",
                        defaultLevel);
            }

            LogManager.logDebug("RECEIVE AUTO UPLOAD BATTERY ACTION :: " + action + " >>> " + "isDeviceCharging :: "
                    + isDeviceCharging + ">>> " + "hasNewAutoConfig ::" + hasNewAutoConfig + "  >>>"
                    + "currentDeviceBatteryLevel>>" + currentDeviceBatteryLevel);

            if (!isDeviceCharging) {
                LogManager.logDebug("RECEIVE AUTO UPLOAD BATTERY :: " + uploadBatteryLevel + " level :: "
                        + currentDeviceBatteryLevel + " >>> " + "batteryState :: " + batteryState);
                // With a threshold of 20 and a level of 15 while not charging, the battery is
                // marked unavailable. setEmptyState runs only if the last state was not already
                // low at threshold 20, or if new settings arrived.
                if ((currentDeviceBatteryLevel != unsetValue)
                        && (currentDeviceBatteryLevel < uploadBatteryLevel)) {
                    ManagerProvider.getInstance().getPreferencesManager().putBoolean("is_battery_available", false);
                    if ((batteryState == unsetValue) || (batteryState == chargingStatus)
                            || (lowBatteryLevel != uploadBatteryLevel) || hasNewAutoConfig) {
                        batteryState = defaultStatus;
                        lowBatteryLevel = uploadBatteryLevel;
                        uploadManager.setEmptyState(true);
                    }
                } else if (currentDeviceBatteryLevel >= uploadBatteryLevel) {

                    ManagerProvider.getInstance().getPreferencesManager().putBoolean("is_battery_available", true);

                    // lowBatteryLevel is left as it is, but batteryState becomes chargingStatus,
                    // so a later drop below the same threshold still calls setEmptyState.
                    if ((batteryState == unsetValue) || (batteryState == defaultStatus) || hasNewAutoConfig) {
                        batteryState = chargingStatus;
                        uploadManager.refreshView();
                    }
                }
            } else {
                LogManager.logDebug("DEVICE NOT CHARGING STATE BATTERY STATE:: " + batteryState);
                // While charging, the level is ignored and the battery is always treated as
                // available.
                ManagerProvider.getInstance().getPreferencesManager().putBoolean("is_battery_available", true);
                if ((batteryState == unsetValue) || (batteryState == defaultStatus) || hasNewAutoConfig) {
                    batteryState = chargingStatus;
                    uploadManager.refreshView();
                }
            }
        }
    }
}
