/*
 * Signs a user in against a fresh replacement server and records the stored long-lived token from
 * the active user row and the access token from preferences. It then opens the QA settings screen
 * and taps and confirms two rows through the shared helper, comparing stored values with the
 * recorded ones after each. Both rows run in order on one screen, so the second check also runs
 * after the first row's effect.
 */
package com.lanretro.metro.settings;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.QASettings;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.PreferencesManager;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * QA tools: the QA settings rows, each confirmed in its dialog, spoil the stored long-lived token
 * and the access token (what the app then does with a spoilt token is TokenRenewalTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class QaToolsTest {

    private final ReplacementServer server = new ReplacementServer();

    @Before
    public void startServer() throws IOException {
        JobFixture.startServer(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void qaRowsSpoilTheStoredTokens() throws Exception {
        // The account id is not kept because only signing in to the account matters here.
        server.createAccount("jon@example.com", PASSWORD);
        signIn("jon@example.com");
        DbManager db = ManagerProvider.getInstance().getDbManager();
        // Both tokens are read before any QA action so that later asserts can tell whether each
        // value changed.
        String longLived = db.getActiveUser().getLastLoggedToken();
        PreferencesManager preferences = ManagerProvider.getInstance().getPreferencesManager();
        String accessToken = preferences.getString("access_token");

        // The long-lived token row spoils the stored long-lived token and leaves the access token.
        QASettings qa = Robolectric.buildActivity(QASettings.class).setup().get();
        // Row id changepasscode is tapped first, and the asserts below show that it spoils the
        // long-lived token.
        confirm(qa, R.id.changepasscode);
        assertEquals(qa.getString(R.string.error_invalidated_mexico_llt), ShadowToast.getTextOfLatestToast());
        // Only inequality is asserted for this token, while the access token below is compared
        // with an exact value.
        assertTrue(!longLived.equals(db.getActiveUser().getLastLoggedToken()));
        assertEquals(accessToken, preferences.getString("access_token"));

        // The access token row spoils the access token.
        confirm(qa, R.id.passcodeonoff);
        assertEquals(qa.getString(R.string.error_invalidated_mexico_token), ShadowToast.getTextOfLatestToast());
        // The access token becomes exactly the string corrupted.
        assertEquals("corrupted", preferences.getString("access_token"));
    }

    /** Taps a QA row and confirms its dialog. */
    private static void confirm(QASettings qa, int row) {
        // A row without a listener fails here, because performClick must return true, rather than
        // at the dialog lookup.
        assertTrue(qa.findViewById(row).performClick());
        // The dialog is shown through a fragment transaction that commits only when the main
        // looper runs, so without this idle the tag lookup would find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) qa.getSupportFragmentManager().findFragmentByTag("alert_dialog");
        assertNotNull(dialog);
        assertTrue(dialog.getView().findViewById(R.id.positive_action).performClick());
        // The confirm button's work also runs in this idle, which is why the toast and stored
        // values can be read as soon as confirm returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
