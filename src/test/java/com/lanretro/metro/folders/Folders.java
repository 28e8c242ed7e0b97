package com.lanretro.metro.folders;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.provider.Settings;

import com.lanretro.metro.activities.ContentListingActivity;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.services.ZoneDownloadService;
import com.lanretro.mexico.Fileservice$Endpoint;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Fileservice$ServiceItemList;
import com.lanretro.mexico.Fileservice$ServiceItemType;
import com.lanretro.mexico.Mexico$ShareInviteInput;
import com.lanretro.mexico.Mexico$SharePermission;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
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

/**
 * What the folder tests share: the replacement server with a signed-up user, the user's desktop
 * device that puts folders and files on the server and reads them back through its HTTP calls,
 * and the app signed in through the launcher's form and opened on its content tab.
 */
final class Folders {

    static final String EMAIL = "ida@example.com";
    static final String PASSWORD = "Secret-pass1";

    private static final String BASE = "http://127.0.0.1:" + ReplacementServer.DEFAULT_PORT;

    final ReplacementServer server = new ReplacementServer();

    /** The desktop device's file-service token. */
    private String desktop;

    MetroTabActivity tabs;

    ContentListingActivity content;

    /** Starts the server with the user's account, and signs the desktop device in. */
    void start() throws IOException {
        // Another test run may hold the port for a while.
        for (long end = System.currentTimeMillis() + 180000;;) {
            try {
                server.start(ReplacementServer.DEFAULT_PORT, Files.createTempDirectory("folders-data").toFile());
                break;
            } catch (BindException e) {
                assertTrue("port " + ReplacementServer.DEFAULT_PORT + " stays taken", System.currentTimeMillis() < end);
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException stop) {
                    throw new IOException(stop);
                }
            }
        }
        // A device has an ANDROID_ID, from which the app derives its endpoint guid.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        server.createAccount(EMAIL, PASSWORD);
        desktop = device(EMAIL, "desktop-guid");
    }

    /** Signs a device of the user in; returns its file-service token. */
    private static String device(String email, String guid) throws IOException {
        String session = new String(send("POST", "/sso/session?returnLLT=TRUE&returnST=TRUE", "Basic "
                + Base64.getEncoder().encodeToString((email + ":" + PASSWORD).getBytes(StandardCharsets.UTF_8)),
                null, "{\"ttl\":\"3600\"}".getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        String st = session.replaceAll(".*\"st\":\"([^\"]*)\".*", "$1");
        return open("POST", "/talos/token?ST=" + st, null, null,
                Fileservice$Endpoint.newBuilder().setGuid(guid).setEndpointName("Desktop").build()
                        .toByteArray()).getHeaderField("x-mexico-token");
    }

    /** Another user makes a folder in their root and shares it with this user as co-owner. */
    long folderSharedWithMe(String name) throws IOException {
        String other = "ole@example.com";
        server.createAccount(other, PASSWORD);
        String token = device(other, "ole-guid");
        long id = Fileservice$ServiceItem.parseFrom(send("POST", "/talos/items/", token, null,
                Fileservice$ServiceItem.newBuilder().setName(name).setType(Fileservice$ServiceItemType.FOLDER)
                        .build().toByteArray())).getId();
        send("POST", "/talos/invites", token, null, Mexico$ShareInviteInput.newBuilder().setServiceitemId(id)
                .addEmails(EMAIL).setPermission(Mexico$SharePermission.SHARE_PERMISSION_CO_OWNER).build().toByteArray());
        return id;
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

    // ---- the app's screens ----

    /** The names the content tab's list shows, in order. */
    List<String> names() {
        return names((ListView) content.findViewById(R.id.contentlist));
    }

    /** The names a list's rows show, in order. */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        ListAdapter adapter = list == null ? null : list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.tv_itemname)).getText().toString());
        }
        return names;
    }

    /**
     * Taps the quick-action button of the row that shows the name (the list's way to the context
     * menu; the adapter gives the button the item's id) and then the menu's row with the text.
     */
    void contextMenu(String name, int rowText) throws Exception {
        ListView list = (ListView) content.findViewById(R.id.contentlist);
        int position = names().indexOf(name);
        assertTrue(name, position >= 0);
        View row = list.getAdapter().getView(position, null, list);
        assertTrue(row.findViewById((int) list.getAdapter().getItemId(position)).performClick());
        waitFor(() -> shownDialog("dialogFragment") != null);
        View choice = withText(shownDialog("dialogFragment").getView(), content.getString(rowText));
        assertNotNull(content.getString(rowText), choice);
        assertTrue(choice.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The content tab's dialog with the tag once its view is up, or null. */
    DialogFragment shownDialog(String tag) {
        DialogFragment dialog = (DialogFragment) content.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog != null && dialog.getView() != null && dialog.isVisible() ? dialog : null;
    }

    /** Types the text into the shown name dialog and taps its action button. */
    static void enterName(DialogFragment dialog, String text) {
        ((EditText) dialog.getView().findViewById(R.id.input_text)).setText(text);
        assertTrue(dialog.getView().findViewById(R.id.input_action).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The clickable view under the view that shows the text, or null. */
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

    // ---- the desktop device ----

    long createFolder(String name, long parentId) throws IOException {
        byte[] answer = send("POST", "/talos/items/", desktop, null, Fileservice$ServiceItem.newBuilder()
                .setName(name).setType(Fileservice$ServiceItemType.FOLDER).setParentServiceitemId(parentId)
                .build().toByteArray());
        return Fileservice$ServiceItem.parseFrom(answer).getId();
    }

    long uploadText(String name, long parentId, String text) throws IOException {
        byte[] answer = send("PUT", "/talos/upload", desktop, new String[] {"x-mexico-filename", name,
                "x-mexico-folder", String.valueOf(parentId), "Content-Type", "text/plain"},
                text.getBytes(StandardCharsets.UTF_8));
        return Fileservice$ServiceItem.parseFrom(answer).getId();
    }

    /** What the server lists in the folder (0 for the root). */
    List<Fileservice$ServiceItem> onServer(long folderId) throws IOException {
        byte[] answer = send("GET", "/talos/listings/" + (folderId == 0 ? "" : String.valueOf(folderId))
                + "?showshares=true", desktop, null, null);
        return Fileservice$ServiceItemList.parseFrom(answer).getServiceItemsList();
    }

    /** The names the server lists in the folder (0 for the root). */
    List<String> namesOnServer(long folderId) throws IOException {
        List<String> names = new ArrayList<String>();
        for (Fileservice$ServiceItem item : onServer(folderId)) {
            names.add(item.getName());
        }
        names.sort(null);
        return names;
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

    /**
     * Runs the main looper until the condition holds, while the loaders' network work runs; its
     * clock moves on as the real one does, so delayed messages come due.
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
