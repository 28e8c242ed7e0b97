/*
 * Supports Robolectric tests that run the app against a local ReplacementServer. start brings the
 * server up on a new temp data folder, points the static base URL at it, creates the account and
 * signs a desktop device in, whose token the desktop methods send. signInAndOpenTabs drives the
 * real login form, binds the download service and builds the tabs from the intent the login
 * started. Every HTTP helper goes through open, which asserts a 2xx status. waitFor spins the main
 * looper with a 20-second limit while the app's network work runs on other threads.
 */
package com.lanretro.metro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.activities.PassCodeActivity;
import com.lanretro.metro.managers.PreferencesManager;
import com.lanretro.metro.services.ZoneDownloadService;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.mexico.Fileservice$Endpoint;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Fileservice$ServiceItemType;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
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
import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * What the job tests share: the replacement server, signing in through the launcher's form, the
 * main tabs, calls to the server as a device, and running the main looper while the app works.
 * A folder's fixture extends it with the user's account on the server, the user's desktop device
 * that puts items there through its HTTP calls, and the app signed in and opened on its tabs.
 */
public class JobFixture {

    /**
     * Used for account creation, the login form and the Basic header in serviceTicket, so all
     * three stay in step.
     */
    public static final String PASSWORD = "Secret-pass1";

    /** Where the server listens (one test stands a line of its own between the app and the server). */
    private static String base;

    public final ReplacementServer server = new ReplacementServer();

    /**
     * The one user for the account, the desktop device and the login form.
     */
    private final String email;

    /** Whether waiting moves the main looper's clock on (see waitFor). */
    private final boolean clockMoves;

    /** The desktop device's file-service token. */
    protected String desktop;

    /**
     * Null until signInAndOpenTabs; openTab and sideMenu need it.
     */
    public MetroTabActivity tabs;

    /**
     * Null until signInAndOpenContentTab; list and tap read it.
     */
    public ContentListingActivity content;

    /**
     * Kept so subclasses can reach the service instance that the tabs bound to.
     */
    protected ZoneDownloadService downloads;

    protected JobFixture(String email, boolean clockMoves) {
        this.email = email;
        this.clockMoves = clockMoves;
    }

    /** Starts the server with the user's account, and signs the desktop device in. */
    public void start() throws Exception {
        start(ReplacementServer.DEFAULT_PORT);
    }

    /** The same, with the server on the port. */
    public void start(int port) throws Exception {
        // The server must be up before signUp, because signUp talks to it over HTTP.
        startServer(server, port);
        signUp();
    }

    /** Makes the user's account on the started server, and signs the desktop device in. */
    protected void signUp() throws IOException {
        // The account must exist first, since device opens a session with the user's e-mail and
        // PASSWORD.
        server.createAccount(email, PASSWORD);
        // Until this runs, desktop is null, and every desktop-device call sends no Authorization
        // header.
        desktop = device(email, "desktop-guid");
    }

    public void stop() {
        // Only stops the server; base keeps the old address.
        server.stop();
    }

    /** Starts the server and gives the device the ANDROID_ID its endpoint guid comes from; returns the server's data. */
    public static File startServer(ReplacementServer server) throws IOException {
        return startServer(server, ReplacementServer.DEFAULT_PORT);
    }

    public static File startServer(ReplacementServer server, int port) throws IOException {
        // A fresh directory on every start, so no stored data carries over between runs. It is not
        // deleted here.
        File data = Files.createTempDirectory("server-data").toFile();
        server.start(port, data);
        // Set only after server.start succeeds, so a BindException leaves base pointing at the
        // previous server.
        base = "http://127.0.0.1:" + port;
        // Clears the helper's static toast field so a value from an earlier test does not carry
        // over.
        ToastHelper.toast = null;
        // A device has an ANDROID_ID, from which the app derives its endpoint guid.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        return data;
    }

    /** The same, waiting while other test runs hold the port for a while. */
    public static void startServerWhenFree(ReplacementServer server) throws Exception {
        // Retries every 2 s for up to 240 s, about 120 tries. Only BindException is retried; other
        // failures propagate at once.
        for (long end = System.currentTimeMillis() + 240000;;) {
            try {
                startServer(server);
                return;
            } catch (BindException e) {
                assertTrue("port " + ReplacementServer.DEFAULT_PORT + " stays taken", System.currentTimeMillis() < end);
                Thread.sleep(2000);
            }
        }
    }

    // ---- the app's screens ----

    /** Opens the launcher, types the e-mail and password into the form and presses sign in. */
    public static LoginAccountFragmentActivity signIn(String email, String password) {
        // setup() takes the activity through create, start and resume, so the form's views exist
        // before they are filled.
        LoginAccountFragmentActivity login =
                Robolectric.buildActivity(LoginAccountFragmentActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userid)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // performClick answers true only when a click listener ran, so this asserts that the
        // button is wired up.
        assertTrue(login.findViewById(R.id.singin).performClick());
        return login;
    }

    /** Signs in from the launcher's form, as a user does; returns the login screen once it has finished. */
    public static LoginAccountFragmentActivity signIn(String email) throws Exception {
        LoginAccountFragmentActivity login = signIn(email, PASSWORD);
        // The login screen finishing is the sign that sign-in is complete; here the looper clock
        // does not move.
        waitFor(() -> login.isFinishing());
        return login;
    }

    /** Signs in through the launcher's form and opens the main tabs. */
    public MetroTabActivity signInAndOpenTabs() throws Exception {
        LoginAccountFragmentActivity login = signIn(email, PASSWORD);
        // Passing clockMoves lets delayed work posted during login come due.
        waitFor(() -> login.isFinishing(), clockMoves);
        // Built from the intent the login actually started, so whatever extras the login passes
        // reach the tabs.
        Intent next = shadowOf(login).getNextStartedActivity();
        // Must run before the tabs are built, because the tabs bind to the service during setup.
        downloads = bindDownloads();
        tabs = Robolectric.buildActivity(MetroTabActivity.class, next).setup().get();
        return tabs;
    }

    /** Signs in through the launcher's form and opens the main tabs on the content tab. */
    public ContentListingActivity signInAndOpenContentTab() throws Exception {
        signInAndOpenTabs();
        content = (ContentListingActivity) openTab(0);
        return content;
    }

    /**
     * The main tabs bind to the download service; Robolectric runs no started service, so the
     * bind gets the service's own binder, as on a device.
     */
    public static ZoneDownloadService bindDownloads() {
        // The service is created but not started, and its binder is registered for any bindService
        // to that component.
        ZoneDownloadService downloads = Robolectric.buildService(ZoneDownloadService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ZoneDownloadService.class),
                downloads.onBind(null));
        return downloads;
    }

    /** Opens the main tabs with the intent, bound to the download service. */
    public static MetroTabActivity openTabs(Intent intent) {
        bindDownloads();
        return Robolectric.buildActivity(MetroTabActivity.class, intent).setup().get();
    }

    /** Shows the tab of the main tabs; returns the activity it hosts. */
    public static Activity tab(MetroTabActivity tabs, int index) {
        TabHost tabHost = (TabHost) tabs.findViewById(android.R.id.tabhost);
        tabHost.setCurrentTab(index);
        // The current tab view holds the hosted activity's content frame; its first child's
        // context is that embedded activity.
        View shown = ((ViewGroup) tabHost.getCurrentView().findViewById(android.R.id.content)).getChildAt(0);
        return (Activity) shown.getContext();
    }

    /** The activity the tab shows. */
    public Activity openTab(int index) {
        return tab(tabs, index);
    }

    /** The content tab's list as it is now (each listing change makes a new one). */
    public ListView list() {
        return (ListView) content.findViewById(R.id.contentlist);
    }

    public static View row(AbsListView list, int position) {
        // A null convertView makes the adapter build a new view on every call, so each result
        // reflects the current data.
        return list.getAdapter().getView(position, null, list);
    }

    /** The names the list's rows (or the grid's cells) show, in order. */
    public static List<String> names(AbsListView list) {
        List<String> names = new ArrayList<String>();
        // A null list or adapter yields an empty list, so waitFor can poll before the list exists.
        ListAdapter adapter = list == null ? null : list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.tv_itemname)).getText().toString());
        }
        return names;
    }

    /** Waits for the content tab's row that shows the name, and taps it. */
    public void tap(String name) throws Exception {
        // Waits until the name shows, then fetches the list again, because each listing change
        // makes a new one.
        waitFor(() -> names(list()).contains(name), clockMoves);
        ListView list = list();
        int position = names(list).indexOf(name);
        assertTrue(name, position >= 0);
        // Passes the row view, position and id that a real tap would hand to the item-click
        // listener.
        list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
    }

    /** The position of the list's row whose text view shows the name, or -1. */
    public static int rowOf(ListView list, int textId, String name) {
        // Returns the first match; rows without the text view are skipped, and a null list or
        // adapter gives -1.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            TextView text = (TextView) list.getAdapter().getView(i, null, list).findViewById(textId);
            if (text != null && name.equals(text.getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    /** Clicks a view of the side menu, which acts 300 ms later, when the menu has slid back. */
    public void sideMenu(int id) {
        assertTrue(tabs.findViewById(R.id.sidemenu_button).performClick());
        assertTrue(tabs.findViewById(id).performClick());
        // Moves the main looper's clock on by 300 ms so the delayed menu action runs before this
        // returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The activity's dialog with the tag once its view is up, or null. */
    public static DialogFragment shownDialog(FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment can be registered before its view is made; a dialog counts as shown only once
        // its view exists.
        return dialog != null && dialog.getView() != null ? dialog : null;
    }

    /** A page of the activity's pager, once its view exists. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T pagerPage(FragmentActivity activity, int page) throws Exception {
        // A one-element array, because the lambda cannot assign a local variable.
        final Fragment[] found = new Fragment[1];
        waitFor(() -> {
            // The pager names its pages "android:switcher:<pager id>:<position>".
            Fragment f = activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.tab_pager_viewpager + ":" + page);
            found[0] = f != null && f.getView() != null ? f : null;
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** The view at or under this one whose own text, or a child's, is exactly the text: the clickable row. */
    public static View withText(View view, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    // Returns the match itself if it is clickable or a group; otherwise the
                    // parent, if the parent is clickable. Example: a clickable LinearLayout row
                    // holding a plain TextView "Docs" returns the row. At higher levels the found
                    // view is already a group, so it is returned unchanged.
                    return found.isClickable() || found instanceof ViewGroup || !group.isClickable() ? found : group;
                }
            }
        } else if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        return null;
    }

    /** The first view at or under the root that shows the text. */
    public static View findByText(View root, String text) {
        // Unlike withText, it tests the root first in a depth-first walk and returns the text view
        // itself, never a clickable parent.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of a view and all its descendants, in order. */
    public static String textOf(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Joins texts with no separator: a row showing "a" and "b" gives "ab".
                text.append(textOf(group.getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** Presses the pass-code keypad's digit keys. */
    public static void press(PassCodeActivity keypad, String digits) {
        int[] keys = { R.id.k0, R.id.k1, R.id.k2, R.id.k3, R.id.k4, R.id.k5, R.id.k6, R.id.k7, R.id.k8, R.id.k9 };
        // The digits must all be 0 to 9; c - '0' indexes keys, so any other character throws
        // ArrayIndexOutOfBoundsException.
        for (char c : digits.toCharArray()) {
            assertTrue(keypad.findViewById(keys[c - '0']).performClick());
        }
        // Runs the work the key presses posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while the loaders' network work runs. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        waitFor(condition, false);
    }

    /** The same; when the clock moves, the looper's clock moves on as the real one does, so delayed work comes due. */
    public static void waitFor(Callable<Boolean> condition, boolean clockMoves) throws Exception {
        // The condition is checked before any idling, so a condition that already holds returns at
        // once. The timeout message includes the latest toast to show why the app stalled.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            if (clockMoves) {
                // Moves the looper clock 20 ms, matching the real sleep below, so posted delays
                // come due at about real pace.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            } else {
                // Runs only the tasks already due; delayed ones stay queued.
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The real sleep gives background threads time to finish their network calls.
            Thread.sleep(20);
        }
    }

    /** A small picture, as a camera would leave it. */
    public static byte[] png() throws IOException {
        // A 40×30 RGB image with one pixel coloured, so the encoded PNG is not a single flat
        // colour.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(5, 5, 0x3366cc);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    /** A content provider of the device that holds nothing; a stand-in for one of the device's overrides what it answers. */
    public static class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ---- the desktop device ----

    public long createFolder(String name, long parentId) throws IOException {
        // Posts a protobuf item of type FOLDER under the parent and reads the new id from the
        // protobuf answer.
        byte[] answer = send("POST", "/talos/items/", desktop, null, Fileservice$ServiceItem.newBuilder()
                .setName(name).setType(Fileservice$ServiceItemType.FOLDER).setParentServiceitemId(parentId)
                .build().toByteArray());
        return Fileservice$ServiceItem.parseFrom(answer).getId();
    }

    public long upload(String name, long parentId, String type, byte[] body) throws IOException {
        // The name, parent id (as a decimal string) and content type travel as headers, and the
        // raw bytes form the body.
        byte[] answer = send("PUT", "/talos/upload", desktop, new String[] {"x-mexico-filename", name,
                "x-mexico-folder", String.valueOf(parentId), "Content-Type", type}, body);
        return Fileservice$ServiceItem.parseFrom(answer).getId();
    }

    public long uploadText(String name, long parentId, String text) throws IOException {
        return upload(name, parentId, "text/plain", text.getBytes(StandardCharsets.UTF_8));
    }

    /** The file's current content as the server hands it out. */
    public byte[] serverContent(long itemId) throws IOException {
        return serverBytes("/talos/files/" + itemId);
    }

    /** What the server answers the desktop device's GET. */
    public byte[] serverBytes(String path) throws IOException {
        return send("GET", path, desktop, null, null);
    }

    // ---- calls to the server ----

    /** A sign-on session of the user; returns its service ticket. */
    public static String serviceTicket(String email) throws IOException {
        // Sends Basic credentials, base64 of "email:PASSWORD", with a JSON body asking for a
        // one-hour ttl, and reads the answer as UTF-8.
        String session = new String(send("POST", "/sso/session?returnLLT=TRUE&returnST=TRUE", "Basic "
                + Base64.getEncoder().encodeToString((email + ":" + PASSWORD).getBytes(StandardCharsets.UTF_8)),
                null, "{\"ttl\":\"3600\"}".getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        // Keeps only the "st" value: {"st":"ST-1","llt":"x"} gives "ST-1". If there is no match,
        // the whole body comes back unchanged.
        return session.replaceAll(".*\"st\":\"([^\"]*)\".*", "$1");
    }

    /** Signs a device of the user in; returns its file-service token. */
    public static String device(String email, String guid) throws IOException {
        // The token comes from the x-mexico-token answer header; getHeaderField returns null if it
        // is missing.
        return open("POST", "/talos/token?ST=" + serviceTicket(email), null, null,
                Fileservice$Endpoint.newBuilder().setGuid(guid).setEndpointName("Desktop").build()
                        .toByteArray()).getHeaderField("x-mexico-token");
    }

    /** Makes an empty file in the root through the server's item endpoint, as the signed-in device. */
    public static long createFile(String name) throws IOException {
        byte[] body = Fileservice$ServiceItem.newBuilder().setName(name)
                .setType(Fileservice$ServiceItemType.FILE).build().toByteArray();
        // The path gets the /talos prefix inside call.
        return Fileservice$ServiceItem.parseFrom(call("POST", "/items/", body)).getId();
    }

    /** A call to the file service as the signed-in device, identified by its endpoint id as the app's calls are. */
    public static byte[] call(String method, String path, byte[] body) throws IOException {
        // The endpoint guid is read from the app's preferences, so the app must have signed in
        // first.
        return send(method, "/talos" + path, token(), new String[] {"x-mexico-endpointid",
                ManagerProvider.getInstance().getPreferencesManager().getString("endpoint_guid")}, body);
    }

    /** The signed-in device's access token, which the app keeps encrypted. */
    public static String token() throws IOException {
        PreferencesManager preferences = ManagerProvider.getInstance().getPreferencesManager();
        try {
            // The key is derived from the stored serviceid. Any failure in decryption comes out
            // wrapped in an IOException.
            return CryptoUtils.decrypt(preferences.getString("access_token"),
                    CryptoUtils.deriveKey(preferences.getLong("serviceid")));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** An HTTP call to the server, which must succeed; returns the answer's body. */
    public static byte[] send(String method, String path, String authorization, String[] headers, byte[] body)
            throws IOException {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = open(method, path, authorization, headers, body).getInputStream()) {
            return in.readAllBytes();
        }
    }

    private static HttpURLConnection open(String method, String path, String authorization, String[] headers,
            byte[] body) throws IOException {
        // Before any startServer, base is null, and the URL "null/…" has no protocol, so URL
        // rejects it.
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setRequestMethod(method);
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        // Headers come as flat name/value pairs, so an odd-length array throws on its last name.
        for (int i = 0; headers != null && i < headers.length; i += 2) {
            connection.setRequestProperty(headers[i], headers[i + 1]);
        }
        if (body != null) {
            // setDoOutput must precede getOutputStream, or the stream cannot be opened.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        // getResponseCode sends the request if it has not been sent. Dividing by 100 accepts
        // 200–299: 201 gives 2 and passes, while 404 gives 4 and fails with the path and code in
        // the message.
        assertTrue(path + " -> " + connection.getResponseCode(), connection.getResponseCode() / 100 == 2);
        return connection;
    }
}
