/*
 * Process-wide holder that lazily builds each app manager once and hands out that same instance
 * afterward. setContext must run first, because the no-argument getters build managers from the
 * stored context, which is null until then. Most getters and every ensure method lock the
 * provider, so for those managers the check-then-create step runs once per provider. A different
 * context does not rebuild managers; it swaps in a fresh provider. The internet flag is stored
 * here by setInternetOn and read back through isInternetOn.
 */
package com.lanretro.metro.activities;

import android.content.Context;

import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.managers.BackgroundUploadController;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.DeviceIdentity;
import com.lanretro.metro.managers.HockeyAppManager;
import com.lanretro.metro.managers.ConnectionMonitor;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.MediaCacheManager;
import com.lanretro.metro.managers.PreferencesManager;
import com.lanretro.metro.managers.ResourceManager;
import com.lanretro.metro.managers.UiStateManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.managers.WifiConnectionMonitor;

public class ManagerProvider
{

    /**
     * Only getInstance and setContext create providers. internetOn starts true, so isInternetOn
     * reports online until setInternetOn(false) is called.
     */
    private ManagerProvider()
    {
        context = null;
        externalCacheManager = null;
        connectionMonitor = null;
        wifiMonitor = null;
        preferencesManager = null;
        resourceManager = null;
        deviceIdentity = null;
        dbManager = null;
        hockeyAppManager = null;
        manageUserHelper = null;
        visibilityMonitor = null;
        mediaUploadStateManager = null;
        autoUploadManager = null;
        internetOn = true;
    }

    public static ManagerProvider getInstance()
    {
        // Double-checked locking: the unlocked test skips the lock once the provider exists, and
        // the second test inside the lock stops two threads that both saw null from each creating
        // one.
        if(instance == null)
        {
            synchronized (ManagerProvider.class)
            {
                if(instance == null)
                {
                    instance = new ManagerProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Each private ensure method checks, creates and stores its manager under the provider's lock,
     * so all callers share the first instance built; the context passed on that first call is the
     * one the manager keeps.
     */
    private synchronized ResourceManager ensureResourceManager(Context context1)
    {
        if(resourceManager == null)
        {
            LogManager.logDebug(this, "getResourceManager::resource manager wasn't init yet. init.");
            resourceManager = new ResourceManager(context1);
        }
        return resourceManager;
    }

    private synchronized PreferencesManager ensurePreferencesManager(Context context1)
    {
        if(preferencesManager == null)
        {
            LogManager.logDebug(this, "getPreferencesManager::preferences manager wasn't init yet. init.");
            preferencesManager = new PreferencesManager(context1);
        }
        return preferencesManager;
    }

    private synchronized DbManager ensureDbManager(Context context1)
    {
        if(dbManager == null)
        {
            LogManager.logDebug(this, "getDbManager::db manager wasn't init yet. init");
            dbManager = new DbManager(context1);
        }
        return dbManager;
    }

    private synchronized DeviceIdentity ensureDeviceIdentity(Context context1)
    {
        if(deviceIdentity == null)
        {
            LogManager.logDebug(this, "getDeviceIdentity::device identity wasn't init yet. init.");
            deviceIdentity = new DeviceIdentity(context1);
        }
        return deviceIdentity;
    }

    private synchronized ManageUserHelper ensureManageUserHelper(Context context1)
    {
        if(manageUserHelper == null)
        {
            LogManager.logDebug(this, "getManageUserHelper:: ManageUserHelper  wasn't init yet. init.");
            manageUserHelper = new ManageUserHelper(context1);
        }
        return manageUserHelper;
    }

    private synchronized VisibilityMonitor ensureVisibilityManager(Context context1)
    {
        if(visibilityMonitor == null)
        {
            LogManager.logDebug(this, "getVisiblityManager::VisiblityManager  wasn't init yet. init.");
            visibilityMonitor = new VisibilityMonitor(context1);
        }
        return visibilityMonitor;
    }

    /**
     * The context of the first call is used. Later calls get the same monitor even with a
     * different context.
     */
    public final synchronized ConnectionMonitor ensureConnectionMonitor(Context context1)
    {
        if(connectionMonitor == null)
        {
            LogManager.logDebug(this, "getConnectionMonitor::connection monitor wasn't init yet. init.");
            connectionMonitor = new ConnectionMonitor(context1);
        }
        return connectionMonitor;
    }

    public final void setInternetOn(boolean flag)
    {
        internetOn = flag;
    }

    /**
     * As with ensureConnectionMonitor, the first call's context wins and later calls return the
     * same monitor.
     */
    public final synchronized WifiConnectionMonitor ensureWifiMonitor(Context context1)
    {
        if(wifiMonitor == null)
        {
            LogManager.logDebug(this, "getWifiMonitor::wifi monitor wasn't init yet. init.");
            wifiMonitor = new WifiConnectionMonitor(context1);
        }
        return wifiMonitor;
    }

    public final synchronized MediaCacheManager getExternalCacheManager()
    {
        // Reads the stored context; if setContext has not run yet, the cache manager is built with
        // null and that instance is kept.
        Context context1 = context;
        if(externalCacheManager == null)
        {
            LogManager.logDebug("MetroExternalCacheManager manager wasn't init yet. init.");
            externalCacheManager = new MediaCacheManager(context1);
        }
        return externalCacheManager;
    }

    public final synchronized ConnectionMonitor getConnectionMonitor()
    {
        // The stored context is used only when no monitor exists yet; if ensureConnectionMonitor
        // already ran with another context, that earlier monitor is returned.
        return ensureConnectionMonitor(context);
    }

    /**
     * A second application object in the same process (a host that starts the app again without a
     * new process) gets a fresh provider, so no manager keeps the earlier application's context.
     */
    protected final void setContext(Context context1)
    {
        // Only a second, different context causes replacement. Example: setContext(A) on a fresh
        // provider stores A; setContext(A) again changes nothing; setContext(B) then leaves this
        // provider and its managers untouched and makes getInstance return a new provider holding
        // B, whose managers are built afresh on demand.
        if(context != null && context != context1)
        {
            instance = new ManagerProvider();
            instance.context = context1;
            return;
        }
        context = context1;
    }

    public final synchronized WifiConnectionMonitor getWifiMonitor()
    {
        return ensureWifiMonitor(context);
    }

    /**
     * Needs no context, so this works even before setContext.
     */
    public final synchronized HockeyAppManager getHockeyAppManager()
    {
        if(hockeyAppManager == null)
        {
            LogManager.logDebug(this, "getHockeyAppManager::hockeyAppManager wasn't init yet. init.");
            hockeyAppManager = new HockeyAppManager();
        }
        return hockeyAppManager;
    }

    public final synchronized ManageUserHelper getManageUserHelper()
    {
        return ensureManageUserHelper(context);
    }

    public final synchronized ResourceManager getResourceManager()
    {
        return ensureResourceManager(context);
    }

    public final synchronized PreferencesManager getPreferencesManager()
    {
        return ensurePreferencesManager(context);
    }

    public final synchronized DbManager getDbManager()
    {
        return ensureDbManager(context);
    }

    public final synchronized DeviceIdentity getDeviceIdentity()
    {
        return ensureDeviceIdentity(context);
    }

    /**
     * Null until a context has been set on this provider.
     */
    public final Context getContext()
    {
        return context;
    }

    public final boolean isInternetOn()
    {
        return internetOn;
    }

    public final synchronized VisibilityMonitor getVisibilityManager()
    {
        return ensureVisibilityManager(context);
    }

    /**
     * Built without a context, so this and getAutoUploadManager can be called before setContext;
     * the same instance is returned until the provider is replaced.
     */
    public final UiStateManager getMediaUploadStateManager()
    {
        if(mediaUploadStateManager == null)
        {
            LogManager.logDebug(this, "getMediaUploadStateManager ::Medis state manager wasn't init yet. init.");
            mediaUploadStateManager = new UiStateManager();
        }
        return mediaUploadStateManager;
    }

    public final BackgroundUploadController getAutoUploadManager()
    {
        if(autoUploadManager == null)
        {
            LogManager.logDebug(this, "getAutoUploadManager ::Auto upload manager wasn't init yet. init.");
            autoUploadManager = new BackgroundUploadController();
        }
        return autoUploadManager;
    }

    /**
     * volatile so a thread that reads a non-null provider in getInstance also sees its
     * constructor's writes, which the double-checked lock relies on.
     */
    private static volatile ManagerProvider instance;
    private Context context;
    private MediaCacheManager externalCacheManager;
    private ConnectionMonitor connectionMonitor;
    private WifiConnectionMonitor wifiMonitor;
    private PreferencesManager preferencesManager;
    private ResourceManager resourceManager;
    private DeviceIdentity deviceIdentity;
    private DbManager dbManager;
    private HockeyAppManager hockeyAppManager;
    private ManageUserHelper manageUserHelper;
    private VisibilityMonitor visibilityMonitor;
    private UiStateManager mediaUploadStateManager;
    private BackgroundUploadController autoUploadManager;
    /**
     * Set to true by the constructor, so a provider created by setContext starts again at true.
     */
    private boolean internetOn;
}
