/*
 * Checks that a file picked in the device's file browser is uploaded to the folder open on the
 * content tab. A second test checks that the file still arrives when the stored access token is
 * stale. Uploading.deviceFile writes the file and createFolder makes the folder on the server
 * before sign-in. The tests then open tabs, pick with pickOtherFile, run the upload service, and
 * read the result through find and serverContent. The target folder comes from the content tab, so
 * the folder is opened there before the upload tab is used.
 */
package com.lanretro.metro.upload;

import static com.lanretro.metro.upload.Uploading.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.lanretro.metro.activities.FileBrowserFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.NewUploadActivity;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.nortonzone.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Uploading a file from the device: signed in with a folder open on the content tab, the
 * upload tab's other-files button opens the device's file browser, the user picks a file from the
 * external storage, and the upload service puts it in that folder on the server with its bytes
 * and hash.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class UploadFromDeviceTest {

    private final Uploading uploading = new Uploading();

    @Before
    public void start() throws Exception {
        uploading.start();
    }

    @After
    public void stop() {
        uploading.stop();
    }

    @Test
    public void pickedDeviceFileArrivesOnServerWithItsBytesAndHash() throws Exception {
        byte[] body = "Quarterly figures\n1,2,3\n".getBytes(StandardCharsets.UTF_8);
        Uploading.deviceFile("report.txt", body);
        // The folder is made before sign-in, so the content tab lists it on its first load. Parent
        // 0 puts it at the root.
        long reports = uploading.createFolder("Reports", 0);

        // The user opens the desktop's folder on the content tab.
        uploading.signInAndOpenTabs();
        Activity content = uploading.openTab(0);
        // rowOf stays negative until a row with that name is shown.
        waitFor(() -> Uploading.rowOf((ListView) content.findViewById(R.id.contentlist), R.id.tv_itemname,
                "Reports") >= 0);
        ListView folders = (ListView) content.findViewById(R.id.contentlist);
        int row = Uploading.rowOf(folders, R.id.tv_itemname, "Reports");
        // Opening the folder takes the row's view, its position and the adapter's id for that row.
        folders.performItemClick(folders.getAdapter().getView(row, null, folders), row,
                folders.getAdapter().getItemId(row));
        // The folder title changes only once the folder is open, and only then is the upload tab
        // used.
        waitFor(() -> "Reports".equals(((TextView) content.findViewById(R.id.cl_foldertitle)).getText().toString()));

        // On the upload tab the file is picked in the device's file browser, which uploads to
        // the folder open on the content tab.
        NewUploadActivity upload = uploading.openUploadTab();
        FileBrowserFragmentActivity browser = uploading.pickOtherFile(upload, "report.txt");
        // The browser shows the folder it will upload to, which it takes from the content tab.
        assertEquals("Reports",
                ((TextView) browser.findViewById(R.id.browse_mediacontent_foldername)).getText().toString());

        // The pick is saved to the upload history and the upload service is started.
        uploading.runUploadService();

        // The file arrives in that folder with its bytes and hash.
        waitFor(() -> uploading.find(reports, "report.txt") != null);
        Fileservice$ServiceItem item = uploading.find(reports, "report.txt");
        assertEquals(body.length, item.getSize());
        assertEquals(reports, item.getParentServiceitemId());
        // A leading SHA-256 or SHA256 label in any case is stripped and the rest is lowercased
        // before comparing it with the test's own digest, so "SHA-256 AB12" becomes "ab12".
        assertEquals(Uploading.hex(MessageDigest.getInstance("SHA-256").digest(body)),
                item.getHash().replaceFirst("(?i)^SHA-?256\\s*", "").toLowerCase());
        assertEquals(new String(body, StandardCharsets.UTF_8),
                new String(uploading.serverContent(item.getId()), StandardCharsets.UTF_8));
        // The upload tab lists the upload as done, and the folder on the content tab lists the file.
        waitFor(() -> Uploading.statusIcon(upload, "report.txt") == R.drawable.check_icon);
        // Returning to the content tab lets its list take in the new file.
        uploading.openTab(0);
        waitFor(() -> Uploading.rowOf((ListView) content.findViewById(R.id.contentlist), R.id.tv_itemname,
                "report.txt") >= 0);
    }

    @Test
    public void pickedDeviceFileArrivesWhenTheAccessTokenHasExpired() throws Exception {
        byte[] body = "Minutes\n".getBytes(StandardCharsets.UTF_8);
        Uploading.deviceFile("minutes.txt", body);
        uploading.signInAndOpenTabs();
        NewUploadActivity upload = uploading.openUploadTab();
        // The file is picked before the token is replaced and the upload runs after, so the first
        // send uses the stale token.
        uploading.pickOtherFile(upload, "minutes.txt");

        // The stored access token has expired: the server refuses the first send of the file,
        // and the upload renews the token and sends the file again, with its bytes.
        long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
        ManagerProvider.getInstance().getPreferencesManager().putString("access_token",
                CryptoUtils.encrypt("stale", CryptoUtils.deriveKey(serviceId)));
        uploading.runUploadService();
        // No folder was opened on the content tab, so the file is looked for in the root, id 0.
        waitFor(() -> uploading.find(0, "minutes.txt") != null);
        assertEquals(new String(body, StandardCharsets.UTF_8), new String(
                uploading.serverContent(uploading.find(0, "minutes.txt").getId()), StandardCharsets.UTF_8));
        waitFor(() -> Uploading.statusIcon(upload, "minutes.txt") == R.drawable.check_icon);
    }
}
