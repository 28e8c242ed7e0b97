/*
 * One test walks the accounts screen through a session with two server accounts. Robolectric
 * records activity starts without launching them, so the test plays each step. openManage clicks
 * the tabs' accounts item and takes the start-for-result. The test builds ManageAccountActivity
 * from that intent, and for the switch it passes the screen's result back to the tabs with
 * receiveResult. row finds a list row by the adapter's item id, which is the service id.
 * Server-side effects are checked with raw HTTP calls that carry each account's decrypted token.
 */
package com.lanretro.metro.accounts;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lanretro.metro.activities.ManageAccountActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.mexico.Mexico$UserProfile;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Manage accounts: the list of signed-in accounts, renaming the active one, switching to the
 * other (the tabs reload for it) and signing the active one out (its device link ends on the server).
 */
@RunWith(RobolectricTestRunner.class)
public class ManageAccountsTest {

    private final ReplacementServer server = new ReplacementServer();

    @Before
    public void startServer() throws Exception {
        Accounts.start(server);
    }

    @After
    public void stopServer() throws Exception {
        Accounts.stop(server);
    }

    @Test
    public void addRenameSwitchAndSignOut() throws Exception {
        // Both accounts exist on the server, but only the first is signed in through the form; the
        // second is added from the accounts screen.
        long pat = server.createAccount("pat@example.com", PASSWORD);
        long quin = server.createAccount("quin@example.com", PASSWORD);
        ActivityController<MetroTabActivity> first = Robolectric.buildActivity(MetroTabActivity.class,
                Accounts.signIn("pat@example.com")).setup();

        // Add a second account from the accounts screen's sign-in dialog; the tabs open for it.
        ShadowActivity.IntentForResult forManage = openManage(first.get());
        // The tabs are paused, as they would be while the accounts screen covers them.
        first.pause();
        ManageAccountActivity add = Robolectric.buildActivity(ManageAccountActivity.class, forManage.intent)
                .setup().get();
        // Only the first account is listed before the second is added.
        assertEquals(1, ((ListView) add.findViewById(R.id.ma_accounts_list_view)).getAdapter().getCount());
        assertTrue(add.findViewById(R.id.ma_add_account_btn).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment login = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("addaccountdialog");
        ((EditText) login.getDialog().findViewById(R.id.userid)).setText("quin@example.com");
        ((EditText) login.getDialog().findViewById(R.id.password)).setText(PASSWORD);
        assertTrue(login.getDialog().findViewById(R.id.singin).performClick());
        // The accounts screen finishes once the second account's sign-in succeeds.
        waitFor(() -> add.isFinishing());
        Intent quinTabs = shadowOf(add).getNextStartedActivity();
        assertEquals(MetroTabActivity.class.getName(), quinTabs.getComponent().getClassName());
        assertEquals(quin, quinTabs.getLongExtra("serviceid", 0));
        assertEquals(quin, DbManager.getActiveUserId());
        // The second account's stored token works on the server, so sign-in stored a valid token.
        assertEquals(200, statusWithToken("/talos/profile", token(quin)));
        // The first tabs are ended before the second account's tabs are built, so only one
        // MetroTabActivity stays live.
        first.stop().destroy();
        ActivityController<MetroTabActivity> tabsScreen =
                Robolectric.buildActivity(MetroTabActivity.class, quinTabs).setup();
        MetroTabActivity tabs = tabsScreen.get();

        // Both accounts are listed; rename the active one from its arrow.
        forManage = openManage(tabs);
        tabsScreen.pause();
        ActivityController<ManageAccountActivity> manageScreen =
                Robolectric.buildActivity(ManageAccountActivity.class, forManage.intent).setup();
        ManageAccountActivity manage = manageScreen.get();
        ListView list = (ListView) manage.findViewById(R.id.ma_accounts_list_view);
        assertEquals(2, list.getAdapter().getCount());
        // The arrow on the active account's row opens the rename dialog, tagged infodialog.
        assertTrue(row(list, quin).findViewById(R.id.ma_downarrow_layout).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment rename = (DialogFragment) manage.getSupportFragmentManager().findFragmentByTag("infodialog");
        assertNotNull(rename);
        ((EditText) rename.getDialog().findViewById(R.id.input_text)).setText("Quin files");
        assertTrue(rename.getDialog().findViewById(R.id.input_action).performClick());
        String renamed = manage.getString(R.string.account_name_updated);
        // The rename goes to the server asynchronously; the toast marks its end.
        waitFor(() -> renamed.equals(ShadowToast.getTextOfLatestToast()));
        Mexico$UserProfile profile = (Mexico$UserProfile) Mexico$UserProfile.newBuilder()
                .mergeFrom(getWithToken("/talos/profile", token(quin))).build();
        // The new name is read back from the server's profile, not from the app's database.
        assertEquals("Quin files", profile.getServices(0).getMexicoAccountName());

        // Switch to the other account: the screen returns it, and the tabs reload for it.
        assertTrue(row(list, pat).findViewById(R.id.ma_accname_layout).performClick());
        assertTrue(manage.isFinishing());
        manageScreen.pause().stop();
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        Intent result = shadowOf(manage).getResultIntent();
        assertEquals(pat, result.getLongExtra("selected_service_id", 0));
        // Passing the original intent matches the request code the tabs used, so their result
        // handling takes this as the accounts screen's answer.
        shadowOf(tabs).receiveResult(forManage.intent, Activity.RESULT_OK, result);
        // Resuming and then idling lets the tabs run the reload the result triggered.
        tabsScreen.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pat, DbManager.getActiveUserId());
        // The switch is stored in both the database and the preferences under serviceid.
        assertEquals(pat, ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid"));

        // Sign the active account out: its device link ends; the other account becomes active.
        String patToken = token(pat);
        forManage = openManage(tabs);
        tabsScreen.pause();
        ManageAccountActivity again = Robolectric.buildActivity(ManageAccountActivity.class, forManage.intent)
                .setup().get();
        ListView list2 = (ListView) again.findViewById(R.id.ma_accounts_list_view);
        // The sign-out button sits on the row of the account that is now active.
        assertTrue(row(list2, pat).findViewById(R.id.ma_sign_out_btn).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("alert_dialog");
        assertTrue(confirm.getDialog().findViewById(R.id.positive_action).performClick());
        // Polls until the token is cleared, then idles for the work that follows.
        waitFor(() -> !ManagerProvider.getInstance().getDbManager().hasToken(pat));
        shadowOf(Looper.getMainLooper()).idle();
        // The old token now gets 434, the status the account-state test treats as a device unlink.
        assertEquals(434, statusWithToken("/talos/profile", patToken));
        assertEquals(quin, DbManager.getActiveUserId());
        // One account remains, so the accounts screen stays open instead of finishing.
        assertFalse(again.isFinishing());
    }

    private static ShadowActivity.IntentForResult openManage(MetroTabActivity tabs) {
        assertTrue(shadowOf(tabs).clickMenuItem(R.id.accounts));
        ShadowActivity.IntentForResult forManage = shadowOf(tabs).getNextStartedActivityForResult();
        assertEquals(ManageAccountActivity.class.getName(), forManage.intent.getComponent().getClassName());
        // The request code is pinned because receiveResult later has to match the same start.
        assertEquals(4107, forManage.requestCode);
        return forManage;
    }

    /** The list row of the account, as the list shows it. */
    private static View row(ListView list, long serviceId) {
        // A linear scan compares each row's item id with the service id.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItemId(i) == serviceId) {
                // getView with no view to reuse builds a new row with its listeners set by the
                // adapter; the test clicks this built row.
                return list.getAdapter().getView(i, null, list);
            }
        }
        // No row for the account fails the test.
        throw new AssertionError("no row for " + serviceId);
    }

    /** The account's access token as the app stores it, decrypted. */
    private static String token(long serviceId) throws Exception {
        Cursor cursor = ManagerProvider.getInstance().getDbManager().queryUserInfo(new String[] {"token"},
                "_id=? ", new String[] {String.valueOf(serviceId)}, null);
        try {
            assertTrue(cursor.moveToFirst());
            // The stored token is encrypted under a key derived from the service id. Decrypting it
            // gives the header value the server checks.
            return CryptoUtils.decrypt(cursor.getString(0), CryptoUtils.deriveKey(serviceId));
        } finally {
            cursor.close();
        }
    }

    private static int statusWithToken(String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(Accounts.BASE + path).openConnection();
        connection.setRequestProperty("Authorization", token);
        // Returns the status without reading the body; 4xx statuses come back as values.
        return connection.getResponseCode();
    }

    private static byte[] getWithToken(String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(Accounts.BASE + path).openConnection();
        connection.setRequestProperty("Authorization", token);
        // Unlike Accounts.getAsDevice, this helper fails the test on any status other than 200
        // instead of returning null.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
