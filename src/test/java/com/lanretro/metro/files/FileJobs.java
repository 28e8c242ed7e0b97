package com.lanretro.metro.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lanretro.metro.activities.ContentListingActivity;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.activities.ProgressBarActivity;
import com.lanretro.metro.services.ZoneDownloadService;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.mexico.Fileservice$Endpoint;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Mexico$Favorite;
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
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * What the file-job tests share: the replacement server with a signed-up user, the user's desktop
 * device that puts files on the server through its HTTP calls, a viewer app on the device, and the
 * app signed in through the launcher's form, opened on its content tab with its download service.
 */
final class FileJobs {

    static final String EMAIL = "erin@example.com";
    static final String PASSWORD = "Secret-pass1";

    final ReplacementServer server = new ReplacementServer();

    /** The desktop device's file-service token. */
    String desktop;

    MetroTabActivity tabs;

    ContentListingActivity content;

    ZoneDownloadService downloads;

    /** Where the desktop device reaches the server. */
    private static String base = "http://127.0.0.1:" + ReplacementServer.DEFAULT_PORT;

    /** Starts the server with the user's account, and signs the desktop device in. */
    void start() throws IOException {
        start(ReplacementServer.DEFAULT_PORT);
    }

    /** The same, with the server on another port, for a test that stands between app and server. */
    void start(int port) throws IOException {
        base = "http://127.0.0.1:" + port;
        server.start(port, Files.createTempDirectory("files-data").toFile());
        ToastHelper.toast = null;
        // A device has an ANDROID_ID, from which the app derives its endpoint guid, and a memory card.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Free space on the card and in internal storage: 1 GB in 4 KB blocks.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 262144, 262144, 262144);
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 262144, 262144, 262144);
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
        if (downloads != null) {
            downloads.onDestroy();
        }
        server.stop();
    }

    /** A viewer app for the type, as a device has one. */
    static void installViewer(String mimeType) {
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "org.example.viewer";
        viewer.activityInfo.name = "org.example.viewer.View";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW).setType(mimeType), viewer);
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

        // Robolectric runs no started service: the service is created here as the first start
        // would create it, and a bind gets its own binder.
        downloads = Robolectric.buildService(ZoneDownloadService.class).create().get();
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

    /** The content tab's list as it is now. */
    ListView list() {
        return (ListView) content.findViewById(R.id.contentlist);
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The names the list's rows show, top to bottom. */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        ListAdapter adapter = list == null ? null : list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.tv_itemname)).getText().toString());
        }
        return names;
    }

    /** Waits for the row that shows the name, and taps it. */
    void tap(String name) throws Exception {
        waitFor(() -> names(list()).contains(name));
        ListView list = list();
        int position = names(list).indexOf(name);
        list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
    }

    /**
     * Runs the download screen the app asked its host for with the request code, until it
     * finishes, and hands its result back to the host as Android would.
     */
    ProgressBarActivity runDownloadScreen(Activity host, int requestCode) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ProgressBarActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(requestCode, request.requestCode);
        ActivityController<ProgressBarActivity> screen =
                Robolectric.buildActivity(ProgressBarActivity.class, request.intent).setup();
        waitFor(() -> screen.get().isFinishing());
        shadowOf(host).receiveResult(request.intent, shadowOf(screen.get()).getResultCode(),
                shadowOf(screen.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    // ---- the desktop device ----

    long upload(String name, long parentId, String type, byte[] body) throws IOException {
        byte[] answer = send("PUT", "/talos/upload", desktop, new String[] {"x-mexico-filename", name,
                "x-mexico-folder", String.valueOf(parentId), "Content-Type", type}, body);
        return Fileservice$ServiceItem.parseFrom(answer).getId();
    }

    /** Makes the item one of the user's favourites, as the desktop device's star does. */
    void favorite(long itemId) throws IOException {
        send("POST", "/talos/favorites/", desktop, null,
                Mexico$Favorite.newBuilder().setServiceitemId(itemId).build().toByteArray());
    }

    /** The file's current content as the server hands it out. */
    byte[] serverContent(long itemId) throws IOException {
        return serverBytes("/talos/files/" + itemId);
    }

    /** What the server answers the desktop device's GET. */
    byte[] serverBytes(String path) throws IOException {
        return send("GET", path, desktop, null, null);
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
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setRequestMethod(method);
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
            connection.setRequestProperty("x-mexico-endpointid", "desktop-guid");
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

    /** Runs the main looper until the condition holds, while the loaders' and downloads' work runs. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
