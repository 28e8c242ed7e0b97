/*
 * Drives one full pass-code cycle against a replacement server started fresh for each test. The
 * test signs in, turns the lock on from settings by typing the same code twice, and sends every
 * screen to the background so the visibility service clears the in-use flag. It then reopens the
 * main tabs and checks that the keypad they start refuses one code and accepts the stored one. The
 * steps pass state only through the shared ManagerProvider preferences and the intents each screen
 * records, so they must run in this order.
 */
package com.lanretro.metro.settings;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.press;
import static com.lanretro.metro.JobFixture.signIn;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManageAccountActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.activities.PassCodeActivity;
import com.lanretro.metro.activities.SettingsFragmentActivity;
import com.lanretro.metro.managers.VisiblityService;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The pass-code lock: signed in from the launcher, the settings screen's pass-code entry sets
 * a code on the keypad; once the app was in the background the main tabs ask for it, a wrong code
 * is refused and the right one lets the user in; a profile refresh keeps the code.
 */
@RunWith(RobolectricTestRunner.class)
public class PassCodeTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server and no
     * account carries over.
     */
    private final ReplacementServer server = new ReplacementServer();

    @Before
    public void startServer() throws IOException {
        // Must run before signIn, which talks to this server.
        JobFixture.startServer(server);
    }

    @After
    public void stopServer() {
        // Runs after every test, including one that fails, so the next test can start its own
        // server.
        server.stop();
    }

    @Test
    public void setPassCodeIsAskedAfterBackgroundAndOnlyTheRightOneOpens() throws Exception {
        // The returned id is needed later as the serviceid extra that opens the main tabs for this
        // account.
        long serviceId = server.createAccount("eve@example.com", PASSWORD);
        LoginAccountFragmentActivity login = signIn("eve@example.com");

        // Settings: the pass-code toggle is off; tapping it opens the keypad for a new code.
        ActivityController<SettingsFragmentActivity> settingsScreen =
                Robolectric.buildActivity(SettingsFragmentActivity.class).setup();
        SettingsFragmentActivity settings = settingsScreen.get();
        // performClick returns true only when a click listener ran, so this also checks that the
        // toggle is wired.
        assertTrue(settings.findViewById(R.id.passcode_toggle_btn).performClick());
        // getNextStartedActivity pops the intent the click recorded, but Robolectric does not
        // start it. The test builds the keypad from that intent so it keeps whatever extras the
        // settings screen set.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PassCodeActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PassCodeActivity> newCode = Robolectric.buildActivity(PassCodeActivity.class, next).setup();
        PassCodeActivity keypad = newCode.get();

        // The first four-digit entry switches the prompt to the confirm text instead of finishing.
        press(keypad, "1357");
        assertEquals(keypad.getString(R.string.confirm_passcode),
                ((TextView) keypad.findViewById(R.id.passcodetext)).getText().toString());
        // Only the matching second entry finishes the keypad with RESULT_OK and stores ENABLED.
        press(keypad, "1357");
        assertTrue(keypad.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(keypad).getResultCode());
        assertEquals("ENABLED", ManagerProvider.getInstance().getPreferencesManager().getString("PASSCODE"));
        // usingapp is true at this point, and the background step below must turn it false before
        // the tabs ask for the code.
        assertTrue(ManagerProvider.getInstance().getPreferencesManager().getBoolean("usingapp"));

        // The app goes to the background: the screens pause, and the visibility service they start
        // finds none of them visible, so the manifest's InvisibleStateReceiver marks the app unused.
        newCode.pause().stop().destroy();
        // The settings screen is paused and stopped but left undestroyed.
        settingsScreen.pause().stop();
        // Moves the main looper clock 100 ms ahead so work the pauses posted with a delay can run
        // before the started service is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent visibility = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VisiblityService.class.getName(), visibility.getComponent().getClassName());
        // Robolectric only records a service start, so the service is built from the recorded
        // intent and its command is run here by hand.
        Robolectric.buildIntentService(VisiblityService.class, visibility).create().startCommand(0, 1);
        // Polls until the flag turns false, because it is cleared away from the startCommand call
        // rather than by it.
        waitFor(() -> !ManagerProvider.getInstance().getPreferencesManager().getBoolean("usingapp"));

        // The main tabs come back and ask for the code.
        MetroTabActivity tabs = Robolectric.buildActivity(MetroTabActivity.class,
                new Intent(login, MetroTabActivity.class).putExtra("serviceid", serviceId)).setup().get();
        // The lock request is already recorded once setup returns, so the tabs ask for the code
        // during setup.
        Intent ask = shadowOf(tabs).getNextStartedActivity();
        assertNotNull(ask);
        assertEquals(PassCodeActivity.class.getName(), ask.getComponent().getClassName());
        // The test passes this intent to the keypad unchanged, so the keypad sees PCACTION as
        // CONTINUE.
        assertEquals("CONTINUE", ask.getStringExtra("PCACTION"));
        PassCodeActivity lock = Robolectric.buildActivity(PassCodeActivity.class, ask).setup().get();

        // A wrong code keeps the keypad open and shows a toast built from the mismatch string with
        // 9 as its format argument.
        press(lock, "2468");
        assertFalse(lock.isFinishing());
        assertEquals(String.format(lock.getString(R.string.error_passcode_mismatch_Left), 9L),
                ShadowToast.getTextOfLatestToast());
        // The earlier code is typed on the same activity, so the failed try before it does not
        // block a later right one.
        press(lock, "1357");
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());

        // A profile refresh (the accounts screen's) keeps the code, though the team requires none.
        ManageAccountActivity manage = Robolectric.buildActivity(ManageAccountActivity.class).setup().get();
        // The refresh runs in the background, and the progress bar leaving VISIBLE is the signal
        // that it is done; only then is the preference read.
        waitFor(() -> manage.findViewById(R.id.syncProgressBar).getVisibility() != View.VISIBLE);
        assertEquals("ENABLED", ManagerProvider.getInstance().getPreferencesManager().getString("PASSCODE"));
    }
}
