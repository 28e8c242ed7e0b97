/*
 * Signs an account in, then uses spoil to overwrite stored secrets with a value the server never
 * issued, so the settings screen's next authorised request is refused. The first test spoils only
 * the access token, in both the preference and the database row. It checks that the usage still
 * arrives and that a different token is stored. The second test also spoils the llt column. It
 * follows the sign-out through the tabs to a sign-in screen locked to the same e-mail, and then
 * unlocked by the remove user button.
 */
package com.lanretro.metro.accounts;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.activities.SettingsFragmentActivity;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Token renewal: an authorised call answered 401 renews the access token with the stored
 * long-lived token and is sent again; a refused long-lived token signs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRenewalTest {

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
    public void staleTokenIsRenewedAndTheCallReplayed() throws Exception {
        long serviceId = server.createAccount("ida@example.com", PASSWORD);
        Accounts.signIn("ida@example.com");
        // Both the access_token preference and the token column are spoiled, so whichever copy the
        // request reads is refused.
        String stale = spoil(serviceId, "access_token", "token");

        // Settings asks for the usage with the stale token; the answer still arrives.
        SettingsFragmentActivity settings = Robolectric.buildActivity(SettingsFragmentActivity.class).setup().get();
        TextView usage = (TextView) settings.findViewById(R.id.tv_sp_usage);
        // The expected text comes from the app's own formatter, so the check does not depend on
        // locale or units. It expects zero used of 5 GiB (5 × 1024 × 1024 × 1024 = 5368709120
        // bytes).
        String expected = MetroUtils.formatUsage(0, 5L * 1024 * 1024 * 1024, settings);
        // The usage text only matches once the replayed request has succeeded, which shows the
        // renewal happened behind the settings screen.
        waitFor(() -> expected.equals(usage.getText().toString()));

        // A fresh token is stored, and the account stays signed in.
        String stored = ManagerProvider.getInstance().getPreferencesManager().getString("access_token");
        // If encryption gives a new ciphertext each time, this check alone could pass with the
        // same token re-encrypted. The next line therefore decrypts with the account's key and
        // checks that the plain text is no longer the spoiled one.
        assertNotEquals(stale, stored);
        assertNotEquals("stale", CryptoUtils.decrypt(stored, CryptoUtils.deriveKey(serviceId)));
        // The active user id is still this account's service id, so the renewal did not sign it
        // out.
        assertEquals(serviceId, DbManager.getActiveUserId());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void refusedLongLivedTokenSignsTheUserOut() throws Exception {
        long serviceId = server.createAccount("jay@example.com", PASSWORD);
        Accounts.signIn("jay@example.com");
        spoil(serviceId, "access_token", "token");
        // With a null preference, spoil only writes the llt column of the account's row.
        spoil(serviceId, null, "llt");

        SettingsFragmentActivity settings = Robolectric.buildActivity(SettingsFragmentActivity.class).setup().get();
        // Both tokens are refused, so renewal fails and the settings screen starts another
        // activity. The test polls until that has happened.
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);

        // The account is gone from the database and sign-in is asked for again, e-mail kept.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(MetroTabActivity.class.getName(), next.getComponent().getClassName());
        // This action is what makes the tabs hand over to sign-in at once, as the steps below
        // check.
        assertEquals("com.lanretro.metro.TOKEN_EXPIRED", next.getAction());
        assertEquals("jay@example.com", next.getStringExtra("userid"));
        // An active user id of 0 is what the sign-out leaves behind.
        assertEquals(0, DbManager.getActiveUserId());
        // The sign-out sets re_auth_login; the last step shows that remove user clears it.
        assertTrue(ManagerProvider.getInstance().getPreferencesManager().getBoolean("re_auth_login", false));

        // The tabs hand over to sign-in, whose e-mail is filled in and locked.
        MetroTabActivity tabs = Robolectric.buildActivity(MetroTabActivity.class, next).create().get();
        Intent signIn = shadowOf(tabs).getNextStartedActivity();
        assertEquals(LoginAccountFragmentActivity.class.getName(), signIn.getComponent().getClassName());
        // The sign-in screen is built from the intent the tabs started, so it gets the e-mail the
        // tabs passed on.
        LoginAccountFragmentActivity login = Robolectric.buildActivity(LoginAccountFragmentActivity.class, signIn)
                .setup().get();
        EditText email = (EditText) login.findViewById(R.id.userid);
        assertEquals("jay@example.com", email.getText().toString());
        assertFalse(email.isEnabled());
        assertTrue(login.findViewById(R.id.removeuserbtn).isShown());

        // "Remove user" gives the empty form for another account.
        assertTrue(login.findViewById(R.id.removeuserbtn).performClick());
        assertEquals("", email.getText().toString());
        assertTrue(email.isEnabled());
        assertFalse(ManagerProvider.getInstance().getPreferencesManager().getBoolean("re_auth_login", false));
    }

    /** Replaces a stored secret of the account by one the server never issued; returns it, encrypted. */
    private static String spoil(long serviceId, String preference, String column) throws Exception {
        // The bad value is encrypted with the account's derived key, so it decrypts like a real
        // stored token and only the server can tell it is wrong.
        String stale = CryptoUtils.encrypt("stale", CryptoUtils.deriveKey(serviceId));
        if (preference != null) {
            ManagerProvider.getInstance().getPreferencesManager().putString(preference, stale);
        }
        ContentValues values = new ContentValues();
        values.put(column, stale);
        // The row is matched on _id, which holds the service id, so only this account's row
        // changes.
        ManagerProvider.getInstance().getDbManager().updateUserInfo("_id=?",
                new String[] {String.valueOf(serviceId)}, values);
        // The caller gets the ciphertext back so it can compare it with what is stored later.
        return stale;
    }
}
