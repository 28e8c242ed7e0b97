/*
 * Drives the sign-in form against a ReplacementServer that each test starts and stops for itself.
 * Each test first makes an account through the server's HTTP calls in createAccount, then signs in
 * through JobFixture.signIn and waits until the activity finishes or a toast appears. Success is
 * checked in three places: the next started intent, the DbManager's active user and stored token,
 * and the activities that open afterwards. The service-list test relies on serviceList finding the
 * dialog fragment by its tag before it picks a row.
 */
package com.lanretro.metro.signin;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.send;
import static com.lanretro.metro.JobFixture.serviceTicket;
import static com.lanretro.metro.JobFixture.signIn;
import static com.lanretro.metro.JobFixture.textOf;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.vo.UserInfoVo;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in from the launcher's form against the replacement server: the account is made
 * through the server's create-account calls, as the app's own create-account job makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a server object of its own.
     */
    private final ReplacementServer server = new ReplacementServer();

    @Before
    public void startServer() throws IOException {
        // Runs before every test, so the server is up before createAccount sends to it.
        JobFixture.startServer(server);
    }

    @After
    public void stopServer() {
        // Runs after every test, whether it failed or passed.
        server.stop();
    }

    @Test
    public void rightPasswordLandsOnMainTabsWithAccountStored() throws Exception {
        // This is the service id parsed from the server's create-service reply, and the sign-in
        // must land on this same id.
        long serviceId = createAccount("ann@example.com");

        LoginAccountFragmentActivity login = signIn("ann@example.com", PASSWORD);
        // Sign-in completes after signIn returns, so the intent is read only once the activity is
        // finishing.
        waitFor(() -> login.isFinishing());

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MetroTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.lanretro.metro.USER_LOGIN", next.getAction());
        // A missing extra reads as the default 0.
        assertEquals(serviceId, next.getLongExtra("serviceid", 0));

        // The active user is read through a static call, so this checks what the app will use
        // without needing an instance.
        assertEquals(serviceId, DbManager.getActiveUserId());
        UserInfoVo user = ManagerProvider.getInstance().getDbManager().getUserById(serviceId);
        assertEquals("ann@example.com", user.getEmail());
        assertTrue(ManagerProvider.getInstance().getDbManager().hasToken(serviceId));

        // The main tabs open for the signed-in service.
        MetroTabActivity tabs = Robolectric.buildActivity(MetroTabActivity.class, next).setup().get();
        assertTrue(tabs.findViewById(android.R.id.tabhost).isShown());
        assertFalse(tabs.isFinishing());

        // Opening the app again goes straight to the main tabs.
        LoginAccountFragmentActivity again =
                Robolectric.buildActivity(LoginAccountFragmentActivity.class).setup().get();
        // A second launch with an account stored finishes the form at once and hands off to the
        // tabs.
        assertTrue(again.isFinishing());
        assertEquals(MetroTabActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsItsMessageAndStaysOnForm() throws Exception {
        // Only the account's existence matters here, so its service id is not kept.
        createAccount("bob@example.com");

        // An empty e-mail field is refused on the form.
        LoginAccountFragmentActivity empty = signIn("", PASSWORD);
        // Idling the main looper runs the pending main-thread work, so the toast exists before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(empty.getString(R.string.login_error_emailfield_empty), ShadowToast.getTextOfLatestToast());

        LoginAccountFragmentActivity login = signIn("bob@example.com", "Wrong-pass1");
        String expected = login.getString(R.string.error_string_invalidcredential);
        // The expected text is read once, before the wait. The wait is on the toast and not on
        // finishing, because a refused sign-in keeps the form open.
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(login.findViewById(R.id.singin).isShown());
        // 0 shows that the refused sign-in made no user active.
        assertEquals(0, DbManager.getActiveUserId());
    }

    @Test
    public void severalServicesShowTheListAndSignIntoTheChosenOne() throws Exception {
        createAccount("cat@example.com");
        // A second, team service for the same e-mail gives the account two services, so sign-in
        // has to ask which one to use.
        long teamId = server.addTeamAccount("cat@example.com", "Cat's team");

        LoginAccountFragmentActivity login = signIn("cat@example.com", PASSWORD);
        // Views can be looked up only once both the fragment and its dialog exist. The looper is
        // then idled so that the list is filled.
        waitFor(() -> serviceList(login) != null && serviceList(login).getDialog() != null);
        shadowOf(Looper.getMainLooper()).idle();

        // Both services are listed; the team account is chosen.
        ListView services = (ListView) serviceList(login).getDialog().findViewById(R.id.listView1);
        assertEquals(2, services.getAdapter().getCount());
        // The adapter's order is not assumed: the row holding the team name is found by its text,
        // 0 if the first row has it and 1 otherwise.
        int team = textOf(services.getAdapter().getView(0, null, services)).contains("Cat's team") ? 0 : 1;
        assertTrue(textOf(services.getAdapter().getView(team, null, services)).contains("Cat's team"));
        // The same index serves as both the position and the id of the click.
        services.performItemClick(services.getAdapter().getView(team, null, services), team, team);

        waitFor(() -> login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MetroTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(teamId, next.getLongExtra("serviceid", 0));
        assertEquals(teamId, DbManager.getActiveUserId());
    }

    private static DialogFragment serviceList(LoginAccountFragmentActivity login) {
        // Returns null until the activity adds a fragment under this tag. The cast assumes that
        // fragment is a DialogFragment.
        return (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("servicetypelist");
    }

    /**
     * Makes the account as the app's create-account job does: the sign-on account, a session for
     * its service ticket, and the free zone account.
     */
    private static long createAccount(String email) throws IOException {
        // The JSON is built by concatenation, so an e-mail with a quote in it would break the
        // body. Every account uses the fixture's PASSWORD, which is what signIn sends.
        send("POST", "/sso/accounts", null, null, ("{\"email\":\"" + email + "\",\"password\":\"" + PASSWORD
                + "\",\"country\":\"US\",\"language\":\"en\"}").getBytes(StandardCharsets.UTF_8));
        // The ticket for this e-mail authorises the call, and the body is empty. The reply is a
        // protocol buffer message that holds the service id.
        byte[] service = send("POST", "/talos/service?Type=FREEMIUM&ST=" + serviceTicket(email), null, null,
                new byte[0]);
        try {
            return com.lanretro.mexico.Mexico$MexicoService.parseFrom(service).getServiceId();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // A reply that does not parse becomes an IOException, so the test fails like it would
            // on any other send error.
            throw new IOException(e);
        }
    }
}
