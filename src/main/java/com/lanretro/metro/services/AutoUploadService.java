/*
 * Android service that keeps two broadcast receivers registered while it lives. One receives the
 * system battery-changed broadcast and an app battery-level action; the other receives an app
 * media-activate action. onCreate registers the service with the media upload state manager as its
 * listener and then registers the receivers at once. onShow adds the receivers, and onHide and
 * onDestroy remove them.
 */
package com.lanretro.metro.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.UiStateManager;
import com.lanretro.metro.managers.ViewListener;
import com.lanretro.metro.receivers.AutoUploadLoaderReceiver;
import com.lanretro.metro.receivers.BatteryStatusReceiver;

/**
 * Service that registers the battery and media activation receivers used for auto upload.
 * The receivers are registered in {@link #onShow()} and unregistered in {@link #onHide()},
 * driven by the media upload state manager this service listens to.
 */
public class AutoUploadService extends Service implements ViewListener {

    /**
     * Obtained in onCreate, where this service is set on it as view listener.
     */
    private UiStateManager settingsManager;

    /**
     * Non-null only between onShow and onHide; the null check in onHide depends on this.
     */
    private BatteryStatusReceiver batteryReceiver;

    private AutoUploadLoaderReceiver loaderReceiver;

    /**
     * Returning null means clients cannot bind; the service is only started.
     */
    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    /**
     * Each call creates fresh receiver instances and registers them on this service's context. The
     * battery filter matches both the system battery action and the app's own level-change action.
     */
    @Override
    public final void onShow() {
        batteryReceiver = new BatteryStatusReceiver();
        final IntentFilter batteryIntentFilter = new IntentFilter();
        batteryIntentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        batteryIntentFilter.addAction("com.lanretro.metro.services.ACTION_MEDIA_BATTERY_LEVEL_CHANGE");
        registerReceiver(batteryReceiver, batteryIntentFilter);

        loaderReceiver = new AutoUploadLoaderReceiver();
        final IntentFilter loaderIntentFilter = new IntentFilter();
        loaderIntentFilter.addAction("com.lanretro.metro.services.ACTION_MEDIA_ACTIVATE");
        registerReceiver(loaderReceiver, loaderIntentFilter);
    }

    /**
     * Each receiver is unregistered at most once and its field is cleared, so a second onHide,
     * such as the one from onDestroy after an earlier hide, does nothing.
     */
    @Override
    public final void onHide() {
        if(batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }

        if(loaderReceiver != null) {
            unregisterReceiver(loaderReceiver);
            loaderReceiver = null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        settingsManager = ManagerProvider.getInstance().getMediaUploadStateManager();
        settingsManager.setViewListener(this);
        // Registers the receivers right away instead of waiting for the manager to call onShow.
        onShow();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        onHide();
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId)
    {
        // START_STICKY makes the system recreate the service after it is killed, which runs
        // onCreate again and so re-registers the receivers.
        return Service.START_STICKY;
    }
}
