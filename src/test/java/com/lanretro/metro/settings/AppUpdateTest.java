/*
 * One test follows the update path. With the server's client-too-old flag on, the settings
 * screen's request brings up the dialog tagged "updateinfodialog". Its OK button starts
 * AppUpdateActivity, which the test builds from that intent. The activity downloads the package
 * that the test wrote into the server's downloads folder and finishes after starting a view intent
 * for the package installer. The test then compares the file named in that intent with the bytes
 * it wrote. A new server is started before the test and stopped after it.
 */
package com.lanretro.metro.settings;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.signIn;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.AppUpdateActivity;
import com.lanretro.metro.activities.SettingsFragmentActivity;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * App update: when the server answers 435 the update dialog appears, and its button downloads the
 * new package from the update link and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private final ReplacementServer server = new ReplacementServer();

    /**
     * Data directory returned when the server starts; the update package is placed in its
     * "downloads" folder.
     */
    private File data;

    @Before
    public void startServer() throws IOException {
        data = JobFixture.startServer(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void tooOldAnswerOffersTheUpdateWhichIsDownloadedAndInstalled() throws Exception {
        server.createAccount("lea@example.com", PASSWORD);
        signIn("lea@example.com");
        // Only the round trip of these bytes to the installer's file is checked.
        byte[] apk = "PK new version".getBytes(StandardCharsets.UTF_8);
        File downloads = new File(data, "downloads");
        downloads.mkdirs();
        Files.write(new File(downloads, "update.apk").toPath(), apk);
        // Turned on only after the sign-in and the package write.
        server.setClientTooOld(true);

        // The settings screen asks for the usage and gets 435: the update dialog shows.
        SettingsFragmentActivity settings = Robolectric.buildActivity(SettingsFragmentActivity.class).setup().get();
        waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("updateinfodialog") != null);
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("updateinfodialog");
        // The fragment is found before its view exists; idling runs the main-looper work that
        // creates the view before getView is used.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getView().findViewById(R.id.ui_ok).performClick());

        // Not a store build: the app downloads the package itself.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AppUpdateActivity.class.getName(), next.getComponent().getClassName());
        AppUpdateActivity download = Robolectric.buildActivity(AppUpdateActivity.class, next).setup().get();
        // The activity finishes after starting the install intent, so finishing is the sign that
        // the download has ended.
        waitFor(() -> download.isFinishing());
        Intent install = shadowOf(download).getNextStartedActivity();
        // If no install intent was started, the message shows the last toast the app displayed.
        assertNotNull("last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Reads the file at the intent's data path, so this checks that the download copied the
        // exact bytes.
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }
}
