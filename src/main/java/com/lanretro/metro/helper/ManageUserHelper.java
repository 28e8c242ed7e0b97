/*
 * Turns account status codes into per-service cleanup and screen changes, and wipes a service's
 * stored data. A code sent by broadcastStatusCode goes out as a local "user-handling" broadcast.
 * An activity that called register holds a UserHandlingReceiver, which passes the code to
 * handleUserStatus. That method finds the active service, stops its loaders and media sync, maps
 * the code to an action, then updates or deletes database rows and preference files before
 * launching a screen. removeUserData and deleteUser hold the shared cleanup steps, and the static
 * receivingStatus flag is set and cleared only by the receiver.
 */
package com.lanretro.metro.helper;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.dialogs.ApprovalMailDialogFragment;
import com.lanretro.metro.dialogs.UpdateInfoDialogFragment;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.MediaCacheManager;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.services.UploadNotifier;
import com.lanretro.metro.util.AutoUploadUtils;
import com.lanretro.metro.util.SyncLifecycle;
import com.lanretro.metro.vo.UserInfoVo;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public final class ManageUserHelper {
    /**
     * Null until register runs; UserHandlingReceiver reads it to get a context and the support
     * FragmentManager for its dialogs.
     */
    FragmentActivity fragmentActivity;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Created by register and passed to unregisterReceiver by unregister, so register has to run
     * first.
     */
    private UserHandlingReceiver userHandlingReceiver;
    /**
     * Static, so one flag covers every helper instance; it is package-private so the receiver in
     * the same package can set and clear it.
     */
    static boolean receivingStatus = false;

    /**
     * Obtains the LocalBroadcastManager used for registering the receiver.
     */

    public ManageUserHelper(Context context)
    {
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
    }

    /**
     * Broadcasts a user account status code to the registered receiver.
     */
    public static void broadcastStatusCode(int userAccountStatus)
    {
        // Uses the application context, so the method needs no activity; the broadcast reaches
        // every receiver registered for the "user-handling" action on this manager.
        LocalBroadcastManager broadcastManager =
                LocalBroadcastManager
                        .getInstance(MetroApplication.getInstance().getAppContext()
                        );
        Intent intent = new Intent();
        // The "statuscode" key and the action must match what UserHandlingReceiver reads and what
        // register filters on; the receiver ignores a code of 0 or below.
        intent.putExtra("statuscode", userAccountStatus);
        intent.setAction("user-handling");
        broadcastManager.sendBroadcast(intent);

    }

    /**
     * Despite its name, this makes serviceId the active service: its loaded preferences are
     * emptied, every other user row is marked inactive, this row is activated, and its preferences
     * are loaded again.
     */
    public static void clearServiceData(long serviceId)
    {
        ManagerProvider.getInstance().getPreferencesManager().clearPreferences(serviceId);
        // Other rows are deactivated before this one is activated, so this row ends up active even
        // though every other id is switched off.
        ManagerProvider.getInstance().getDbManager().deactivateOtherUsers(String.valueOf(serviceId));
        ManagerProvider.getInstance().getDbManager().activateUser(serviceId);
        // Its preferences become the loaded ones, filled again from its database row.
        ManagerProvider.getInstance().getPreferencesManager().initUserPreference(serviceId);

        // When stats are on, the switch is recorded and then flushed right away.
        if (MetroApplication.getInstance().statsEnabled)
        {
            StatsManager.recordAccountSwitch();
            new StatsManager().flushStats();
        }

    }

    public static void removeAllServices(Context context)
    {
        // Loaders are stopped first, so none keeps running on rows whose data is about to be
        // removed.
        SyncLifecycle.stopAllLoaders(context);
        ArrayList<Long> serviceList = ManagerProvider.getInstance().getDbManager().getAllUserIds();
        // When there are no user ids, nothing is removed and the preferences are left untouched.
        if (serviceList.size() > 0)
        {
            // Remove the stored data of every service
            for (Long serviceId : serviceList)
            {
                removeUserData(context, serviceId);
            }

            // Reset preferences, keeping the last used server
            ManagerProvider.getInstance().getPreferencesManager().beginEdit();
            // The server value is read before the edit is committed and written again afterwards,
            // so it is still stored once the reset is done.
            String value = ManagerProvider.getInstance().getPreferencesManager().getString("lastUsedServer");
            ManagerProvider.getInstance().getPreferencesManager().commitEdit();
            ManagerProvider.getInstance().getPreferencesManager().putString("lastUsedServer", value);

            // The user rows go last, after removeUserData has used each of their ids.
            ManagerProvider.getInstance().getDbManager().deleteUsers(serviceList);
        }
    }

    /**
     * With no active logged-in user, userId stays 0 and the e-mail stays null, and these values
     * feed every branch below. Only codes 401, 403, 430, 431, 432 and 434 reach a branch; any
     * other code still stops loaders and media sync but changes nothing else.
     */
    public static void handleUserStatus(Context context, int code)
    {
        SyncLifecycle.stopAllLoaders(context);

        long userId = 0L;
        String loggedInUserEmailAddress = null;

        List<UserInfoVo> userInfoList = ManagerProvider.getInstance().getDbManager().getLoggedInUsers();

        for (UserInfoVo info : userInfoList)
        {
            if (info.isActive())
            {
                userId = info.getId();
                loggedInUserEmailAddress = info.getEmail();
                break;
            }
        }

        AutoUploadUtils.stopMediaSync(userId);
        String action = null;
        // For example, 431 maps to SERVICE_EXPIRED, while 435 or 5 leave the action null and match
        // no branch in the second switch either.
        switch (code) {
            case HttpURLConnection.HTTP_UNAUTHORIZED:
            case HttpURLConnection.HTTP_FORBIDDEN:
                action = "com.lanretro.metro.TOKEN_EXPIRED";
                break;
            case 430:
                action = "com.lanretro.metro.SERVICE_DELETED";
                break;
            case 431:
                action = "com.lanretro.metro.SERVICE_EXPIRED";
                break;
            case 432:
                action = "com.lanretro.metro.MOBILE_SYNC_DISABLED";
                break;
            case 434:
                action = "com.lanretro.metro.DEVICE_UNLINKED";
                break;
        }

        LogManager.logDebug("Code:" + code + " - Action:" + action);

        Bundle extras = new Bundle();

        switch (code) {
            case HttpURLConnection.HTTP_UNAUTHORIZED:
            case HttpURLConnection.HTTP_FORBIDDEN:
                // Only a 401 or 403 that arrives while re_auth_login is false does any work here;
                // the flag is then set, and later codes of this kind skip the block while it stays
                // true.
                if (!ManagerProvider.getInstance().getPreferencesManager()
                        .getBoolean("re_auth_login", false))
                {
                    ManagerProvider.getInstance().getPreferencesManager()
                            .putBoolean("re_auth_login", true);
                    // The e-mail and id are stored only when known, so an empty value never
                    // replaces one already saved.
                    if (!TextUtils.isEmpty(loggedInUserEmailAddress))
                    {
                        ManagerProvider.getInstance().getPreferencesManager()
                                .putString("re_auth_login_email", loggedInUserEmailAddress);
                    }
                    if (userId != 0L)
                    {
                        ManagerProvider.getInstance().getPreferencesManager()
                                .putLong("re_auth_login_service_id", userId);
                    }

                    Bundle extra = new Bundle();
                    extra.putLong("serviceid", userId);

                    // Remove the inactive services of this e-mail and activate the next user
                    String selection = "email= ? ";
                    List<UserInfoVo> list = ManagerProvider.getInstance().getDbManager()
                            .getAvailableUsers(selection, new String[] {
                                String.valueOf(loggedInUserEmailAddress)
                            });
                    // Service data is deleted only for the inactive services of this e-mail; the
                    // row removal that follows takes every service of that e-mail, active or not.
                    for (UserInfoVo user : list)
                    {
                        if (!user.isActive())
                        {
                            ManagerProvider.getInstance().getDbManager().deleteServiceData(user.getId());
                        }
                    }
                    ManagerProvider.getInstance().getDbManager().deleteUserByEmail(loggedInUserEmailAddress);

                    List<UserInfoVo> loggedInUsers = ManagerProvider.getInstance().getDbManager()
                            .getLoggedInUsers();
                    // If other users are still logged in, the one DbManager reports becomes the
                    // only active service and the overlay opens with its last argument false.
                    // Otherwise the tab screen opens, with the e-mail added to the extras as
                    // "userid".
                    if (loggedInUsers != null && loggedInUsers.size() > 0)
                    {
                        long loggedInUserId = DbManager.getLoggedInUserId();
                        ManagerProvider.getInstance().getDbManager()
                                .deactivateOtherUsers(String.valueOf(loggedInUserId));
                        ManagerProvider.getInstance().getDbManager().activateUser(loggedInUserId);
                        IntentLauncher.launchManageUserOverlay(context,
                                action,
                                extra, false);
                    }
                    else
                    {
                        extra.putString("userid", loggedInUserEmailAddress);
                        IntentLauncher.launchMetroTab(context, action, extra);
                    }
                }
                break;
            case 430:
                if (MetroApplication.getInstance().statsEnabled)
                {
                    StatsManager.reportLogout("4", userId);
                }
                // The query counts this e-mail's rows that still hold a non-empty token. With
                // exactly one such row, every row of the e-mail is deleted; with two, only this
                // service's row is.
                List<UserInfoVo> listUsers = ManagerProvider.getInstance().getDbManager()
                        .getAvailableUsers("email= ?  AND token IS  NOT NULL  AND LENGTH (token)>0",
                                new String[] {
                                    loggedInUserEmailAddress
                                });
                if (listUsers.size() == 1)
                {
                    ManagerProvider.getInstance().getDbManager()
                            .deleteUserByEmail(loggedInUserEmailAddress);
                }
                else
                {
                    ManagerProvider.getInstance().getDbManager().deleteUser(userId);
                }
                // Clear service data
                removeUserData(context, userId);
                // Runs after the rows are deleted, so countUsersWithToken inside sees only the
                // services that remain.
                saveLastUsedService(userId);
                IntentLauncher.launchManageUserOverlay(context, action, extras, true);
                break;
            case 431:
                if (MetroApplication.getInstance().statsEnabled)
                {
                    StatsManager.reportLogout("3", userId);
                }
                // An expired service keeps its row, token and data; only the expired column is
                // set.
                ContentValues values = new ContentValues();
                values.put("expired", true);
                ManagerProvider.getInstance().getDbManager()
                        .updateUserInfo("_id=?", new String[] {
                            String.valueOf(userId)
                        }, values);
                IntentLauncher.launchManageUserOverlay(context, action, extras, true);
                break;
            case 432:
                if (MetroApplication.getInstance().statsEnabled)
                {
                    StatsManager.reportLogout("6", userId);
                }
                // The row is kept but marked sync-disabled with an empty token, and its stored
                // data is removed.
                ContentValues values1 = new ContentValues();
                values1.put("android_sync_disabled", true);
                values1.put("token", "");
                ManagerProvider.getInstance().getDbManager()
                        .updateUserInfo("_id=?", new String[] {
                            String.valueOf(userId)
                        }, values1);
                removeUserData(context, userId);
                IntentLauncher.launchManageUserOverlay(context, action, extras, true);
                break;
            case 434:
                if (MetroApplication.getInstance().statsEnabled)
                {
                    StatsManager.reportLogout("5", userId);
                }
                // Every service sharing the active e-mail has its data removed first, and then all
                // their rows are deleted.
                String delSelection = "email= ? ";
                List<UserInfoVo> userInfoVos = ManagerProvider.getInstance().getDbManager()
                        .getAvailableUsers(delSelection, new String[] {
                            loggedInUserEmailAddress
                        });
                for (UserInfoVo vo : userInfoVos)
                {
                    removeUserData(context, vo.getId());
                }
                ManagerProvider.getInstance().getDbManager()
                        .deleteUserByEmail(loggedInUserEmailAddress);
                saveLastUsedService(userId);
                IntentLauncher.launchManageUserOverlay(context, action, extras, true);
                break;
        }
    }

    /**
     * Signs one service out: the logout is reported with its state ("0" signed out, "2" account
     * removed), the service's token is cleared and it is made inactive, so it no longer counts as
     * logged in, and its media sync and stored data are removed.
     */
    public static void handleUserStatus(Context context, long serviceId, String logoutState)
    {
        if (MetroApplication.getInstance().statsEnabled)
        {
            StatsManager.reportLogout(logoutState, serviceId);
        }
        // An empty token together with active false makes the row drop out of the logged-in users.
        ContentValues values = new ContentValues();
        values.put("token", "");
        values.put("active", false);
        ManagerProvider.getInstance().getDbManager()
                .updateUserInfo("_id=?", new String[] {
                    String.valueOf(serviceId)
                }, values);
        AutoUploadUtils.stopMediaSync(serviceId);
        removeUserData(context, serviceId);
    }

    /**
     * Removes the stored data of a service.
     */
    public static void removeUserData(Context context, long userId)
    {
        // The user's database row is left in place; callers that need it gone delete it
        // separately.
        new UploadNotifier(context).cancelNotification(userId);
        ManagerProvider.getInstance().getDbManager().deleteServiceData(userId);
        // Emptied as well as deleted: the loaded preferences of the service would outlive their file.
        ManagerProvider.getInstance().getPreferencesManager().clearPreferences(userId);
        deletePreferenceFiles(context, userId);
    }

    /**
     * Delete a user.
     */
    public static void deleteUser(Context context, long userId, String userEmail)
    {
        // Every call sets this flag to true, whichever user is deleted.
        ManagerProvider.getInstance().getPreferencesManager().putBoolean("show_new_feature_dialog",
                true);
        // Media sync is turned off only when the deleted user is the primary one.
        if (ManagerProvider.getInstance().getDbManager().isPrimaryUser(userId))
        {
            AutoUploadUtils.turnOffMediaSync(userId);
        }

        ManagerProvider.getInstance().getDbManager().deleteServiceData(userId);
        new UploadNotifier(context).cancelNotification(userId);
        ManagerProvider.getInstance().getDbManager().deleteCloudContents(userId);
        // delete pinned files.
        if (MediaCacheManager.isStorageMounted())
        {
            File externalPrivate = MetroApplication.getInstance().getAppContext().getExternalFilesDir(null);
            File pinnedFiles = new File(externalPrivate + "/" + userId + "/Zone Pinned Files/");
            deleteDirectoryContents(pinnedFiles);

            File pinnedFiles1 = new File(externalPrivate + "/" + userId + "/patch/");
            deleteDirectoryContents(pinnedFiles1);

            File pinnedFiles2 = new File(externalPrivate + "/" + userId + "/partial/");
            deleteDirectoryContents(pinnedFiles2);
        }

        File pinnedFiles = new File(MetroApplication.getInstance().getAppContext().getFilesDir() + "/" + userId + "/Zone Pinned Files/");
        deleteDirectoryContents(pinnedFiles);

        File pinnedFiles1 = new File(MetroApplication.getInstance().getAppContext().getFilesDir() + "/" + userId + "/patch/");
        deleteDirectoryContents(pinnedFiles1);

        File pinnedFiles2 = new File(MetroApplication.getInstance().getAppContext().getFilesDir() + "/" + userId + "/partial/");
        deleteDirectoryContents(pinnedFiles2);

        // check whether any other service user id before delete user by the
        // email id
        UserInfoVo userInfoVo = ManagerProvider.getInstance().getDbManager().getUserById(userId);
        if (userInfoVo != null)
        {
            String email = userInfoVo.getEmail();
            String selection = "email= ?  AND token IS  NOT NULL  AND LENGTH (token)>0";
            List<UserInfoVo> list = ManagerProvider.getInstance().getDbManager()
                    .getAvailableUsers(selection, new String[] {
                        email
                    });
            // With zero or one tokened rows for the e-mail, every row of that e-mail is deleted.
            // With two or more, the row stays and only its token is emptied; for example, two
            // services under one e-mail leave the other one logged in.
            if (list != null)
            {
                if (list.size() <= 1)
                {
                    ManagerProvider.getInstance().getDbManager().deleteUserByEmail(email);
                }
                else
                {
                    ContentValues values = new ContentValues();
                    values.put("token", "");
                    ManagerProvider.getInstance().getDbManager()
                            .updateUserInfo("_id=?", new String[] {
                                String.valueOf(userId)
                            }, values);
                }
            }
        }

        if (MetroApplication.getInstance().statsEnabled)
        {
            StatsManager.reportLogout(userEmail, userId);
        }

        // clear external cache.
        ManagerProvider.getInstance().getExternalCacheManager().clearServiceData();

        // delete user info preference.
        deletePreferenceFiles(context, userId);

        // Runs after the row changes, so the token count inside reflects what is left.
        saveLastUsedService(userId);
    }

    /**
     * A new non-cancelable dialog is shown only when none with the tag exists or the existing one
     * is not visible, so a visible one is never stacked.
     */
    public static void showUpdateInfoDialog(FragmentManager fm)
    {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        UpdateInfoDialogFragment updateInfoDialog = (UpdateInfoDialogFragment) fm
                .findFragmentByTag("updateinfodialog");
        if (updateInfoDialog == null || !updateInfoDialog.isVisible())
        {
            updateInfoDialog = UpdateInfoDialogFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("updateinfo_message", R.string.http_old_client_msg);
            bundle.putInt("updateinfo_title", R.string.http_old_client_title);
            updateInfoDialog.setArguments(bundle);
            updateInfoDialog.setCancelable(false);
            updateInfoDialog.show(fragmentTransaction, "updateinfodialog");
        }
    }

    /**
     * An existing dialog with the tag is removed in the same transaction that shows the new one,
     * so each call replaces the previous dialog with the new title, message and detail-view flag.
     */
    public static void showApprovalMailDialog(FragmentManager fm, int titleResId, int msgResId, boolean launchDetailView)
    {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        ApprovalMailDialogFragment approvalMailDialog = (ApprovalMailDialogFragment) fm
                .findFragmentByTag("approvalmaildialog");
        if (approvalMailDialog != null)
        {
            fragmentTransaction.remove(approvalMailDialog);
        }
        approvalMailDialog = ApprovalMailDialogFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("approve_message", msgResId);
        bundle.putInt("approve_title", titleResId);
        bundle.putBoolean("detailview_flag", launchDetailView);
        approvalMailDialog.setArguments(bundle);
        approvalMailDialog.setCancelable(false);
        approvalMailDialog.show(fragmentTransaction, "approvalmaildialog");
    }

    /**
     * delete directory contents
     */
    private static void deleteDirectoryContents(File directory)
    {
        if (directory != null && directory.exists())
        {
            File[] files = directory.listFiles();
            if (files != null)
            {
                for (File file : files)
                {
                    file.delete();
                }
            }

            if (directory.list().length == 0)
            {
                directory.delete();
            }

            if (directory != null && directory.exists())
            {
                String[] files1 = directory.list();
                if (files1 != null && files1.length > 0)
                {
                    for (String name : files1)
                    {
                        File file = new File(directory + "/" + name);
                        if (file.isDirectory())
                        {
                            File[] nestedFiles = file.listFiles();
                            if (nestedFiles != null)
                            {
                                for (File nestedFile : nestedFiles)
                                {
                                    nestedFile.delete();
                                }
                            }
                            if (file.list().length == 0)
                            {
                                file.delete();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Activates the logged-in user and clears its preferences.
     */
    public static long activateCurrentUser()
    {
        // An id of 0 or below skips clearServiceData and is returned unchanged.
        long loggedInUserId = DbManager.getLoggedInUserId();
        if (loggedInUserId > 0)
        {
            clearServiceData(loggedInUserId);
        }
        return loggedInUserId;
    }

    /**
     * Both stored values are read first and written back at the end. last_user_service_id is
     * written inside a beginEdit/commitEdit pair only when no user has a token, and it is written
     * again outside that pair in every case.
     */
    private static void saveLastUsedService(long serviceId)
    {
        String lastTokenholder = ManagerProvider.getInstance().getPreferencesManager()
                .getString("lastUsedServer");
        String lastserviceUrl = ManagerProvider.getInstance().getPreferencesManager()
                .getString("endpoint_name");

        int usersWithToken = ManagerProvider.getInstance().getDbManager().countUsersWithToken();
        if (usersWithToken == 0)
        {
            ManagerProvider.getInstance().getPreferencesManager().beginEdit();
            ManagerProvider.getInstance().getPreferencesManager().putLong("last_user_service_id", serviceId);
            ManagerProvider.getInstance().getPreferencesManager().commitEdit();
        }
        ManagerProvider.getInstance().getPreferencesManager()
                .putLong("last_user_service_id", serviceId);
        ManagerProvider.getInstance().getPreferencesManager()
                .putString("lastUsedServer", lastTokenholder);
        ManagerProvider.getInstance().getPreferencesManager()
                .putString("endpoint_name", lastserviceUrl);
    }

    private static void deletePreferenceFiles(Context mContext, long userId)
    {
        // Any exception while building paths or deleting is swallowed, and a missing file is just
        // skipped.
        try
        {
            // Example: for userId 42 the files removed are
            // <dataDir>/shared_prefs/stats_report_42.xml and
            // <dataDir>/shared_prefs/mexico-userinfo_42.xml.
            String statsFilePath =
                    String.format(mContext.getFilesDir().getParent()
                            + "/shared_prefs/stats_report_%s",
                            userId
                            );
            // Both paths sit in the shared_prefs folder next to the files directory, found through
            // its parent.
            String prefPath =
                    String.format(mContext.getFilesDir().getParent()
                            + "/shared_prefs/mexico-userinfo_%s",
                            userId
                            );
            File prefFile = new File(statsFilePath + ".xml");
            if (prefFile.exists())
            {
                LogManager.logDebug("Stats Preference File Deleted From::" + prefFile.getAbsolutePath());
                prefFile.delete();
            }
            File preferenceFile = new File(prefPath + ".xml");
            if (preferenceFile.exists())
            {
                LogManager.logDebug("Preference File Deleted From::" + preferenceFile.getAbsolutePath());
                preferenceFile.delete();
            }
        }
        catch (Exception ex)
        {
            // do nothing.
        }
    }

    /**
     * Unregister from LocalManager
     */
    public final void unregister()
    {
        localBroadcastManager.unregisterReceiver(userHandlingReceiver);
    }

    /**
     * Registering from LocalManager.
     */
    public final void register(FragmentActivity activity)
    {
        // The receiver keeps a reference to this helper, so it reads the activity stored here; the
        // filter uses the same action string that broadcastStatusCode sends.
        fragmentActivity = activity;
        userHandlingReceiver = new UserHandlingReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("user-handling");
        localBroadcastManager.registerReceiver(userHandlingReceiver, intentFilter);
    }
}
