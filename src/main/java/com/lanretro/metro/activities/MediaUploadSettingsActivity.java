/*
 * Shows the stored network mode and battery setting, lets the user change them, and writes nothing
 * until save. The seek bar runs from 0 to 100, and AutoUploadUtils maps its position to a bucket
 * both for the label and when saving. Save stores the mode, stores and broadcasts the battery
 * bucket, turns media auto sync on if it was off, then turns on and activates sync for the
 * service. Cancel stores nothing.
 */
package com.lanretro.metro.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.util.AutoUploadUtils;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;

/**
 * Settings of the camera auto upload: the networks it may use (mode 1 Wi-Fi only, 2 Wi-Fi and
 * mobile) and the battery level below which it pauses. Saving turns the auto upload on for the
 * service in the extras ("serviceid") and returns RESULT_OK (request 4111).
 */
public class MediaUploadSettingsActivity extends FragmentActivity {

    private long serviceId;
    /**
     * Changes in memory only until onSaveInstanceState or save; any value other than 2 displays as
     * Wi-Fi only.
     */
    private int networkMode;
    private SeekBar batterySeekBar;
    private TextView batteryValueView;
    private ImageView wifiCheck;
    private ImageView wifiMobileCheck;
    private VisibilityMonitor visibilityMonitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.media_upload_settings_activity);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            serviceId = extras.getLong("serviceid");
        }
        wifiCheck = (ImageView) findViewById(R.id.media_settings_wifi_check);
        wifiMobileCheck = (ImageView) findViewById(R.id.media_settings_wifi_mobile_check);
        batteryValueView = (TextView) findViewById(R.id.media_settings_battery_value);
        batterySeekBar = (SeekBar) findViewById(R.id.media_settings_battery_seekbar);

        networkMode = AutoUploadUtils.getCameraAutoSyncMode();
        showNetworkMode();
        batterySeekBar.setMax(100);
        // The stored level is turned back into a seek bar position, and updateValue shows the
        // bucket for that position, so the label matches what a save would store.
        batterySeekBar.setProgress(AutoUploadUtils.toBatteryThreshold(AutoUploadUtils.getBatteryLevel()));
        updateValue(batterySeekBar.getProgress());
        // The listener receives the activity, through which it can reach updateValue and
        // saveValue.
        batterySeekBar.setOnSeekBarChangeListener(new MediaUploadSeekBarListener(this));
        visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        visibilityMonitor.register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        visibilityMonitor.unregister();
    }

    private void showNetworkMode() {
        // Exactly one check mark is visible: mode 2 marks Wi-Fi plus mobile, and every other value
        // marks Wi-Fi only.
        wifiCheck.setVisibility(networkMode == 2 ? View.INVISIBLE : View.VISIBLE);
        wifiMobileCheck.setVisibility(networkMode == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows the battery level the seek bar position falls into (20, 30 or 40 percent), the one
     * the upload pauses below.
     */
    final void updateValue(int progress) {
        int threshold = AutoUploadUtils.toBatteryLevelBucket(progress);
        batteryValueView.setText(MetroUtils.formatMessage(new Object[] { threshold },
                getString(R.string.common_percentage_format)));
    }

    /**
     * Stores the battery bucket of the seek bar position and tells the battery receiver, with the
     * device's current battery state, that the setting changed.
     */
    final void saveValue() {
        AutoUploadUtils.setBatteryLevel(AutoUploadUtils.toBatteryLevelBucket(batterySeekBar.getProgress()));
        Bundle args = new Bundle();
        args.putBoolean("include_other_settings", true);
        // A null receiver registers nothing and returns the last sticky battery broadcast, or null
        // if there is none.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            // When the broadcast lacks an extra, -1 is sent in its place.
            args.putInt("level", battery.getIntExtra("level", -1));
            args.putInt("status", battery.getIntExtra("status", -1));
        }
        // The broadcast always carries "include_other_settings"; level and status are added only
        // when the battery state was available.
        AutoUploadUtils.broadcastBatteryLevel(args);
    }

    public void onWifiOnlyClick(View view) {
        networkMode = 1;
        showNetworkMode();
    }

    public void onWifiMobileClick(View view) {
        networkMode = 2;
        showNetworkMode();
    }

    public void onSaveClick(View view) {
        AutoUploadUtils.setCameraAutoSyncMode(networkMode);
        saveValue();
        // The per-service user selection is recorded only when auto sync was off, but
        // turnOnMediaSync below runs in both cases.
        if (!AutoUploadUtils.isAutoSyncMediaEnabled()) {
            AutoUploadUtils.setAutoSyncMedia(true);
            AutoUploadUtils.setUserSelectionStatus(serviceId, true);
        }
        // Takes the camera upload for this service unless another account has it.
        AutoUploadUtils.turnOnMediaSync(serviceId);
        AutoUploadUtils.activateMediaSync();
        // RESULT_OK tells the caller that the settings were stored.
        setResult(RESULT_OK);
        finish();
    }

    public void onCancelClick(View view) {
        // Nothing is stored, so the next visit shows the old values.
        setResult(RESULT_CANCELED);
        finish();
    }
}
