/*
 * Drives the gallery's open-in flow against the fixture's server and checks the bytes that land on
 * the device's card. One FileJobs instance uploads the file, signs in and opens the content tab.
 * After that the test walks the screens itself, building each activity the app asked to start from
 * the intent Robolectric recorded. Both exports use the same gallery and uploaded item. The
 * media-store provider is registered only before the second chooser is opened.
 */
package com.lanretro.metro.files;

import static com.lanretro.metro.files.FileJobs.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.ExportFileBrowserFragmentActivity;
import com.lanretro.metro.activities.MetroGalleryViewActivity;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Export to the device: the gallery's open-in button shows the export chooser; its memory
 * card entry opens the device folder browser, and exporting into the folder chosen there copies
 * the downloaded file into it; its photos entry copies the image into the card's photo folder and
 * opens it from the media store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class ExportTest {

    // One fixture per test; start and stop bracket each test, so no server or download service
    // outlives it.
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
    public void openInSavesCopyToChosenDeviceFolder() throws Exception {
        // The uploaded item's id is used later to fetch the server bytes that both copies must
        // equal.
        long id = jobs.upload("receipt.png", 0, "image/png", GalleryTest.png(24, 36));
        File folder = new File(Environment.getExternalStorageDirectory(), "Receipts");
        // mkdirs returns false if the folder already exists, so this also shows the card does not
        // hold it yet.
        assertTrue(folder.mkdirs());

        jobs.signInAndOpenContentTab();
        jobs.tap("receipt.png");
        // runGallery builds the gallery from the intent the tap started and waits until an image
        // shows, so open-in acts on a loaded item.
        MetroGalleryViewActivity gallery = FileJobs.runGallery();

        // Open-in shows the chooser, whose first entry saves to the memory card.
        assertTrue(gallery.findViewById(R.id.gal_openin_button).performClick());
        // The chooser is the newest dialog Robolectric saw shown.
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        assertEquals(gallery.getString(R.string.sdcard_string), optionLabel(chooser, 0));
        shadowOf(chooser).clickOnItem(0);

        // The card entry must start the folder browser rather than write at once; the test builds
        // that activity itself from the recorded intent.
        Intent browse = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ExportFileBrowserFragmentActivity.class.getName(), browse.getComponent().getClassName());
        ExportFileBrowserFragmentActivity browser =
                Robolectric.buildActivity(ExportFileBrowserFragmentActivity.class, browse).setup().get();

        // The browser lists the card; a tap on the folder opens it, and export copies the file in.
        ListView entries = (ListView) browser.findViewById(android.R.id.list);
        // The listing fills in later, so this waits for the folder row before looking up its
        // position.
        waitFor(() -> entryNames(entries).contains("Receipts"));
        int position = entryNames(entries).indexOf("Receipts");
        // performItemClick takes the row view, its position and the adapter's id for it, as a real
        // tap would pass them.
        entries.performItemClick(FileJobs.row(entries, position), position, entries.getAdapter().getItemId(position));
        assertEquals("Receipts", ((TextView) browser.findViewById(R.id.browse_file_title)).getText().toString());
        assertTrue(browser.findViewById(R.id.exp_browse_export_btn).performClick());

        File copy = new File(folder, "receipt.png");
        // The browser finishing marks the copy as done; reading the file before then could find it
        // partial or missing.
        waitFor(() -> browser.isFinishing());
        assertArrayEquals(jobs.serverContent(id), Files.readAllBytes(copy.toPath()));

        // The chooser's second entry copies the image into the card's photo folder, adds it to the
        // media store and opens it there.
        Robolectric.setupContentProvider(PhotoStore.class, "media");
        assertTrue(gallery.findViewById(R.id.gal_openin_button).performClick());
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(gallery.getString(R.string.gallery_string), optionLabel(again, 1));
        shadowOf(again).clickOnItem(1);
        File photo = new File(Environment.getExternalStorageDirectory(),
                "DCIM/" + gallery.getString(R.string.app_name) + "/receipt.png");
        assertArrayEquals(jobs.serverContent(id), Files.readAllBytes(photo.toPath()));
        Intent shown = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shown.getAction());
        // Id 1 is what PhotoStore.insert appends to the external images URI.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), shown.getData());
    }

    /** The names the folder browser's rows show. */
    private static List<String> entryNames(ListView list) {
        List<String> names = new ArrayList<String>();
        // The null check stops the loop when the list has no adapter yet, so waitFor can poll
        // early and see an empty list.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) FileJobs.row(list, i).findViewById(R.id.filebrowser_row_itemname)).getText()
                    .toString());
        }
        return names;
    }

    /**
     * Stands in for the device's media store, which takes a picture with its file path as the
     * platform does for this app (Robolectric's own store refuses the path).
     */
    public static class PhotoStore extends JobFixture.Provider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert answers with row 1 under the URI it was given, whatever the values
            // hold.
            return ContentUris.withAppendedId(uri, 1);
        }
    }

    // Builds the chooser's row view through its adapter and reads the text1 label the row would
    // show.
    private static String optionLabel(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        TextView label = (TextView) list.getAdapter().getView(position, null, list).findViewById(android.R.id.text1);
        return label.getText().toString();
    }
}
