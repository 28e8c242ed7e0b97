package com.lanretro.metro.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.TextView;

import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.QASettings;
import com.lanretro.metro.activities.SettingsFragmentActivity;
import com.lanretro.metro.managers.PreferencesManager;
import com.lanretro.metro.util.MetroUtils;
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

/**
 * QA tools (J40): QA settings spoil the stored access token; the next server call is refused,
 * the app renews its token with the long-lived token and the call goes through. With the long-lived
 * token spoilt as well the renewal fails and the user is signed out.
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
    public void invalidatedTokenIsRenewedOnTheNextCall() throws Exception {
        server.createAccount("ida@example.com", PASSWORD);
        LoginAccountFragmentActivity login = Robolectric.buildActivity(LoginAccountFragmentActivity.class)
                .setup().get();
        ((EditText) login.findViewById(R.id.userid)).setText("ida@example.com");
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        assertTrue(login.findViewById(R.id.singin).performClick());
        waitFor(() -> login.isFinishing());
        PreferencesManager preferences = ManagerProvider.getInstance().getPreferencesManager();
        String signedInToken = preferences.getString("access_token");

        // QA settings: invalidate the token and confirm.
        QASettings qa = Robolectric.buildActivity(QASettings.class).setup().get();
        assertTrue(qa.findViewById(R.id.passcodeonoff).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) qa.getSupportFragmentManager().findFragmentByTag("alert_dialog");
        assertNotNull(confirm);
        assertTrue(confirm.getView().findViewById(R.id.positive_action).performClick());
        assertEquals("corrupted", preferences.getString("access_token"));

        // The settings screen asks for the usage: refused, renewed, asked again.
        SettingsFragmentActivity settings = Robolectric.buildActivity(SettingsFragmentActivity.class).setup().get();
        TextView usage = (TextView) settings.findViewById(R.id.tv_sp_usage);
        String expected = MetroUtils.formatUsage(0, 5L * 1024 * 1024 * 1024, settings);
        waitFor(() -> expected.equals(usage.getText().toString()));
        String renewed = preferences.getString("access_token");
        assertTrue(renewed, !"corrupted".equals(renewed) && !signedInToken.equals(renewed));
    }

    @Test
    public void invalidatedLongLivedTokenSignsOutOnTheNextCall() throws Exception {
        server.createAccount("jon@example.com", PASSWORD);
        LoginAccountFragmentActivity login = Robolectric.buildActivity(LoginAccountFragmentActivity.class)
                .setup().get();
        ((EditText) login.findViewById(R.id.userid)).setText("jon@example.com");
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        assertTrue(login.findViewById(R.id.singin).performClick());
        waitFor(() -> login.isFinishing());
        assertTrue(ManagerProvider.getInstance().getDbManager().getActiveUserId() > 0);

        // QA settings: spoil the long-lived token, then the access token.
        QASettings qa = Robolectric.buildActivity(QASettings.class).setup().get();
        confirm(qa, R.id.changepasscode);
        confirm(qa, R.id.passcodeonoff);

        // The next call is refused and the renewal is refused too: the user is signed out and the
        // sign-in form will ask again for this address.
        Robolectric.buildActivity(SettingsFragmentActivity.class).setup();
        waitFor(() -> ManagerProvider.getInstance().getDbManager().getActiveUserId() == 0);
        PreferencesManager preferences = ManagerProvider.getInstance().getPreferencesManager();
        assertTrue(preferences.getBoolean("re_auth_login"));
        assertEquals("jon@example.com", preferences.getString("re_auth_login_email"));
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
