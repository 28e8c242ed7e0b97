/*
 * Tests picking a photo through the upload tab's photo/video button. DeviceMediaStore is
 * registered as the media provider and lists one PNG written under DCIM/Camera. The browse
 * activity, started for a result, is built from the captured intent. A grid tap and the upload
 * button return the pick to the tabs, and the upload service sends it. The file is then checked on
 * the server in the root folder by size and bytes, and on the upload tab by its status icon.
 */
package com.lanretro.metro.upload;

import static com.lanretro.metro.upload.Uploading.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.BrowseMediacontentFragmentActivity;
import com.lanretro.metro.activities.NewUploadActivity;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Uploading a photo: the upload tab's photo/video button opens the grid of the device's
 * media store, the user picks the camera's photo, and it arrives on the server with its bytes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class UploadPhotoTest {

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
    public void mediaStorePhotoPickedInGridArrives() throws Exception {
        // The camera has left a photo, which the device's media store lists.
        byte[] png = Uploading.png();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        File photo = new File(camera, "IMG_0001.png");
        Files.write(photo.toPath(), png);
        // The static list is set before the provider is registered, so every query sees exactly
        // this one photo.
        DeviceMediaStore.photos = new String[] {photo.getPath()};
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");

        uploading.signInAndOpenTabs();
        NewUploadActivity upload = uploading.openUploadTab();
        assertTrue(upload.findViewById(R.id.photovideo_btn).performClick());
        // The browser is started for a result through the tabs, so its intent is read from the
        // tabs' shadow.
        Intent browse = shadowOf(uploading.tabs).getNextStartedActivityForResult().intent;
        assertEquals(BrowseMediacontentFragmentActivity.class.getName(), browse.getComponent().getClassName());

        // The grid shows the photo; a tap picks it and the upload button sends the pick back.
        BrowseMediacontentFragmentActivity browser =
                Robolectric.buildActivity(BrowseMediacontentFragmentActivity.class, browse).setup().get();
        GridView grid = (GridView) browser.findViewById(R.id.contentgrid);
        // The grid fills after setup, so the wait is for its one item, the single listed photo.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertTrue(browser.findViewById(R.id.browsecontent_btn_upload).performClick());
        assertTrue(browser.isFinishing());
        // The browser's result reaches the upload tab only when it is handed over here.
        shadowOf(uploading.tabs).receiveResult(browse, shadowOf(browser).getResultCode(),
                shadowOf(browser).getResultIntent());
        uploading.runUploadService();

        // The photo arrives in the root folder with its bytes.
        waitFor(() -> uploading.find(0, "IMG_0001.png") != null);
        Fileservice$ServiceItem item = uploading.find(0, "IMG_0001.png");
        // The size and the bytes are both compared, so a partial or altered upload fails.
        assertEquals(png.length, item.getSize());
        assertTrue(Arrays.equals(png, uploading.serverContent(item.getId())));
        waitFor(() -> Uploading.statusIcon(upload, "IMG_0001.png") == R.drawable.check_icon);
    }

    /**
     * Stands in for the device's media store, which Robolectric does not have: its external
     * images are the given photos, and it has no videos.
     */
    public static class DeviceMediaStore extends JobFixture.Provider {
        /**
         * Static, so the test can set it before Robolectric creates the provider. It starts empty.
         */
        static String[] photos = new String[0];

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Any URI whose path holds /images/ gets the photos, which covers both internal and
            // external images. Video and other URIs get an empty cursor.
            if (uri.getPath().contains("/images/")) {
                for (String path : photos) {
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        // Only _data and date_modified get values, the latter as a long in
                        // seconds; every other column is null.
                        row[i] = "_data".equals(projection[i]) ? path
                                : "date_modified".equals(projection[i]) ? new File(path).lastModified() / 1000 : null;
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }
    }
}
