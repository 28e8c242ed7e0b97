/*
 * Drives one upload end to end under Robolectric. A file on the emulated external storage is
 * picked on the upload tab while the server holds a folder of the same name in the root, so the
 * first attempt shows as failed. Then the folder is renamed as the desktop device, the row's menu
 * retry restarts the upload service, and the file arrives with the same bytes. The shared
 * Uploading fixture is started before the test and stopped after it, which destroys the services
 * it built. Waits poll while the looper clock advances, because the service and the list update
 * asynchronously.
 */
package com.lanretro.metro.upload;

import static com.lanretro.metro.upload.Uploading.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.activities.NewUploadActivity;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.metro.services.BulkFileUploadService;
import com.lanretro.nortonzone.R;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * The upload queue: an upload the server refuses shows as failed on the upload tab; once
 * the cause is gone, retry from the row's menu sends it, and the result's notification opens the
 * upload tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class UploadQueueTest {

    // JUnit builds a new test instance for each test method, so each test gets its own fixture and
    // no service or server state carries over.
    private final Uploading uploading = new Uploading();

    @Before
    public void start() throws Exception {
        uploading.start();
    }

    @After
    public void stop() {
        // Destroys every upload service that runUploadService built, then stops the base fixture.
        uploading.stop();
    }

    @Test
    public void failedUploadShowsFailedAndRetrySendsIt() throws Exception {
        // The body is kept as bytes so the server's copy can be compared with it exactly at the
        // end.
        byte[] body = "Minutes of the meeting\n".getBytes(StandardCharsets.UTF_8);
        // The file is written before sign-in so the file browser finds it when pickOtherFile opens
        // it.
        Uploading.deviceFile("minutes.txt", body);
        // The desktop has a folder of that name in the root, so the server refuses the file.
        long folder = uploading.createFolder("minutes.txt", 0);

        // The order matters: pickOtherFile clears the starts recorded so far, so runUploadService
        // then builds the service from the intent this pick caused.
        uploading.signInAndOpenTabs();
        NewUploadActivity upload = uploading.openUploadTab();
        uploading.pickOtherFile(upload, "minutes.txt");
        ServiceController<BulkFileUploadService> service = uploading.runUploadService();

        // The upload tab lists the upload as failed.
        waitFor(() -> Uploading.statusIcon(upload, "minutes.txt") == R.drawable.error_icon);

        // The desktop renames its folder; the user retries from the row's menu.
        uploading.rename(folder, "Minutes folder", 0);
        // getView is called with no convertView, so every lookup builds a new row from the
        // adapter's current data instead of reusing one.
        ListView list = Uploading.uploads(upload);
        int position = Uploading.rowOf(list, R.id.uprowtext, "minutes.txt");
        View row = list.getAdapter().getView(position, null, list);
        // The row's action button carries the upload's id.
        assertTrue(row.findViewById((int) list.getAdapter().getItemId(position)).performClick());
        // The menu is shown through the fragment manager, so the test polls until the fragment
        // exists and its dialog has been created.
        waitFor(() -> menu(upload) != null && menu(upload).getDialog() != null);
        // Items are matched by their title text against the retry string, not by position, so the
        // order of the menu items does not matter.
        ViewGroup items = (ViewGroup) menu(upload).getDialog().findViewById(R.id.md_menuitems_layout);
        View retry = null;
        // If several items carry that title, the last one is kept; if none does, retry stays null
        // and the assertion below fails with "retry offered".
        for (int i = 0; i < items.getChildCount(); i++) {
            if (upload.getString(R.string.retry_string).equals(
                    ((TextView) items.getChildAt(i).findViewById(R.id.cm_title)).getText().toString())) {
                retry = items.getChildAt(i);
            }
        }
        assertNotNull("retry offered", retry);
        // performClick returns true only when a click listener ran, so this also checks that the
        // item is wired to an action.
        assertTrue(retry.performClick());

        // The retry starts the upload service again, which is still running, and the file is sent.
        Intent again = Uploading.waitForUploadServiceStart();
        // The test expects the row to leave the error icon once retry is chosen, before the
        // running service is handed the new intent.
        waitFor(() -> Uploading.statusIcon(upload, "minutes.txt") != R.drawable.error_icon);
        // Robolectric does not deliver the second start to the existing service, so the same
        // controller gets the intent with start id 2, after the 1 that runUploadService used.
        service.withIntent(again).startCommand(0, 2);
        // find lists the root (0) and skips folders, so the renamed folder can never stand in for
        // the uploaded file.
        waitFor(() -> uploading.find(0, "minutes.txt") != null);
        // Both sides are decoded as UTF-8 text, so a mismatch shows readable text in the failure
        // message.
        assertEquals(new String(body, StandardCharsets.UTF_8),
                new String(uploading.serverContent(uploading.find(0, "minutes.txt").getId()), StandardCharsets.UTF_8));
        waitFor(() -> Uploading.statusIcon(upload, "minutes.txt") == R.drawable.check_icon);

        // The upload result's notification opens the main tabs on the upload tab.
        NotificationManager notifications =
                (NotificationManager) upload.getSystemService(Context.NOTIFICATION_SERVICE);
        // The result notification is the one whose ticker text equals the upload-complete string;
        // String.valueOf turns a null ticker into "null" so the comparison cannot throw.
        String complete = upload.getString(R.string.uploadcomplete);
        waitFor(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> complete.equals(String.valueOf(n.tickerText))));
        // The lookup runs again because the wait's lambda can only return a boolean; the wait has
        // just seen a match.
        Notification result = shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> complete.equals(String.valueOf(n.tickerText))).findFirst().get();
        // contentIntent is a PendingIntent, and its shadow returns the Intent it was made from, so
        // the test can check and launch it without the system.
        Intent tap = shadowOf(result.contentIntent).getSavedIntent();
        assertEquals(MetroTabActivity.class.getName(), tap.getComponent().getClassName());
        // Building the tab activity from that exact intent and running setup shows that the intent
        // alone selects the upload tab, as a tap on the notification would.
        MetroTabActivity reopened = Robolectric.buildActivity(MetroTabActivity.class, tap).setup().get();
        assertEquals(MetroTabActivity.uploadTabIndex,
                ((TabHost) reopened.findViewById(android.R.id.tabhost)).getCurrentTab());
    }

    // This is null until a fragment tagged "dialogFragment" is in the upload activity's support
    // fragment manager; the cast expects that tag to hold a DialogFragment.
    private static DialogFragment menu(NewUploadActivity upload) {
        return (DialogFragment) upload.getSupportFragmentManager().findFragmentByTag("dialogFragment");
    }
}
