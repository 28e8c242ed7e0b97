package com.lanretro.metro.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.TextView;

import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.SettingsFragmentActivity;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.ToastHelper;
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
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The settings screen, signed in from the launcher: it shows the storage used and the total
 * the server reports, and renaming this device changes its name on the server; clearing the cache
 * removes the cached files.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static final String PASSWORD = "Secret-pass1";

    private final ReplacementServer server = new ReplacementServer();

    @Before
    public void startServer() throws IOException {
        server.start(ReplacementServer.DEFAULT_PORT, Files.createTempDirectory("settings-data").toFile());
        ToastHelper.toast = null;
        // A device has an ANDROID_ID, from which the app derives its endpoint guid.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsServerUsageAndRenamesThisDeviceOnTheServer() throws Exception {
        long serviceId = server.createAccount("fay@example.com", PASSWORD);
        LoginAccountFragmentActivity login = Robolectric.buildActivity(LoginAccountFragmentActivity.class)
                .setup().get();
        ((EditText) login.findViewById(R.id.userid)).setText("fay@example.com");
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        assertTrue(login.findViewById(R.id.singin).performClick());
        waitFor(() -> login.isFinishing());

        // A file opened earlier sits in the cache on the memory card (1 GB free in 4 KB blocks),
        // where the download service puts it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 262144, 262144, 262144);
        File cached = new File(ManagerProvider.getInstance().getExternalCacheManager()
                .reserveFilePath("notes.txt", 5, serviceId));
        Files.write(cached.toPath(), "notes".getBytes(StandardCharsets.UTF_8));

        SettingsFragmentActivity settings = Robolectric.buildActivity(SettingsFragmentActivity.class)
                .setup().get();
        TextView cacheUsage = (TextView) settings.findViewById(R.id.cacheusage_label);
        assertEquals(MetroUtils.formatClearCacheUsage(5, settings), cacheUsage.getText().toString());
        TextView usage = (TextView) settings.findViewById(R.id.tv_sp_usage);
        // The new account uses nothing of its 5 GB.
        String expected = MetroUtils.formatUsage(0, 5L * 1024 * 1024 * 1024, settings);
        waitFor(() -> expected.equals(usage.getText().toString()));
        assertEquals("fay@example.com", ((TextView) settings.findViewById(R.id.tv_sp_email)).getText().toString());

        // Rename this device through the input dialog.
        assertTrue(settings.findViewById(R.id.tv_endpoint).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment input = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("infodialog");
        assertNotNull(input);
        ((EditText) input.getView().findViewById(R.id.input_text)).setText("Fay tablet");
        assertTrue(input.getView().findViewById(R.id.input_action).performClick());
        TextView endpoint = (TextView) settings.findViewById(R.id.tv_endpoint);
        waitFor(() -> "Fay tablet".equals(endpoint.getText().toString()));

        String guid = ManagerProvider.getInstance().getPreferencesManager().getString("endpoint_guid");
        assertEquals("Fay tablet", ManagerProvider.getInstance().getPreferencesManager().getString("endpoint_name"));
        assertEquals("Fay tablet", serverEndpoint(guid).getEndpointName());
        assertEquals("Fay tablet", ManagerProvider.getInstance().getDbManager().getServiceInfo(serviceId).getGuidName());

        // Clear cache, confirmed: the usage reads 0 and the cached file is gone.
        assertTrue(settings.findViewById(R.id.layout_sa_clear_cache).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("alert_dialog");
        assertTrue(confirm.getView().findViewById(R.id.positive_action).performClick());
        assertEquals(MetroUtils.formatClearCacheUsage(0, settings), cacheUsage.getText().toString());
        assertFalse(cached.exists());
    }

    /** The device as the server has it, asked with the device's token. */
    private static Fileservice$Endpoint serverEndpoint(String guid) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://"
                + ReplacementServer.HOST + ":" + ReplacementServer.DEFAULT_PORT + "/talos/endpoints/" + guid).openConnection();
        connection.setRequestProperty("Authorization", CryptoUtils.decrypt(
                ManagerProvider.getInstance().getPreferencesManager().getString("access_token"),
                CryptoUtils.deriveKey(ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid"))));
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0;) {
                bytes.write(buffer, 0, n);
            }
            return Fileservice$Endpoint.parseFrom(bytes.toByteArray());
        }
    }

    /** Runs the main looper until the condition holds, while the loaders' network work runs. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                    System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
