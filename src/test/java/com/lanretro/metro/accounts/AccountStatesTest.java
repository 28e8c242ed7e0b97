/*
 * Drives four server-side account states through one test, each on a freshly signed-in account.
 * The test flips the state on the replacement server, then opens Settings so the app's usage call
 * meets it. overlayFor waits for Settings to start the overlay, checks the action and the dialog's
 * message, and returns the overlay. clickOk presses the dialog's OK and drains the main looper.
 * Each section asserts what the database kept for its account before and after the overlay moves
 * on, and Accounts.start and stop reset the server and the broadcast receivers around each test.
 */
package com.lanretro.metro.accounts;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManageUserOverlayActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.activities.SettingsFragmentActivity;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Account states the server answers with: 430 deleted, 431 expired, 432 sync disabled and
 * 434 device unlinked each reach the overlay, which tells why and moves on.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountStatesTest {

    /**
     * JUnit builds a new instance of the class for each test method, so every test gets its own
     * server object.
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
    public void eachStateShowsItsReasonAndLeavesTheAccount() throws Exception {
        // 430: the account was deleted; its row goes, and with none left sign-in follows the overlay.
        long deleted = signedIn("kim@example.com");
        // The first flag is the one this section pairs with deletion; the expired section below
        // sets the second flag instead.
        server.setAccountState(deleted, true, false);
        ManageUserOverlayActivity overlay = overlayFor("com.lanretro.metro.SERVICE_DELETED", R.string.error_service_deleted);
        assertNull(ManagerProvider.getInstance().getDbManager().getUserById(deleted));
        clickOk(overlay);
        // getNextStartedActivity takes the start off Robolectric's queue, so a later read sees
        // only newer starts.
        Intent tabs = shadowOf(overlay).getNextStartedActivity();
        assertEquals(MetroTabActivity.class.getName(), tabs.getComponent().getClassName());
        assertEquals("com.lanretro.metro.SERVICE_DELETED", tabs.getAction());
        // It hands over to sign-in while it is created, and is not shown.
        MetroTabActivity tab = Robolectric.buildActivity(MetroTabActivity.class, tabs).create().get();
        assertEquals(LoginAccountFragmentActivity.class.getName(),
                shadowOf(tab).getNextStartedActivity().getComponent().getClassName());

        // 432: sync disabled by the team; the row stays without its token until the overlay moves on.
        long disabled = signedIn("max@example.com");
        server.setAccountFlag(disabled, "ANDROID_SYNC_DISABLED", true);
        ManageUserOverlayActivity sync = overlayFor("com.lanretro.metro.MOBILE_SYNC_DISABLED", R.string.msg_androidsync_disabled);
        // The row still exists, with the flag column read as 1, while hasToken below proves its
        // token is already gone.
        assertEquals(1, Accounts.column(disabled, "android_sync_disabled"));
        assertTrue(!ManagerProvider.getInstance().getDbManager().hasToken(disabled));
        clickOk(sync);
        assertEquals("com.lanretro.metro.MOBILE_SYNC_DISABLED", shadowOf(sync).getNextStartedActivity().getAction());
        // 0 is the value getActiveUserId gives when no account is active, as the create-account
        // test also expects after refusals.
        assertEquals(0, DbManager.getActiveUserId());

        // 434: this device was unlinked elsewhere; the account's rows go.
        long unlinked = signedIn("ned@example.com");
        // Unlinks the device through the server's endpoint API with the device's own token, as
        // another client would. The 204 confirms the link is gone before Settings makes its next
        // call.
        HttpURLConnection delete = (HttpURLConnection) new URL(Accounts.BASE + "/talos/endpoints/"
                + Accounts.guid()).openConnection();
        delete.setRequestMethod("DELETE");
        delete.setRequestProperty("Authorization", JobFixture.token());
        assertEquals(204, delete.getResponseCode());
        ManageUserOverlayActivity device = overlayFor("com.lanretro.metro.DEVICE_UNLINKED", R.string.msg_device_unlink);
        assertNull(ManagerProvider.getInstance().getDbManager().getUserById(unlinked));
        clickOk(device);
        assertEquals("com.lanretro.metro.DEVICE_UNLINKED", shadowOf(device).getNextStartedActivity().getAction());
        assertEquals(0, DbManager.getActiveUserId());

        // 431: expired; the row stays, marked expired, and the overlay just closes.
        long expired = signedIn("lou@example.com");
        // Only the second flag is set here, so the server answers with the expired state rather
        // than deletion.
        server.setAccountState(expired, false, true);
        ManageUserOverlayActivity closing = overlayFor("com.lanretro.metro.SERVICE_EXPIRED", R.string.error_service_expired);
        assertEquals(1, Accounts.column(expired, "expired"));
        clickOk(closing);
        // For this state the only check is that the overlay finishes once OK is pressed.
        assertTrue(closing.isFinishing());
    }

    /**
     * Creates the account on the server and signs in through the real form. The server's id
     * doubles as the account row's _id, which Accounts.column and the database lookups rely on.
     */
    private long signedIn(String email) throws Exception {
        long serviceId = server.createAccount(email, PASSWORD);
        Accounts.signIn(email);
        assertEquals(serviceId, DbManager.getActiveUserId());
        return serviceId;
    }

    /**
     * Opens Settings, whose usage call meets the state; the overlay is started with the action and
     * shows the message.
     */
    private static ManageUserOverlayActivity overlayFor(String action, int message) throws Exception {
        // setup runs create, start and resume, so Settings makes the usage call that meets the
        // server's state.
        ActivityController<SettingsFragmentActivity> controller =
                Robolectric.buildActivity(SettingsFragmentActivity.class).setup();
        SettingsFragmentActivity settings = controller.get();
        // The call answers asynchronously, so the test polls; peek leaves the start queued for
        // getNextStartedActivity below.
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        // Settings is paused and stopped, as it would be once the overlay covers it.
        controller.pause().stop();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(ManageUserOverlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(action, intent.getAction());
        ManageUserOverlayActivity overlay = Robolectric.buildActivity(ManageUserOverlayActivity.class, intent)
                .setup().get();
        // The overlay shows its dialog through posted work; idling the looper attaches the
        // fragment before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // All four states use this same dialog tag; only the message text tells them apart.
        DialogFragment dialog = (DialogFragment) overlay.getSupportFragmentManager()
                .findFragmentByTag("approvalmaildialog");
        assertNotNull(dialog);
        assertEquals(overlay.getString(message),
                ((TextView) dialog.getDialog().findViewById(R.id.approvalmailId)).getText().toString());
        return overlay;
    }

    private static void clickOk(ManageUserOverlayActivity overlay) {
        DialogFragment dialog = (DialogFragment) overlay.getSupportFragmentManager()
                .findFragmentByTag("approvalmaildialog");
        // performClick returns true only when a click listener ran, so the assertion proves OK is
        // wired.
        assertTrue(dialog.getDialog().findViewById(R.id.login_ok).performClick());
        // Runs the work the click posted, such as finishing the overlay or starting the next
        // screen, before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
