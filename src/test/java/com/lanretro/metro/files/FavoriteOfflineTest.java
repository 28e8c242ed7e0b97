/*
 * Stars an uploaded text file through its row's context menu, then checks both ends: the server's
 * favourites listing and the item's row in the app's database. The test polls that row until it is
 * a favourite, has a downloaded file on disk and is at local revision 1. Only then does it read
 * from the server, so the checks after the wait see the finished download. The context menu is
 * found as the dialog fragment tagged "dialogFragment" on the content screen.
 */
package com.lanretro.metro.files;

import static com.lanretro.metro.files.FileJobs.item;
import static com.lanretro.metro.files.FileJobs.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.mexico.Fileservice$ServiceItemList;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Favourites kept offline: the star in an item's context menu makes it a favourite on the
 * server, and the download service keeps its file on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class FavoriteOfflineTest {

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
    public void starredItemIsFavoriteOnServerAndItsFileOnDevice() throws Exception {
        // 300 copies of the 23-character line make a 6,900-byte file.
        long id = jobs.upload("minutes.txt", 0, "text/plain",
                "Minutes of the meeting\n".repeat(300).getBytes(StandardCharsets.UTF_8));

        jobs.signInAndOpenContentTab();
        // The list fills in after sign-in, so this waits for the row before looking it up by name.
        waitFor(() -> FileJobs.names(jobs.list()).contains("minutes.txt"));

        // The row's quick-action arrow opens the item's context menu; its star entry adds the
        // favourite. The arrow carries the item's id as its view id once bound.
        ListView list = jobs.list();
        View row = FileJobs.row(list, FileJobs.names(list).indexOf("minutes.txt"));
        // The id is cast to int because view ids are ints; the lookup holds only while item ids
        // fit that range.
        assertTrue(row.findViewById((int) id).performClick());
        // menu() may return null, or a fragment with no dialog or one not yet showing, until the
        // menu is up; all three checks guard the lines below.
        waitFor(() -> menu() != null && menu().getDialog() != null && menu().getDialog().isShowing());
        View star = rowWithText(menu().getDialog().getWindow().getDecorView(),
                jobs.content.getString(R.string.add_fav_string));
        assertTrue(star.performClick());

        // The signed-in account's id, read from preferences, selects whose content table item()
        // reads.
        long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
        waitFor(() -> {
            ServiceItemVO item = item(serviceId, id);
            // Local revision 1 marks the downloaded file as the server's first revision of the
            // item.
            return item.isFavorite() && item.getDownloadedPath() != null && !item.getDownloadedPath().isEmpty()
                    && new File(item.getDownloadedPath()).exists() && item.getLocalRevision() == 1;
        });

        // On the server the item is among the user's favourites.
        Fileservice$ServiceItemList favorites = Fileservice$ServiceItemList.parseFrom(
                jobs.serverBytes("/talos/favorites/?showshares=true&favorites=favorites"));
        assertEquals(1, favorites.getServiceItemsCount());
        assertEquals(id, favorites.getServiceItems(0).getId());

        // On the device its file is kept with the pinned files, with the server's bytes and hash.
        ServiceItemVO item = item(serviceId, id);
        assertTrue(item.isPinned());
        // The path is the failure message, so a mismatch shows where the file went.
        assertTrue(item.getDownloadedPath(), item.getDownloadedPath().contains("/Zone Pinned Files/"));
        assertArrayEquals(jobs.serverContent(id), Files.readAllBytes(new File(item.getDownloadedPath()).toPath()));
        // The stored hash must be the one the server lists for the item.
        assertEquals(favorites.getServiceItems(0).getHash(), item.getDownloadFileHash());
    }

    private DialogFragment menu() {
        // Null until the context menu fragment has been added under this tag.
        return (DialogFragment) jobs.content.getSupportFragmentManager().findFragmentByTag("dialogFragment");
    }

    /** The clickable row around the text view that shows the text. */
    private static View rowWithText(View root, String text) {
        // Climbs from the text view to the nearest ancestor with a click listener; returns null if
        // none is found up to the root.
        View view = FileJobs.findByText(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
