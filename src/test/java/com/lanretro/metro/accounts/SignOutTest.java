/*
 * Follows sign-out from Settings end to end. The test signs in, opens the tabs, and opens Settings
 * from the menu for a result. It finds the sign-out entry by its shown text and confirms in the
 * dialog. It then checks that the server refuses the device's old token, and that the database has
 * no active account or token. Finally it passes Settings' OK result back to the tabs, which start
 * sign-in and finish.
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
import android.os.Looper;
import android.support.v4.app.DialogFragment;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.activities.SettingsFragmentActivity;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Signing out from Settings: the device is unlinked on the server and, with no account left, sign-in opens. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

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
    public void signOutFromSettingsUnlinksTheDeviceAndOpensSignIn() throws Exception {
        long serviceId = server.createAccount("hal@example.com", PASSWORD);
        Intent signedIn = Accounts.signIn("hal@example.com");
        MetroTabActivity tabs = Robolectric.buildActivity(MetroTabActivity.class,
                signedIn).setup().get();
        // Captured before sign-out, which removes the token from the account row.
        String token = JobFixture.token();
        // The 200 baseline shows that the later 434 is caused by sign-out.
        assertEquals(200, Accounts.statusAsDevice("/talos/endpoints/", token));

        // The menu's settings item opens Settings for a result.
        assertTrue(shadowOf(tabs).clickMenuItem(R.id.settings));
        ShadowActivity.IntentForResult forSettings = shadowOf(tabs).getNextStartedActivityForResult();
        // The request code is asserted here so that receiveResult below matches this start.
        assertEquals(4106, forSettings.requestCode);
        SettingsFragmentActivity settings = Robolectric.buildActivity(SettingsFragmentActivity.class,
                forSettings.intent).setup().get();

        // Sign out, and confirm.
        assertTrue(JobFixture.findByText(settings.getWindow().getDecorView(),
                settings.getString(R.string.sign_out_string)).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("alert_dialog");
        assertNotNull(confirm);
        assertTrue(confirm.getDialog().findViewById(R.id.positive_action).performClick());
        // Settings finishes only after sign-out completes, so the checks below see its outcome.
        waitFor(() -> settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());

        // The server unlinked this device; the database holds no signed-in account.
        assertEquals(434, Accounts.statusAsDevice("/talos/endpoints/", token));
        assertEquals(0, DbManager.getActiveUserId());
        assertFalse(ManagerProvider.getInstance().getDbManager().hasToken(serviceId));

        // Back on the main tabs, with no account left, sign-in opens.
        shadowOf(tabs).receiveResult(forSettings.intent, Activity.RESULT_OK, null);
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(LoginAccountFragmentActivity.class.getName(), next.getComponent().getClassName());
        // With no account left, the tabs start sign-in and finish themselves.
        assertTrue(tabs.isFinishing());
    }
}
