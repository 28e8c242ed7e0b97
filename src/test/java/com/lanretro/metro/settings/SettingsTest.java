/*
 * Checks the settings screen for one signed-in account against the replacement server. The cache
 * row must size a file planted in the external cache, the usage row waits for the server's
 * figures, and a rename is checked in preferences, on the server and in the local database.
 * Clearing the cache comes last because it removes the planted file and resets the cache row read
 * earlier. A private helper reads the device record straight from the server over HTTP with the
 * fixture's token, so the rename is checked beyond what the app shows.
 */
package com.lanretro.metro.settings;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.signIn;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.TextView;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.SettingsFragmentActivity;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.mexico.Fileservice$Endpoint;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The settings screen, signed in from the launcher: it shows the storage used and the total
 * the server reports, and renaming this device changes its name on the server; clearing the cache
 * removes the cached files.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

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
    public void showsServerUsageAndRenamesThisDeviceOnTheServer() throws Exception {
        long serviceId = server.createAccount("fay@example.com", PASSWORD);
        signIn("fay@example.com");

        // A file opened earlier sits in the cache on the memory card (1 GB free in 4 KB blocks),
        // where the download service puts it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The arguments are total, free and available block counts. 262144 blocks of 4096 bytes
        // make 1073741824 bytes, the 1 GB the comment above states.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 262144, 262144, 262144);
        // The path comes from the cache manager for this name, size 5 and service. The file is
        // then written with "notes", exactly 5 bytes, the size the cache row must show.
        File cached = new File(ManagerProvider.getInstance().getExternalCacheManager()
                .reserveFilePath("notes.txt", 5, serviceId));
        Files.write(cached.toPath(), "notes".getBytes(StandardCharsets.UTF_8));

        // The screen is built after the file exists, so its first read of the cache already counts
        // the file.
        SettingsFragmentActivity settings = Robolectric.buildActivity(SettingsFragmentActivity.class)
                .setup().get();
        TextView cacheUsage = (TextView) settings.findViewById(R.id.cacheusage_label);
        // The expected text goes through the app's own formatter, so 5 bytes in gives the same
        // text out whatever the display format.
        assertEquals(MetroUtils.formatClearCacheUsage(5, settings), cacheUsage.getText().toString());
        TextView usage = (TextView) settings.findViewById(R.id.tv_sp_usage);
        // The new account uses nothing of its 5 GB.
        String expected = MetroUtils.formatUsage(0, 5L * 1024 * 1024 * 1024, settings);
        // The usage row fills from a server answer, so this polls until the text matches instead
        // of asserting once. The total is 5 × 1024³ = 5368709120 bytes.
        waitFor(() -> expected.equals(usage.getText().toString()));
        assertEquals("fay@example.com", ((TextView) settings.findViewById(R.id.tv_sp_email)).getText().toString());

        // Rename this device through the input dialog.
        assertTrue(settings.findViewById(R.id.tv_endpoint).performClick());
        // Idling commits the transaction that shows the input dialog, so the tag lookup can find
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment input = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("infodialog");
        assertNotNull(input);
        ((EditText) input.getView().findViewById(R.id.input_text)).setText("Fay tablet");
        // The rename completes asynchronously, and the endpoint label changes only when it does,
        // which the next line polls for.
        assertTrue(input.getView().findViewById(R.id.input_action).performClick());
        TextView endpoint = (TextView) settings.findViewById(R.id.tv_endpoint);
        waitFor(() -> "Fay tablet".equals(endpoint.getText().toString()));

        // The guid kept in preferences identifies this device in the server's endpoint path.
        String guid = ManagerProvider.getInstance().getPreferencesManager().getString("endpoint_guid");
        assertEquals("Fay tablet", ManagerProvider.getInstance().getPreferencesManager().getString("endpoint_name"));
        // The name is read from the server itself, so this check does not rest on the app's own
        // copy.
        assertEquals("Fay tablet", serverEndpoint(guid).getEndpointName());
        assertEquals("Fay tablet", ManagerProvider.getInstance().getDbManager().getServiceInfo(serviceId).getEndpointName());

        // Clear cache, confirmed: the usage reads 0 and the cached file is gone.
        assertTrue(settings.findViewById(R.id.layout_sa_clear_cache).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("alert_dialog");
        // No idle follows this click, so the cache row must read 0 and the file must be gone as
        // soon as performClick returns.
        assertTrue(confirm.getView().findViewById(R.id.positive_action).performClick());
        assertEquals(MetroUtils.formatClearCacheUsage(0, settings), cacheUsage.getText().toString());
        assertFalse(cached.exists());
    }

    /** The device as the server has it, asked with the device's token. */
    private static Fileservice$Endpoint serverEndpoint(String guid) throws Exception {
        // The URL is built from the server's host and default port, and the path ends with the
        // device guid.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://"
                + ReplacementServer.HOST + ":" + ReplacementServer.DEFAULT_PORT + "/talos/endpoints/" + guid).openConnection();
        // The fixture's token is sent as the Authorization header, and any status but 200 fails
        // the test before parsing.
        connection.setRequestProperty("Authorization", JobFixture.token());
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            // The whole body is read and parsed into an Endpoint message.
            return Fileservice$Endpoint.parseFrom(in.readAllBytes());
        }
    }
}
