/*
 * One test follows the settings screen's offline label and the "usingapp" preference. setNetwork
 * swaps the active NetworkInfo in the ConnectivityManager shadow and sends the connectivity
 * broadcast, after which the label and ManagerProvider.isInternetOn must follow. The test then
 * runs VisiblityService while the screen is visible and expects "usingapp" to be true. After
 * pausing and stopping the screen, it takes the service start that was queued, runs it, and
 * expects "usingapp" to be false.
 */
package com.lanretro.metro.settings;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.signIn;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.ManagerProvider;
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
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Background and connectivity: losing the network shows a screen's offline state through
 * the connectivity broadcast and its return clears it; once no screen is visible the visibility
 * broadcast marks the app as in the background,
 * while a visible screen keeps it marked as in use.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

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
    public void offlineStateFollowsTheNetworkAndHiddenScreensMarkTheAppInBackground() throws Exception {
        server.createAccount("hal@example.com", PASSWORD);
        signIn("hal@example.com");

        ActivityController<SettingsFragmentActivity> screen = Robolectric.buildActivity(SettingsFragmentActivity.class).setup();
        View offline = screen.get().findViewById(R.id.connectivity_textview_settings_activity);
        // Online at the start, so the label is hidden.
        assertEquals(View.GONE, offline.getVisibility());

        // The network goes: the manifest's connectivity receiver tells the visible screen.
        setNetwork(NetworkInfo.State.DISCONNECTED);
        // Checked right away without waiting, because setNetwork idles the main looper, where the
        // broadcast is delivered.
        assertEquals(View.VISIBLE, offline.getVisibility());
        assertFalse(ManagerProvider.getInstance().isInternetOn());

        // It comes back: the offline state clears.
        setNetwork(NetworkInfo.State.CONNECTED);
        assertEquals(View.GONE, offline.getVisibility());
        assertTrue(ManagerProvider.getInstance().isInternetOn());

        // The screen goes to the background; the visibility service it starts finds no screen
        // visible, and the broadcast reaches InvisibleStateReceiver, which marks the app unused.
        // While the screen is visible its receiver takes the visibility broadcast: the app is in use.
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric only records service starts, so the service is built here and given one
        // command, with flags 0 and startId 1.
        Robolectric.buildIntentService(VisiblityService.class, new Intent(app, VisiblityService.class))
                .create().startCommand(0, 1);
        waitFor(() -> ManagerProvider.getInstance().getPreferencesManager().getBoolean("usingapp"));
        screen.pause().stop();
        // Lets main-looper work due within 100 ms run, so the service start queued after stopping
        // is recorded before the next line reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Takes the oldest recorded service start and checks that it is the visibility service.
        Intent visibility = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VisiblityService.class.getName(), visibility.getComponent().getClassName());
        // Runs the service with the intent that was recorded, as the system would.
        Robolectric.buildIntentService(VisiblityService.class, visibility).create().startCommand(0, 1);
        waitFor(() -> !ManagerProvider.getInstance().getPreferencesManager().getBoolean("usingapp"));
    }

    /** Sets the active network's state and sends the system's connectivity broadcast. */
    @SuppressWarnings("deprecation")
    private static void setNetwork(NetworkInfo.State state) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only CONNECTED maps to the connected detailed state; any other state counts as
        // disconnected.
        NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        // Wi-Fi, subtype 0, available, with the given state as the active network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detailed,
                ConnectivityManager.TYPE_WIFI, 0, true, state));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Delivers the broadcast to its receivers before setNetwork returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
