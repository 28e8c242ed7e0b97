/*
 * Uploads three pictures, a text file and a folder through the fixture, spacing the uploads so
 * their dates differ. It then signs in and drives the content tab through the side menu and the
 * options menu. Each step waits for the listed names to reach an exact order, so every check
 * covers both which items show and how they are sorted. The options helper opens the overflow
 * popup through its button and calls the chosen item's listener directly.
 */
package com.lanretro.metro.browse;

import static com.lanretro.metro.browse.Browsing.names;
import static com.lanretro.metro.browse.Browsing.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.lanretro.metro.activities.ContentListingActivity;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.nortonzone.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Filter and sort: the side menu's photos filter lists the images of every folder and
 * nothing else; its sort buttons order them by date, newest first, and by name. The options menu
 * refreshes the listing and switches it to the grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class FilterSortTest {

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
    public void photosFilterShowsOnlyImagesSortedByDateOrName() throws Exception {
        // Dates are kept in seconds, so the pictures are taken a second apart.
        browsing.upload("b.png", 0, "image/png", Browsing.png());
        // Sleeping just over a second makes a.png at least one whole second newer than b.png, so
        // the date sort can tell them apart.
        Thread.sleep(1100);
        browsing.upload("a.png", 0, "image/png", Browsing.png());
        browsing.uploadText("notes.txt", 0, "not a picture");
        // Album is made before the second pause, so c.png, uploaded into it afterwards, is the
        // newest item of all.
        long album = browsing.createFolder("Album", 0);
        Thread.sleep(1100);
        browsing.upload("c.png", album, "image/png", Browsing.png());

        ContentListingActivity content = browsing.signInAndOpenContentTab();
        // The root holds Album, a.png, b.png and notes.txt, folder first. c.png is not here
        // because it is inside Album.
        waitFor(() -> names(browsing.list()).equals(List.of("Album", "a.png", "b.png", "notes.txt")));

        // The side menu opens by its button; photos lists the images of all folders, by name.
        browsing.sideMenu(R.id.menu_bar_photos);
        // c.png shows up although it is inside Album, and both notes.txt and the folder are gone.
        // That is what shows the filter crosses folders and keeps images only.
        waitFor(() -> names(browsing.list()).equals(List.of("a.png", "b.png", "c.png")));
        assertEquals(content.getString(R.string.title_images),
                ((TextView) content.findViewById(R.id.cl_foldertitle)).getText().toString());

        // Sorted by date, the newest comes first; by name again, in name order.
        browsing.sideMenu(R.id.menu_button_date);
        // b.png came first, a.png about a second later and c.png about a second after that, so
        // newest first gives c, a, b.
        waitFor(() -> names(browsing.list()).equals(List.of("c.png", "a.png", "b.png")));
        browsing.sideMenu(R.id.menu_button_atoz);
        waitFor(() -> names(browsing.list()).equals(List.of("a.png", "b.png", "c.png")));

        // Back on all files, the options menu refreshes the listing and switches it to the grid.
        browsing.sideMenu(R.id.menu_bar_allfile);
        waitFor(() -> names(browsing.list()).equals(List.of("Album", "a.png", "b.png", "notes.txt")));
        // This file is uploaded while the listing is open, so the next wait shows that the refresh
        // picked it up.
        browsing.uploadText("todo.txt", 0, "a new file");
        options(R.id.refresh_menuitem);
        waitFor(() -> names(browsing.list()).equals(List.of("Album", "a.png", "b.png", "notes.txt", "todo.txt")));
        options(R.id.switchviewtype);
        // The grid shows names without their extensions, so the expected names differ from the
        // list view's.
        waitFor(() -> content.findViewById(R.id.contentgrid).isShown()
                && names((GridView) content.findViewById(R.id.contentgrid)).equals(
                        List.of("Album", "a", "b", "notes", "todo")));
    }

    /** Opens the options menu by its button and picks the item. */
    private void options(int itemId) {
        assertTrue(browsing.tabs.findViewById(R.id.menu_overflow_button).performClick());
        // The popup returned here is the one the button click just showed.
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        // The item's listener is called directly with the menu's item, as a tap on that item would
        // do.
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().findItem(itemId));
    }
}
