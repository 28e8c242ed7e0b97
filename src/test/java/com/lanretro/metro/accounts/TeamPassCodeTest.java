/*
 * Drives a sign-in against the replacement server for an account flagged as requiring a pass code,
 * then follows each hand-off. The login screen starts the pass code keypad for a result, and the
 * keypad stores the code. The login screen then turns that result into the main tabs. Later,
 * building the accounts screen clears the stored code once the flag is off. Accounts.start and
 * Accounts.stop bracket each test around the server field.
 */
package com.lanretro.metro.accounts;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.press;
import static com.lanretro.metro.JobFixture.signIn;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManageAccountActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.activities.PassCodeActivity;
import com.lanretro.server.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * A team that requires a pass code: signing in asks for a new pass code before the main tabs; once
 * the team no longer requires it, a profile refresh removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamPassCodeTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server and no
     * account carries over.
     */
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
    public void passCodeIsSetBeforeTheMainTabs() throws Exception {
        long serviceId = server.createAccount("oda@example.com", PASSWORD);
        server.setAccountFlag(serviceId, "MOBILE_PASSCODE_REQUIRED", true);

        LoginAccountFragmentActivity login = signIn("oda@example.com", PASSWORD);
        // Sign-in finishes asynchronously, so the test polls until the login screen has started an
        // activity for a result instead of reading it at once.
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult ask = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(PassCodeActivity.class.getName(), ask.intent.getComponent().getClassName());
        // This request code has to match the one the login screen checks when the result comes
        // back at the receiveResult step below.
        assertEquals(4105, ask.requestCode);
        assertEquals("NEW", ask.intent.getStringExtra("PCACTION"));
        assertTrue(ask.intent.getBooleanExtra("ISPASSCODESET_TEAM", false));
        // Signed in and stored, but the tabs wait for the pass code.
        assertTrue(ManagerProvider.getInstance().getDbManager().hasToken(serviceId));

        PassCodeActivity keypad = Robolectric.buildActivity(PassCodeActivity.class, ask.intent).setup().get();
        // The code is typed twice, as entry and confirmation. The keypad only finishes with
        // RESULT_OK and PASSCODE set to ENABLED after the second, matching entry.
        press(keypad, "2580");
        press(keypad, "2580");
        assertTrue(keypad.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(keypad).getResultCode());
        assertEquals("ENABLED", ManagerProvider.getInstance().getPreferencesManager().getString("PASSCODE"));

        // The keypad runs as its own activity here, so its result is handed to the login screen
        // explicitly, with the same intent the login screen started.
        shadowOf(login).receiveResult(ask.intent, Activity.RESULT_OK, null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MetroTabActivity.class.getName(), next.getComponent().getClassName());
        // A default of 0 makes a missing serviceid extra fail the assertion instead of passing
        // unnoticed.
        assertEquals(serviceId, next.getLongExtra("serviceid", 0));
        assertTrue(login.isFinishing());

        // The team drops the rule: the profile refresh of the accounts screen removes the code.
        server.setAccountFlag(serviceId, "MOBILE_PASSCODE_REQUIRED", false);
        // Only building the accounts screen is needed: its setup runs the profile refresh that
        // reads the changed flag.
        Robolectric.buildActivity(ManageAccountActivity.class).setup();
        // The wait passes once PASSCODE holds anything but ENABLED, null included, so it does not
        // pin what the value is replaced with.
        waitFor(() -> !"ENABLED".equals(ManagerProvider.getInstance().getPreferencesManager().getString("PASSCODE")));
    }
}
