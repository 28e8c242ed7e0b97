/*
 * Two Robolectric tests drive deletion through the app's screens against the fixture's server.
 * Each seeds the server, signs in, opens the content tab, picks delete from an item's context menu
 * and confirms the alert dialog. It then polls until both the server's root listing and the
 * on-screen listing have dropped the item. Each test gets its own Folders instance, which is
 * started before the test and stopped after it, so every test starts from a newly signed-up
 * account.
 */
package com.lanretro.metro.folders;

import static com.lanretro.metro.folders.Folders.waitFor;
import static org.junit.Assert.assertTrue;

import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.nortonzone.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Deleting, or leaving a shared folder: the item's context menu asks to confirm, and the
 * item is then gone from the server and from the listing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class DeleteTest {

    private final Folders folders = new Folders();

    @Before
    public void start() throws Exception {
        folders.start();
    }

    @After
    public void stop() {
        folders.stop();
    }

    @Test
    public void deleteAfterConfirmRemovesItemFromServerAndListing() throws Exception {
        folders.createFolder("Trips", 0);
        folders.uploadText("old.txt", 0, "stale\n");
        folders.signInAndOpenContentTab();
        // Waiting for the exact list makes sure the tab has loaded before contextMenu looks the
        // row up by name.
        waitFor(() -> folders.names().equals(List.of("Trips", "old.txt")));

        folders.contextMenu("old.txt", R.string.delete_string);
        waitFor(() -> folders.shownDialog("alert_dialog") != null);
        // performClick returns true only when a click listener ran, so this fails if the confirm
        // button has none.
        assertTrue(folders.shownDialog("alert_dialog").getView().findViewById(R.id.positive_action).performClick());

        // namesOnServer sorts its result, so the expected list is given in sorted order. Both
        // checks poll because the effect arrives only after the click has returned.
        waitFor(() -> folders.namesOnServer(0).equals(List.of("Trips")));
        waitFor(() -> folders.names().equals(List.of("Trips")));
    }

    @Test
    public void leaveSharedFolderAfterConfirmRemovesItFromServerAndListing() throws Exception {
        folders.createFolder("Trips", 0);
        folders.folderSharedWithMe("Club");
        folders.signInAndOpenContentTab();
        waitFor(() -> folders.names().equals(List.of("Club", "Trips")));

        // A folder shared with the user sits in the root; its menu's delete leaves the share.
        folders.contextMenu("Club", R.string.delete_string);
        waitFor(() -> folders.shownDialog("alert_dialog") != null);
        assertTrue(folders.shownDialog("alert_dialog").getView().findViewById(R.id.positive_action).performClick());

        // The share is gone from the user's root on the server, while their own Trips stays.
        waitFor(() -> folders.namesOnServer(0).equals(List.of("Trips")));
        waitFor(() -> folders.names().equals(List.of("Trips")));
    }
}
