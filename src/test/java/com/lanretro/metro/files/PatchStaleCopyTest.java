/*
 * Opens one document across a revision change. The first tap downloads revision 1 whole. A second
 * upload under the same name then makes revision 2, and closing the content view brings the
 * listing in again. The second tap must broadcast the patch-applying action exactly once for this
 * item and leave the viewer with revision 2's bytes. The item record is checked before and after
 * for its cloud revision, local revision and downloaded path.
 */
package com.lanretro.metro.files;

import static com.lanretro.metro.files.FileJobs.item;
import static com.lanretro.metro.files.FileJobs.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.screens.LaunchScreensTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A stale local copy: after the desktop saves a new revision of a document the device has
 * opened before, opening it again fetches a librsync patch from the local revision, applies it
 * through the native library and hands the updated copy to the viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class PatchStaleCopyTest {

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
    public void staleCopyIsPatchedToTheNewRevision() throws Exception {
        StringBuilder first = new StringBuilder();
        for (int i = 0; i < 600; i++) {
            first.append("Paragraph ").append(i).append(" of the draft stays as it was.\n");
        }
        // Revision 2 changes one line in the middle and appends one at the end, so almost all 600
        // lines match revision 1.
        String second = first.toString().replace("Paragraph 300 of", "Paragraph 300, rewritten, of")
                + "A closing paragraph added on the desktop.\n";
        long id = jobs.upload("draft.txt", 0, "text/plain", first.toString().getBytes(StandardCharsets.UTF_8));
        FileJobs.installViewer("text/plain");

        // The first open downloads revision 1 whole.
        jobs.signInAndOpenContentTab();
        jobs.tap("draft.txt");
        jobs.runDownloadScreen(jobs.tabs, 4101);
        Intent firstView = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertArrayEquals(first.toString().getBytes(StandardCharsets.UTF_8),
                Files.readAllBytes(new File(firstView.getData().getPath()).toPath()));

        // The desktop saves revision 2; the listing brings the new revision and hash.
        jobs.upload("draft.txt", 0, "text/plain", second.getBytes(StandardCharsets.UTF_8));
        long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
        // onClose is called directly so the listing is fetched again; the item's cloud revision
        // then becomes 2 while its local copy stays at 1.
        jobs.content.onClose();
        waitFor(() -> item(serviceId, id).getCloudRevision() == 2);
        // Cloud revision 2 against local revision 1 is the stale state that the second open has to
        // act on.
        assertEquals(1, item(serviceId, id).getLocalRevision());

        // Opening it again downloads and applies a patch instead of the whole file.
        List<Intent> patching = new ArrayList<Intent>();
        // The receiver is registered before the second tap so the patch broadcast can't be missed,
        // and it stays registered for the rest of the test.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        patching.add(intent);
                    }
                }, new IntentFilter("action.symantec.metro.services.ACTION_APPLYING_PATCH"));
        jobs.tap("draft.txt");
        jobs.runDownloadScreen(jobs.tabs, 4101);
        // Exactly one patch broadcast is allowed, and it must carry this item's id.
        assertEquals(1, patching.size());
        assertEquals(id, patching.get(0).getLongExtra("service_itemid", 0));

        Intent secondView = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File local = new File(secondView.getData().getPath());
        // The file must match both the server's latest content and the revision 2 text built here,
        // so a stale copy or a wrongly patched one fails.
        assertArrayEquals(jobs.serverContent(id), Files.readAllBytes(local.toPath()));
        assertArrayEquals(second.getBytes(StandardCharsets.UTF_8), Files.readAllBytes(local.toPath()));
        // After the patch the record must show local revision 2 and point at the very file the
        // viewer received.
        assertEquals(2, item(serviceId, id).getLocalRevision());
        assertTrue(item(serviceId, id).getDownloadedPath().equals(local.getPath()));
    }
}
