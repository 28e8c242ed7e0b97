package com.lanretro.metro.collaborate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Fileservice$ServiceItemType;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/**
 * What the collaboration tests share: signing in from the launcher's form, calls to the
 * replacement server as the signed-in device, and running the main looper while loaders work.
 */
final class AppSession {

    static final String PASSWORD = "Secret-pass1";
    private static final String TALOS = "http://127.0.0.1:" + ReplacementServer.DEFAULT_PORT + "/talos";

    private AppSession() {
    }

    /** Signs in from the launcher's form, as a user does; returns the finished login screen. */
    static LoginAccountFragmentActivity signIn(String email) throws Exception {
        LoginAccountFragmentActivity login =
                Robolectric.buildActivity(LoginAccountFragmentActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userid)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        assertTrue(login.findViewById(R.id.singin).performClick());
        waitFor(() -> login.isFinishing());
        // The main tabs it started are left to the test.
        shadowOf(login).getNextStartedActivity();
        return login;
    }

    /** Makes an empty file in the root through the server's item endpoint, as the signed-in device. */
    static long createFile(String name) throws Exception {
        byte[] body = Fileservice$ServiceItem.newBuilder().setName(name)
                .setType(Fileservice$ServiceItemType.FILE).build().toByteArray();
        return Fileservice$ServiceItem.parseFrom(call("POST", "/items/", body)).getId();
    }

    /** A call to the file service, identified by the device's endpoint id as the app's calls are. */
    static byte[] call(String method, String path, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(TALOS + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("x-mexico-endpointid",
                ManagerProvider.getInstance().getPreferencesManager().getString("endpoint_guid"));
        // The server takes the device's token, kept encrypted by the app, for calls other than downloads.
        try {
            connection.setRequestProperty("Authorization", CryptoUtils.decrypt(
                    ManagerProvider.getInstance().getPreferencesManager().getString("access_token"),
                    CryptoUtils.deriveKey(ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid"))));
        } catch (Exception e) {
            throw new IOException(e);
        }
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        assertTrue(path + " -> " + connection.getResponseCode(), connection.getResponseCode() / 100 == 2);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0;) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }
    }

    /** The text of a view and all its descendants, in order. */
    static String textOf(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(textOf(group.getChildAt(i)));
            }
        }
        return text.toString();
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
