/*
 * Signs in one account whose passcode column reads 0, then turns on the team's pass-code flag on
 * the server. It opens the accounts screen, whose profile reload should ask for a new pass code.
 * The test waits for that start-for-result and checks its target, request code and extras. It then
 * checks that the column changed to 1.
 */
package com.lanretro.metro.accounts;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lanretro.metro.activities.ManageAccountActivity;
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
 * Profile refresh: the profile is loaded again when the accounts screen opens, and a pass code
 * the team now requires is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileRefreshTest {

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
    public void newTeamPassCodeRuleIsAppliedOnRefresh() throws Exception {
        long serviceId = server.createAccount("rae@example.com", PASSWORD);
        Accounts.signIn("rae@example.com");
        // The 0 baseline shows that the later 1 comes from the refresh, not from sign-in.
        assertEquals(0, Accounts.column(serviceId, "passcode"));

        // The team starts to require a pass code; the refreshed profile brings the rule.
        server.setAccountFlag(serviceId, "MOBILE_PASSCODE_REQUIRED", true);
        // Built without an intent; setup alone triggers the profile reload.
        ManageAccountActivity manage = Robolectric.buildActivity(ManageAccountActivity.class).setup().get();
        // The reload answers asynchronously; peek leaves the start queued for the read below.
        waitFor(() -> shadowOf(manage).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult ask = shadowOf(manage).getNextStartedActivityForResult();
        assertEquals(PassCodeActivity.class.getName(), ask.intent.getComponent().getClassName());
        assertEquals(4105, ask.requestCode);
        // ISPASSCODESET_TEAM defaults to false, so a missing extra fails the check.
        assertEquals("NEW", ask.intent.getStringExtra("PCACTION"));
        assertTrue(ask.intent.getBooleanExtra("ISPASSCODESET_TEAM", false));
        assertEquals(1, Accounts.column(serviceId, "passcode"));
    }
}
