/*
 * Seeds three uploads, stars two of them from the desktop side, then checks the favourites filter,
 * the local favourite count and unstarring from the gallery. Each list check waits for an exact
 * list of names, so rows must come in name order. The same account id from preferences drives the
 * database checks before and after the star is pressed. The filter is opened again after the
 * gallery finishes, to see the list reloaded.
 */
package com.lanretro.metro.files;

import static com.lanretro.metro.files.FileJobs.item;
import static com.lanretro.metro.files.FileJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroGalleryViewActivity;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.mexico.Fileservice$ServiceItemList;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Favourites: the side menu's favourites filter lists the user's favourites, and the
 * favourite count agrees; the star of the gallery removes a favourite on the server and unpins
 * its file on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class FavoritesFilterTest {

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
    public void filterListsFavoritesAndGalleryStarRemovesOne() throws Exception {
        // Ids of the two items to star; the third stays unstarred, so the filter has something to
        // leave out.
        long beach = jobs.upload("beach.png", 0, "image/png", GalleryTest.png(20, 20));
        long notes = jobs.upload("notes.txt", 0, "text/plain", "Notes\n".repeat(100).getBytes("UTF-8"));
        jobs.upload("other.txt", 0, "text/plain", "Other\n".repeat(100).getBytes("UTF-8"));
        // The user's desktop device stars two of them.
        jobs.favorite(beach);
        jobs.favorite(notes);

        jobs.signInAndOpenContentTab();
        // Waits for all three before filtering, so the filtered list below is drawn from a full
        // listing.
        waitFor(() -> FileJobs.names(jobs.list()).equals(List.of("beach.png", "notes.txt", "other.txt")));

        // The favourites filter lists the two favourites.
        jobs.sideMenu(R.id.menu_bar_favorites);
        waitFor(() -> FileJobs.names(jobs.list()).equals(List.of("beach.png", "notes.txt")));
        assertEquals(jobs.content.getString(R.string.title_favorites),
                ((TextView) jobs.content.findViewById(R.id.cl_foldertitle)).getText().toString());
        long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
        // Count from the local database; 2 shows both desktop stars reached the device.
        assertEquals(2, ManagerProvider.getInstance().getDbManager().countFavorites(serviceId));

        // The gallery, opened from the favourites, keeps the shown favourite pinned on the device;
        // its star removes the favourite.
        jobs.tap("beach.png");
        MetroGalleryViewActivity gallery = FileJobs.runGallery();
        // Opening from the favourites must pin the shown item and download it; both are waited for
        // before the path is checked.
        waitFor(() -> item(serviceId, beach).isPinned() && new File(item(serviceId, beach).getDownloadedPath()).exists());
        assertTrue(item(serviceId, beach).getDownloadedPath().contains("/Zone Pinned Files/"));
        assertTrue(gallery.findViewById(R.id.gal_fav_button).performClick());
        // The button's enabled state is taken as the end of the removal, so the server check below
        // runs after the request has been made.
        waitFor(() -> gallery.findViewById(R.id.gal_fav_button).isEnabled());

        // The server keeps only the other favourite; on the device the file is no longer pinned.
        Fileservice$ServiceItemList favorites = Fileservice$ServiceItemList.parseFrom(
                jobs.serverBytes("/talos/favorites/?showshares=true&favorites=favorites"));
        assertEquals(1, favorites.getServiceItemsCount());
        assertEquals(notes, favorites.getServiceItems(0).getId());
        // Read again after the removal, so the flags reflect the new state.
        ServiceItemVO unpinned = item(serviceId, beach);
        assertFalse(unpinned.isFavorite());
        assertFalse(unpinned.isPinned());
        // The path is the failure message.
        assertFalse(unpinned.getDownloadedPath(), unpinned.getDownloadedPath().contains("/Zone Pinned Files/"));
        assertEquals(1, ManagerProvider.getInstance().getDbManager().countFavorites(serviceId));

        // Back on the content tab the favourites filter lists the one left.
        gallery.finish();
        jobs.sideMenu(R.id.menu_bar_favorites);
        waitFor(() -> FileJobs.names(jobs.list()).equals(List.of("notes.txt")));
    }
}
