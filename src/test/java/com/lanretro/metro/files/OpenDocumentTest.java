/*
 * Uploads a 400-line text document, registers a viewer for text/plain and opens the document from
 * the content tab, then runs the download screen the tap started. The ACTION_VIEW intent recorded
 * afterwards must have the text/plain type and point at a local file whose bytes equal the
 * server's copy.
 */
package com.lanretro.metro.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanretro.metro.screens.LaunchScreensTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Opening a document: a tap on a document in the content tab downloads it through the
 * download screen and the download service, and hands the local copy to a viewer app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class OpenDocumentTest {

    private final FileJobs jobs = new FileJobs();

    @Before
    public void start() throws Exception {
        jobs.start();
    }

    @After
    public void stop() {
        jobs.stop();
    }

    @Test
    public void tappedDocumentIsDownloadedAndHandedToViewer() throws Exception {
        StringBuilder text = new StringBuilder();
        // Each line is about 31 bytes, so the document comes to roughly 12 KB.
        for (int i = 0; i < 400; i++) {
            text.append("Line ").append(i).append(" of the quarterly report\n");
        }
        long id = jobs.upload("report.txt", 0, "text/plain", text.toString().getBytes(StandardCharsets.UTF_8));
        // The viewer is registered before the tap, so the app can find an activity for the
        // text/plain view intent.
        FileJobs.installViewer("text/plain");

        jobs.signInAndOpenContentTab();
        jobs.tap("report.txt");
        jobs.runDownloadScreen(jobs.tabs, 4101);

        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("text/plain", viewer.getType());
        // The intent's data path is the local copy the app handed over, and it is read straight
        // from disk.
        File local = new File(viewer.getData().getPath());
        assertArrayEquals(jobs.serverContent(id), Files.readAllBytes(local.toPath()));
    }
}
