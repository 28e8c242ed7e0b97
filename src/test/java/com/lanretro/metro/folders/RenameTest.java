/*
 * One test renames a file through the app's screens. After seeding a folder and two files and
 * opening the content tab, it picks rename from notes.txt's context menu and waits for the dialog
 * tagged "infodialog". Entering the other file's name must show the duplicate-name toast and leave
 * the dialog up. Entering a new name must then reach both the server and the listing, and the test
 * polls for each.
 */
package com.lanretro.metro.folders;

import static com.lanretro.metro.folders.Folders.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.DialogFragment;

import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.nortonzone.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Renaming: the item's context menu opens the rename dialog; a name another item in the
 * folder has is refused with its message, and a new name reaches the server and the listing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class RenameTest {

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
    public void renameRefusesDuplicateThenRenamesOnServerAndInListing() throws Exception {
        folders.createFolder("Trips", 0);
        folders.uploadText("notes.txt", 0, "first notes\n");
        folders.uploadText("todo.txt", 0, "milk\n");
        folders.signInAndOpenContentTab();
        waitFor(() -> folders.names().equals(List.of("Trips", "notes.txt", "todo.txt")));

        folders.contextMenu("notes.txt", R.string.rename_string);
        waitFor(() -> folders.shownDialog("infodialog") != null);
        // The same dialog is used for both entries, which only works because a refused name leaves
        // it open, as asserted below.
        DialogFragment dialog = folders.shownDialog("infodialog");

        // The name of another file here is refused with its message.
        Folders.enterName(dialog, "todo.txt");
        // enterName already idled the main looper, so the toast is up by now and ShadowToast
        // reports its text.
        assertEquals(folders.content.getString(R.string.warning_duplicate_file_name),
                ShadowToast.getTextOfLatestToast());
        assertNotNull(folders.shownDialog("infodialog"));

        Folders.enterName(dialog, "ideas.txt");
        waitFor(() -> folders.namesOnServer(0).equals(List.of("Trips", "ideas.txt", "todo.txt")));
        waitFor(() -> folders.names().equals(List.of("Trips", "ideas.txt", "todo.txt")));
    }
}
