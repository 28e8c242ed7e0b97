package com.lanretro.metro.sharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lanretro.metro.activities.ContentListingActivity;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.services.ZoneDownloadService;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.mexico.Fileservice$Endpoint;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the sharing tests share: the replacement server with a signed-up user whose desktop device
 * put a text file on it, the app signed in through the launcher's form on its content tab, and
 * the share dialog opened from the file's context menu.
 */
final class Sharing {

    static final String EMAIL = "fay@example.com";
    static final String PASSWORD = "Secret-pass1";
    static final String FILE = "plan.txt";
    static final String TEXT = "The plan, as agreed.";

    private static final String BASE = "http://127.0.0.1:" + ReplacementServer.DEFAULT_PORT;

    final ReplacementServer server = new ReplacementServer();

    ContentListingActivity content;

    long fileId;

    /** Starts the server with the user's account and the file, put there by the desktop device. */
    void start() throws IOException {
        // Another suite's server may still hold the port for a while.
        for (int tries = 0;; tries++) {
            try {
                server.start(ReplacementServer.DEFAULT_PORT, Files.createTempDirectory("sharing-data").toFile());
                break;
            } catch (java.net.BindException e) {
                if (tries == 60) {
                    throw e;
                }
                sleep(3000);
            }
        }
        ToastHelper.toast = null;
        // A device has an ANDROID_ID, from which the app derives its endpoint guid.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        server.createAccount(EMAIL, PASSWORD);
        String session = new String(send("POST", BASE + "/sso/session?returnLLT=TRUE&returnST=TRUE", new String[] {
            "Authorization", "Basic " + Base64.getEncoder().encodeToString((EMAIL + ":" + PASSWORD)
                    .getBytes(StandardCharsets.UTF_8))}, "{\"ttl\":\"3600\"}".getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        String st = session.replaceAll(".*\"st\":\"([^\"]*)\".*", "$1");
        String desktop = open("POST", BASE + "/talos/token?ST=" + st, null, Fileservice$Endpoint.newBuilder()
                .setGuid("desktop-guid").setEndpointName("Desktop").build().toByteArray())
                .getHeaderField("x-mexico-token");
        fileId = Fileservice$ServiceItem.parseFrom(send("PUT", BASE + "/talos/upload", new String[] {
            "Authorization", desktop, "x-mexico-filename", FILE, "x-mexico-folder", "0", "Content-Type", "text/plain"},
                TEXT.getBytes(StandardCharsets.UTF_8))).getId();
    }

    void stop() {
        server.stop();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Signs in through the launcher's form and opens the main tabs on the content tab. */
    void signInAndOpenContentTab() throws Exception {
        LoginAccountFragmentActivity login =
                Robolectric.buildActivity(LoginAccountFragmentActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userid)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        assertTrue(login.findViewById(R.id.singin).performClick());
        waitFor(() -> login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();

        // Robolectric runs no started service; the bind gets the download service's own binder.
        ZoneDownloadService downloads = Robolectric.buildService(ZoneDownloadService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ZoneDownloadService.class),
                downloads.onBind(null));

        MetroTabActivity tabs = Robolectric.buildActivity(MetroTabActivity.class, next).setup().get();
        TabHost tabHost = (TabHost) tabs.findViewById(android.R.id.tabhost);
        tabHost.setCurrentTab(0);
        View shown = ((ViewGroup) tabHost.getCurrentView().findViewById(android.R.id.content)).getChildAt(0);
        content = (ContentListingActivity) shown.getContext();
    }

    /**
     * Taps the quick-action button of the file's row, picks "share link" in the context menu it
     * opens, and returns the share dialog that opens.
     */
    DialogFragment openShareDialog() throws Exception {
        waitFor(() -> rowOf(FILE) >= 0);
        ListView list = (ListView) content.findViewById(R.id.contentlist);
        int position = rowOf(FILE);
        View row = list.getAdapter().getView(position, null, list);
        // The row's quick-action button carries the item's id as its view id.
        assertTrue(row.findViewById((int) fileId).performClick());
        waitFor(() -> shownDialog("dialogFragment") != null);
        View share = withText(shownDialog("dialogFragment").getView(), content.getString(R.string.share_link_string));
        assertNotNull("share row", share);
        assertTrue(share.performClick());
        waitFor(() -> shownDialog("sharedialog") != null);
        return shownDialog("sharedialog");
    }

    /** Taps a row of the share dialog; returns the screen it starts. */
    Intent choose(DialogFragment shareDialog, int rowId) {
        assertTrue(shareDialog.getView().findViewById(rowId).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    /** The body at a public link, as a recipient's browser gets it; null for an answer other than 200. */
    static String fetch(String link) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        if (connection.getResponseCode() != 200) {
            return null;
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private DialogFragment shownDialog(String tag) {
        DialogFragment dialog = (DialogFragment) content.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog != null && dialog.getView() != null ? dialog : null;
    }

    private int rowOf(String name) {
        ListView list = (ListView) content.findViewById(R.id.contentlist);
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            TextView text = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_itemname);
            if (text != null && name.contentEquals(text.getText())) {
                return i;
            }
        }
        return -1;
    }

    /** The view at or under this one whose own text, or a child's, is exactly the text: the clickable row. */
    static View withText(View view, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found.isClickable() || found instanceof ViewGroup || !group.isClickable() ? found : group;
                }
            }
        } else if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        return null;
    }

    private static byte[] send(String method, String url, String[] headers, byte[] body) throws IOException {
        try (InputStream in = open(method, url, headers, body).getInputStream()) {
            return readAll(in);
        }
    }

    private static HttpURLConnection open(String method, String url, String[] headers, byte[] body)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setDoOutput(true);
        for (int i = 0; headers != null && i < headers.length; i += 2) {
            connection.setRequestProperty(headers[i], headers[i + 1]);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        assertEquals(url, 2, connection.getResponseCode() / 100);
        return connection;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0;) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    /** Runs the main looper until the condition holds, while the loaders' network work runs. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Starts the activity the app asked for, as the device would. */
    static <T extends Activity> T run(Class<T> type, Intent started) {
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }
}
