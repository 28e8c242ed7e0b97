package com.lanretro.metro.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lanretro.metro.activities.FileBrowserFragmentActivity;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.activities.NewUploadActivity;
import com.lanretro.metro.services.BulkFileUploadService;
import com.lanretro.metro.services.ZoneDownloadService;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.mexico.Fileservice$Endpoint;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Fileservice$ServiceItemList;
import com.lanretro.mexico.Fileservice$ServiceItemType;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * What the upload tests share: the replacement server with a signed-up user, the user's desktop
 * device that looks at the server through its HTTP calls, a device with mounted external storage,
 * and the app signed in through the launcher's form with its main tabs open.
 */
final class Uploading {

    static final String EMAIL = "eve@example.com";
    static final String PASSWORD = "Secret-pass1";

    private static final String BASE = "http://127.0.0.1:" + ReplacementServer.DEFAULT_PORT;

    final ReplacementServer server = new ReplacementServer();

    /** The desktop device's file-service token. */
    String desktop;

    MetroTabActivity tabs;

    void start() throws IOException {
        server.start(ReplacementServer.DEFAULT_PORT, Files.createTempDirectory("upload-data").toFile());
        ToastHelper.toast = null;
        // A device has an ANDROID_ID, from which the app derives its endpoint guid.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server.createAccount(EMAIL, PASSWORD);
        String session = new String(send("POST", "/sso/session?returnLLT=TRUE&returnST=TRUE", "Basic "
                + Base64.getEncoder().encodeToString((EMAIL + ":" + PASSWORD).getBytes(StandardCharsets.UTF_8)),
                "{\"ttl\":\"3600\"}".getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        String st = session.replaceAll(".*\"st\":\"([^\"]*)\".*", "$1");
        desktop = open("POST", "/talos/token?ST=" + st, null,
                Fileservice$Endpoint.newBuilder().setGuid("desktop-guid").setEndpointName("Desktop").build()
                        .toByteArray()).getHeaderField("x-mexico-token");
    }

    /** The upload services this test ran. */
    private final List<ServiceController<BulkFileUploadService>> services =
            new ArrayList<ServiceController<BulkFileUploadService>>();

    void stop() {
        for (ServiceController<BulkFileUploadService> service : services) {
            service.destroy();
        }
        server.stop();
    }

    /** Puts a file in the device's external storage. */
    static File deviceFile(String name, byte[] body) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        Files.write(file.toPath(), body);
        return file;
    }

    /** Signs in through the launcher's form and opens the main tabs. */
    MetroTabActivity signInAndOpenTabs() throws Exception {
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
        return tabs;
    }

    /** The activity the tab shows. */
    android.app.Activity openTab(int index) {
        TabHost tabHost = (TabHost) tabs.findViewById(android.R.id.tabhost);
        tabHost.setCurrentTab(index);
        View shown = ((ViewGroup) tabHost.getCurrentView().findViewById(android.R.id.content)).getChildAt(0);
        return (android.app.Activity) shown.getContext();
    }

    NewUploadActivity openUploadTab() {
        return (NewUploadActivity) openTab(2);
    }

    /**
     * Presses the upload tab's other-files button, picks the named file in the device's file
     * browser and presses its upload button; the pick goes back to the tab host, which hands it to
     * the upload tab. Returns the browser.
     */
    FileBrowserFragmentActivity pickOtherFile(NewUploadActivity upload, String name) {
        // Starts from earlier on (the main tabs retry failed uploads) are not this pick's.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        assertTrue(upload.findViewById(R.id.otheruploads_btn).performClick());
        Intent browse = shadowOf(tabs).getNextStartedActivityForResult().intent;
        assertEquals(FileBrowserFragmentActivity.class.getName(), browse.getComponent().getClassName());

        // The browser opens the single storage root; a tap on the file selects it.
        FileBrowserFragmentActivity browser =
                Robolectric.buildActivity(FileBrowserFragmentActivity.class, browse).setup().get();
        ListView files = (ListView) browser.findViewById(android.R.id.list);
        int position = rowOf(files, R.id.filebrowser_row_itemname, name);
        assertTrue(name + " listed", position >= 0);
        files.performItemClick(files.getAdapter().getView(position, null, files), position, position);
        assertTrue(browser.findViewById(R.id.browsecontent_btn_upload).performClick());
        assertTrue(browser.isFinishing());
        shadowOf(tabs).receiveResult(browse, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        return browser;
    }

    /** Waits for the app to start the upload service, and returns the intent it started it with. */
    static Intent waitForUploadServiceStart() throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            while (started[0] != null && !started[0].getComponent().getClassName()
                    .equals(BulkFileUploadService.class.getName())) {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** Robolectric runs no started service: this runs the one the app started, as a device does. */
    ServiceController<BulkFileUploadService> runUploadService() throws Exception {
        Intent started = waitForUploadServiceStart();
        ServiceController<BulkFileUploadService> service =
                Robolectric.buildService(BulkFileUploadService.class, started).create().startCommand(0, 1);
        services.add(service);
        return service;
    }

    /** The position of the list's row whose text view shows the name, or -1. */
    static int rowOf(ListView list, int textId, String name) {
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            TextView text = (TextView) list.getAdapter().getView(i, null, list).findViewById(textId);
            if (text != null && name.equals(text.getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    /** The upload tab's list of uploads. */
    static ListView uploads(NewUploadActivity upload) {
        return (ListView) upload.findViewById(R.id.upload_listview).findViewById(android.R.id.list);
    }

    /** The resource of the status icon on the upload tab's row for the name, or 0 (none, or no row). */
    static int statusIcon(NewUploadActivity upload, String name) {
        ListView list = uploads(upload);
        int position = rowOf(list, R.id.uprowtext, name);
        if (position < 0) {
            return 0;
        }
        ImageView icon = (ImageView) list.getAdapter().getView(position, null, list).findViewById(R.id.uprowstatus);
        return icon.getVisibility() == View.VISIBLE && icon.getDrawable() != null
                ? shadowOf(icon.getDrawable()).getCreatedFromResId() : 0;
    }

    // ---- the desktop device ----

    long createFolder(String name, long parentId) throws IOException {
        return Fileservice$ServiceItem.parseFrom(send("POST", "/talos/items/", desktop,
                Fileservice$ServiceItem.newBuilder().setName(name).setType(Fileservice$ServiceItemType.FOLDER)
                        .setParentServiceitemId(parentId).build().toByteArray())).getId();
    }

    void rename(long id, String name, long parentId) throws IOException {
        send("PUT", "/talos/items/" + id, desktop, Fileservice$ServiceItem.newBuilder().setId(id).setName(name)
                .setParentServiceitemId(parentId).build().toByteArray());
    }

    /** The file of that name in the folder on the server, or null. */
    Fileservice$ServiceItem find(long folder, String name) throws IOException {
        for (Fileservice$ServiceItem item : Fileservice$ServiceItemList
                .parseFrom(send("GET", "/talos/listings/" + folder, desktop, null)).getServiceItemsList()) {
            if (name.equals(item.getName()) && item.getType() != Fileservice$ServiceItemType.FOLDER) {
                return item;
            }
        }
        return null;
    }

    byte[] download(long id) throws IOException {
        return send("GET", "/talos/files/" + id, desktop, null);
    }

    private static byte[] send(String method, String path, String authorization, byte[] body) throws IOException {
        try (InputStream in = open(method, path, authorization, body).getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0;) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }
    }

    private static HttpURLConnection open(String method, String path, String authorization, byte[] body)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        connection.setRequestMethod(method);
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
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

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Runs the main looper until the condition holds, while the background work runs; its clock
     * moves on as the real one does, so throttled and delayed work comes due.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
