/*
 * Puts a root file and a folder on the server. The folder holds two files whose names contain 2024
 * and one whose name does not. The test signs in and shows only the root, so Work is never opened.
 * The search screen is built from the intent the search button started. The keyword is sent with
 * an enter key event passed straight to onKey, and the results are waited for by exact names. The
 * matching picture's id then drives an item click that must start the gallery.
 */
package com.lanretro.metro.browse;

import static com.lanretro.metro.browse.Browsing.names;
import static com.lanretro.metro.browse.Browsing.row;
import static com.lanretro.metro.browse.Browsing.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.lanretro.metro.activities.ContentListingActivity;
import com.lanretro.metro.activities.MetroGalleryViewActivity;
import com.lanretro.metro.activities.SearchResultActivity;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.nortonzone.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Search: the content tab's search button opens the search screen; a keyword sent to the
 * server lists the files whose names hold it, in a folder the app has not opened yet, and no
 * other; a tap opens one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class SearchTest {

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
    public void searchFindsTheMatchingFileOnlyAndOpensIt() throws Exception {
        long work = browsing.createFolder("Work", 0);
        browsing.uploadText("notes.txt", 0, "notes");
        // upload returns the new item's id, which is used below to check and click the picture's
        // result row.
        long summer = browsing.upload("summer-2024.png", work, "image/png", Browsing.png());
        browsing.uploadText("budget-2024.txt", work, "budget");
        browsing.upload("winter.png", work, "image/png", Browsing.png());

        ContentListingActivity content = browsing.signInAndOpenContentTab();
        // Only the root is listed and Work is never tapped, so anything found inside Work must
        // come from the server's search.
        waitFor(() -> names(browsing.list()).equals(List.of("Work", "notes.txt")));

        assertTrue(content.findViewById(R.id.cl_searchbtn).performClick());
        Intent opened = shadowOf(content).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), opened.getComponent().getClassName());
        SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class, opened).setup().get();

        // The keyword goes to the server with the enter key; only the matching files are listed.
        EditText field = (EditText) search.findViewById(R.id.searchtext);
        field.setText("2024");
        // onKey is called directly with a down event for enter. It returns true when the screen
        // handles the key.
        assertTrue(search.onKey(field, KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_ENTER)));
        ListView results = (ListView) search.findViewById(R.id.contentlist);
        // Results come in name order: budget-2024.txt first, summer-2024.png second. winter.png
        // and notes.txt lack the keyword and must not appear.
        waitFor(() -> names(results).equals(List.of("budget-2024.txt", "summer-2024.png")));

        // A tap opens the picture in the gallery.
        assertEquals(summer, results.getAdapter().getItemId(1));
        // performItemClick calls the list's item click listener with the row view, position 1 and
        // the item id, as a tap would.
        results.performItemClick(row(results, 1), 1, summer);
        Intent gallery = shadowOf(search).getNextStartedActivity();
        assertEquals(MetroGalleryViewActivity.class.getName(), gallery.getComponent().getClassName());
    }
}
