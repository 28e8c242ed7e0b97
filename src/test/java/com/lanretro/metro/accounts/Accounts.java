package com.lanretro.metro.accounts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the account-job tests share: the server, the device id, signing in and waiting on the loaders. */
final class Accounts {

    static final String PASSWORD = "Secret-pass1";
    static final String BASE = "http://127.0.0.1:" + ReplacementServer.DEFAULT_PORT;

    private Accounts() {
    }

    /** Starts the server and gives the device the ANDROID_ID its endpoint guid comes from. */
    static void start(ReplacementServer server) throws Exception {
        // Other test runs may hold the port for a while; wait for it.
        for (long end = System.currentTimeMillis() + 240000;;) {
            try {
                server.start(ReplacementServer.DEFAULT_PORT, Files.createTempDirectory("accounts-data").toFile());
                break;
            } catch (java.net.BindException e) {
                assertTrue("port busy", System.currentTimeMillis() < end);
                Thread.sleep(2000);
            }
        }
        ToastHelper.toast = null;
        forgetReceivers();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    /** Stops the server and drops the receivers this test's screens left registered. */
    static void stop(ReplacementServer server) throws Exception {
        server.stop();
        forgetReceivers();
    }

    /**
     * The local broadcast manager is a process-wide singleton: receivers that screens of other tests
     * left registered would take a test's account broadcasts, so each test starts and ends with a new one.
     */
    private static void forgetReceivers() throws Exception {
        java.lang.reflect.Field instance =
                android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Signs in from the launcher's form, waits until it has moved on and returns the main tabs' intent. */
    static android.content.Intent signIn(String email) throws Exception {
        org.robolectric.android.controller.ActivityController<LoginAccountFragmentActivity> controller =
                Robolectric.buildActivity(LoginAccountFragmentActivity.class).setup();
        LoginAccountFragmentActivity login = controller.get();
        ((EditText) login.findViewById(R.id.userid)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        assertTrue(login.findViewById(R.id.singin).performClick());
        waitFor(() -> login.isFinishing());
        // It leaves the screen, as it does when the next one opens.
        controller.pause().stop();
        return shadowOf(login).getNextStartedActivity();
    }

    /** This device's guid, as the app sends it. */
    static String guid() {
        return ManagerProvider.getInstance().getDeviceManager().getEndpointGuid();
    }

    /** This device's access token, kept encrypted by the app, decrypted. */
    static String token() throws Exception {
        return CryptoUtils.decrypt(ManagerProvider.getInstance().getPreferencesManager().getString("access_token"),
                CryptoUtils.deriveKey(ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid")));
    }

    /** A GET as the device holding the token. */
    static byte[] getAsDevice(String path, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        connection.setRequestProperty("Authorization", token);
        if (connection.getResponseCode() / 100 != 2) {
            return null;
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0;) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }
    }

    /** The status a GET as the device holding the token gets. */
    static int statusAsDevice(String path, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        connection.setRequestProperty("Authorization", token);
        return connection.getResponseCode();
    }

    /** The first view under the root showing the text. */
    static android.view.View findByText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView
                && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds, while the loaders' network work runs. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
