/*
 * Fills the root with two folders, a text file and an image, and puts a PDF into one folder, all
 * through the fixture as the desktop device. It then signs in and opens the content tab. The test
 * checks row icons and dates, waits for the image thumbnail, taps into a folder and back out, and
 * opens the empty folder. Every check on the listing waits on the exact order of names, because
 * loading happens off the test thread.
 */
package com.lanretro.metro.browse;

import static com.lanretro.metro.browse.Browsing.names;
import static com.lanretro.metro.browse.Browsing.row;
import static com.lanretro.metro.browse.Browsing.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.metro.activities.ContentListingActivity;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Listing a cloud folder: the user's desktop has put folders and files on the server; after
 * signing in, the content tab lists the root, a tap opens a folder, back returns to the root, and
 * an empty folder shows its empty text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class ListFolderTest {

    private final Browsing browsing = new Browsing();

    @Before
    public void start() throws Exception {
        browsing.start();
    }

    @After
    public void stop() {
        browsing.stop();
    }

    @Test
    public void contentTabListsRootOpensFolderAndComesBack() throws Exception {
        // The id of Trips is kept so the PDF can be uploaded into it. The other calls pass 0 as
        // the parent and their items appear in the root.
        long trips = browsing.createFolder("Trips", 0);
        browsing.createFolder("Empty", 0);
        browsing.uploadText("notes.txt", 0, "first notes\n");
        browsing.upload("beach.png", 0, "image/png", Browsing.png());
        browsing.upload("plan.pdf", trips, "application/pdf", "%PDF-1.4 plan".getBytes("UTF-8"));

        ContentListingActivity content = browsing.signInAndOpenContentTab();

        // Folders first, then files, by name; each row has its type's icon and its date.
        waitFor(() -> names(browsing.list()).equals(List.of("Empty", "Trips", "beach.png", "notes.txt")));
        // By the order just waited for (Empty, Trips, beach.png, notes.txt), row 3 is notes.txt.
        View notes = row(browsing.list(), 3);
        // Row 1 is Trips. Its icon is compared by the resource id Robolectric records for the
        // drawable, not by comparing drawables.
        assertEquals(R.drawable.ic_folder, shadowOf(((ImageView) row(browsing.list(), 1)
                .findViewById(R.id.cl_imagecontainer)).getDrawable()).getCreatedFromResId());
        // The expected icon comes from the app's own mime-to-icon mapping, so the test does not
        // hard-code which icon text files get.
        assertEquals(MetroUtils.getFileIconForMime("text/plain"), shadowOf(((ImageView) notes
                .findViewById(R.id.cl_imagecontainer)).getDrawable()).getCreatedFromResId());
        // Only a non-empty date is checked, because the exact text depends on when the upload ran.
        assertTrue(((TextView) notes.findViewById(R.id.tv_timestamp)).getText().length() > 0);
        // An image shows its thumbnail, which the image downloader fetches from the server.
        waitFor(() -> ((ImageView) row(browsing.list(), 2).findViewById(R.id.cl_imagecontainer)).getDrawable()
                instanceof BitmapDrawable);

        // A tap on the folder lists its content under the folder's title.
        browsing.tap("Trips");
        waitFor(() -> names(browsing.list()).equals(List.of("plan.pdf")));
        assertEquals("Trips", ((TextView) content.findViewById(R.id.cl_foldertitle)).getText().toString());
        // The folder-up control is visible inside Trips.
        assertTrue(content.findViewById(R.id.cl_folderup).isShown());

        // Back returns to the root.
        content.onBackPressed();
        // Back goes to the parent listing instead of leaving the activity, as the root's names and
        // title come back.
        waitFor(() -> names(browsing.list()).equals(List.of("Empty", "Trips", "beach.png", "notes.txt")));
        assertEquals(content.getString(R.string.title_filefolder),
                ((TextView) content.findViewById(R.id.cl_foldertitle)).getText().toString());

        // The empty folder shows its empty text.
        browsing.tap("Empty");
        // This waits on visibility rather than on names, because an empty folder leaves no rows to
        // compare.
        waitFor(() -> content.findViewById(R.id.emptytextview).isShown());
        assertEquals(content.getString(R.string.msg_no_items_found),
                ((TextView) content.findViewById(R.id.emptytextview)).getText().toString());
    }
}
