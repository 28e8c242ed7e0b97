package com.lanretro.metro.browse;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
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
import com.lanretro.mexico.Fileservice$ServiceItemType;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Callable;
import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the browse tests share: the replacement server with a signed-up user, the user's desktop
 * device that puts folders and files on the server through its HTTP calls, and the app signed in
 * through the launcher's form and opened on its content tab.
 */
final class Browsing {

    static final String EMAIL = "dora@example.com";
    static final String PASSWORD = "Secret-pass1";

    private static final String BASE = "http://127.0.0.1:" + ReplacementServer.DEFAULT_PORT;

    final ReplacementServer server = new ReplacementServer();

    /** The desktop device's file-service token. */
    String desktop;

    MetroTabActivity tabs;

    ContentListingActivity content;

    /** Starts the server with the user's account, and signs the desktop device in. */
    void start() throws IOException {
        server.start(ReplacementServer.DEFAULT_PORT, Files.createTempDirectory("browse-data").toFile());
        ToastHelper.toast = null;
        // A device has an ANDROID_ID, from which the app derives its endpoint guid.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        server.createAccount(EMAIL, PASSWORD);
        String session = new String(send("POST", "/sso/session?returnLLT=TRUE&returnST=TRUE", "Basic "
                + Base64.getEncoder().encodeToString((EMAIL + ":" + PASSWORD).getBytes(StandardCharsets.UTF_8)),
                null, "{\"ttl\":\"3600\"}".getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        String st = session.replaceAll(".*\"st\":\"([^\"]*)\".*", "$1");
        desktop = open("POST", "/talos/token?ST=" + st, null, null,
                Fileservice$Endpoint.newBuilder().setGuid("desktop-guid").setEndpointName("Desktop").build()
                        .toByteArray()).getHeaderField("x-mexico-token");
    }

    void stop() {
        server.stop();
    }

    /** Signs in through the launcher's form and opens the main tabs on the content tab. */
    ContentListingActivity signInAndOpenContentTab() throws Exception {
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

        tabs = Robolectric.buildActivity(MetroTabActivity.class, next).setup().get();
        TabHost tabHost = (TabHost) tabs.findViewById(android.R.id.tabhost);
        tabHost.setCurrentTab(0);
        View shown = ((ViewGroup) tabHost.getCurrentView().findViewById(android.R.id.content)).getChildAt(0);
        content = (ContentListingActivity) shown.getContext();
        return content;
    }

    /** The content tab's list as it is now (each listing change makes a new one). */
    ListView list() {
        return (ListView) content.findViewById(R.id.contentlist);
    }

    static View row(AbsListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The names the list's rows (or the grid's cells) show, in order. */
    static List<String> names(AbsListView list) {
        List<String> names = new ArrayList<String>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.tv_itemname)).getText().toString());
        }
        return names;
    }

    /** Taps the row that shows the name. */
    void tap(String name) {
        ListView list = list();
        int position = names(list).indexOf(name);
        assertTrue(name, position >= 0);
        list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
    }

    // ---- the desktop device ----

    long createFolder(String name, long parentId) throws IOException {
        byte[] answer = send("POST", "/talos/items/", desktop, null, Fileservice$ServiceItem.newBuilder()
                .setName(name).setType(Fileservice$ServiceItemType.FOLDER).setParentServiceitemId(parentId)
                .build().toByteArray());
        return Fileservice$ServiceItem.parseFrom(answer).getId();
    }

    void rename(long id, String name) throws IOException {
        send("PUT", "/talos/items/" + id, desktop, null,
                Fileservice$ServiceItem.newBuilder().setId(id).setName(name).build().toByteArray());
    }

    void delete(long id) throws IOException {
        send("DELETE", "/talos/items/" + id, desktop, null, null);
    }

    long upload(String name, long parentId, String type, byte[] body) throws IOException {
        byte[] answer = send("PUT", "/talos/upload", desktop, new String[] {"x-mexico-filename", name,
                "x-mexico-folder", String.valueOf(parentId), "Content-Type", type}, body);
        return Fileservice$ServiceItem.parseFrom(answer).getId();
    }

    long uploadText(String name, long parentId, String text) throws IOException {
        return upload(name, parentId, "text/plain", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A small picture, as a camera would leave it. */
    static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(5, 5, 0x3366cc);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    private static byte[] send(String method, String path, String authorization, String[] headers, byte[] body)
            throws IOException {
        HttpURLConnection connection = open(method, path, authorization, headers, body);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0;) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }
    }

    private static HttpURLConnection open(String method, String path, String authorization, String[] headers,
            byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        connection.setRequestMethod(method);
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        for (int i = 0; headers != null && i < headers.length; i += 2) {
            connection.setRequestProperty(headers[i], headers[i + 1]);
        }
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        assertTrue(path + " -> " + connection.getResponseCode(), connection.getResponseCode() / 100 == 2);
        return connection;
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

    /** Clicks a view of the side menu, which acts 300 ms later, when the menu has slid back. */
    void sideMenu(int id) {
        assertTrue(tabs.findViewById(R.id.sidemenu_button).performClick());
        assertTrue(tabs.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
