package com.lanretro.metro.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.QASettings;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.PreferencesManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * QA tools: the QA settings rows, each confirmed in its dialog, spoil the stored long-lived token
 * and the access token (what the app then does with a spoilt token is TokenRenewalTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class QaToolsTest {

    private static final String PASSWORD = "Secret-pass1";

    private final ReplacementServer server = new ReplacementServer();

    @Before
    public void startServer() throws IOException {
        server.start(ReplacementServer.DEFAULT_PORT, Files.createTempDirectory("qa-data").toFile());
        ToastHelper.toast = null;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void qaRowsSpoilTheStoredTokens() throws Exception {
        server.createAccount("jon@example.com", PASSWORD);
        LoginAccountFragmentActivity login = Robolectric.buildActivity(LoginAccountFragmentActivity.class)
                .setup().get();
        ((EditText) login.findViewById(R.id.userid)).setText("jon@example.com");
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        assertTrue(login.findViewById(R.id.singin).performClick());
        waitFor(() -> login.isFinishing());
        DbManager db = ManagerProvider.getInstance().getDbManager();
        String longLived = db.getActiveUser().getLastLoggedToken();
        PreferencesManager preferences = ManagerProvider.getInstance().getPreferencesManager();
        String accessToken = preferences.getString("access_token");

        // The long-lived token row spoils the stored long-lived token and leaves the access token.
        QASettings qa = Robolectric.buildActivity(QASettings.class).setup().get();
        confirm(qa, R.id.changepasscode);
        assertEquals(qa.getString(R.string.error_invalidated_mexico_llt), ShadowToast.getTextOfLatestToast());
        assertTrue(!longLived.equals(db.getActiveUser().getLastLoggedToken()));
        assertEquals(accessToken, preferences.getString("access_token"));

        // The access token row spoils the access token.
        confirm(qa, R.id.passcodeonoff);
        assertEquals(qa.getString(R.string.error_invalidated_mexico_token), ShadowToast.getTextOfLatestToast());
        assertEquals("corrupted", preferences.getString("access_token"));
    }

    /** Taps a QA row and confirms its dialog. */
    private static void confirm(QASettings qa, int row) {
        assertTrue(qa.findViewById(row).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) qa.getSupportFragmentManager().findFragmentByTag("alert_dialog");
        assertNotNull(dialog);
        assertTrue(dialog.getView().findViewById(R.id.positive_action).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while the loaders' network work runs. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
