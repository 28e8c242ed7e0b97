/*
 * Shared helpers for the account tests. start and stop wrap the server with a reset of the
 * broadcast receivers. signIn drives the launcher's form and returns the intent for the main tabs.
 * column reads one value from an account's row. getAsDevice and statusAsDevice send raw GETs with
 * a token header. BASE fixes loopback and the server's default port, so every helper and test
 * reaches the server that JobFixture starts.
 */
package com.lanretro.metro.accounts;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.widget.EditText;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.robolectric.Robolectric;

/** What the account-job tests share besides the shared fixture: the server, signing in and the account rows. */
final class Accounts {

    /**
     * Plain HTTP on loopback, so the requests never leave the test machine.
     */
    static final String BASE = "http://127.0.0.1:" + ReplacementServer.DEFAULT_PORT;

    private Accounts() {
    }

    /** Starts the server and gives the device the ANDROID_ID its endpoint guid comes from. */
    static void start(ReplacementServer server) throws Exception {
        JobFixture.startServerWhenFree(server);
        forgetReceivers();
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
        // Reflection reaches the private static field that holds the singleton.
        java.lang.reflect.Field instance =
                android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // Clearing the static field makes the next getInstance call build a fresh manager with no
        // receivers.
        instance.set(null, null);
    }

    /** Signs in from the launcher's form, waits until it has moved on and returns the main tabs' intent. */
    static android.content.Intent signIn(String email) throws Exception {
        org.robolectric.android.controller.ActivityController<LoginAccountFragmentActivity> controller =
                Robolectric.buildActivity(LoginAccountFragmentActivity.class).setup();
        LoginAccountFragmentActivity login = controller.get();
        ((EditText) login.findViewById(R.id.userid)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        // performClick is true only if the sign-in button has a listener.
        assertTrue(login.findViewById(R.id.singin).performClick());
        // The form finishes only after the server has accepted the sign-in, so waiting on
        // isFinishing waits for the whole round trip.
        waitFor(() -> login.isFinishing());
        // It leaves the screen, as it does when the next one opens.
        controller.pause().stop();
        // Robolectric also lists the tabs' start among the starts for a result; a test that waits
        // for the next such start must not take this one.
        shadowOf(login).getNextStartedActivityForResult();
        // Callers build MetroTabActivity from this intent, which carries the action and the
        // serviceid extra.
        return shadowOf(login).getNextStartedActivity();
    }

    /** This device's guid, as the app sends it. */
    static String guid() {
        return ManagerProvider.getInstance().getDeviceIdentity().getEndpointGuid();
    }

    /** The account row's value in the column, as a number. */
    static int column(long serviceId, String name) {
        // Selects by _id using the service id, which is the key the account row is stored under.
        Cursor cursor = ManagerProvider.getInstance().getDbManager().queryUserInfo(
                new String[] {name}, "_id=? ", new String[] {String.valueOf(serviceId)}, null);
        try {
            // If no row matches, moveToFirst is false and the test fails with an assertion rather
            // than a cursor exception.
            assertTrue(cursor.moveToFirst());
            // Reads the only projected column; flag columns come back as 0 or 1, which is what the
            // tests compare against.
            return cursor.getInt(0);
        } finally {
            // Closes the cursor even when the assertion above throws.
            cursor.close();
        }
    }

    /** A GET as the device holding the token. */
    static byte[] getAsDevice(String path, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        connection.setRequestProperty("Authorization", token);
        // Integer division keeps only the status class: 204 / 100 gives 2 and the body is read,
        // while 434 / 100 gives 4 and the method returns null.
        if (connection.getResponseCode() / 100 != 2) {
            return null;
        }
        try (InputStream in = connection.getInputStream()) {
            // readAllBytes reads the body to its end; try-with-resources closes the stream
            // afterwards.
            return in.readAllBytes();
        }
    }

    /** The status a GET as the device holding the token gets. */
    static int statusAsDevice(String path, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        connection.setRequestProperty("Authorization", token);
        // getResponseCode returns 4xx statuses as a value rather than throwing, so tests can
        // assert on 434 directly.
        return connection.getResponseCode();
    }
}
