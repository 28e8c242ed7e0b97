/*
 * Lists two root files, then changes the server as the desktop device. Instead of waiting in real
 * time, it advances the main looper's clock past the sync interval and then waits for the listing
 * to match. A second round, with one more delete, checks that the sync runs again rather than only
 * once.
 */
package com.lanretro.metro.browse;

import static com.lanretro.metro.browse.Browsing.names;
import static com.lanretro.metro.browse.Browsing.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanretro.metro.screens.LaunchScreensTest;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Background sync: while the content tab shows the root, the user's desktop adds, renames and
 * deletes items on the server; when the sync next runs, the open listing shows the changes without
 * a manual refresh, and keeps showing later changes at each next run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class SyncTest {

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
    public void changesOnTheServerShowAfterTheSyncRuns() throws Exception {
        long notes = browsing.uploadText("notes.txt", 0, "notes");
        long old = browsing.uploadText("old.txt", 0, "old");

        browsing.signInAndOpenContentTab();
        waitFor(() -> names(browsing.list()).equals(List.of("notes.txt", "old.txt")));

        // Changes made a second later than the listing, as the server dates them in seconds.
        Thread.sleep(1100);
        // Three changes in one round: an addition, a rename and a delete, all to be picked up by a
        // single sync run.
        browsing.uploadText("added.txt", 0, "added");
        browsing.rename(notes, "minutes.txt");
        browsing.delete(old);

        // The sync runs once a minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // added.txt is new, notes.txt is now minutes.txt and old.txt is gone, listed in name
        // order.
        waitFor(() -> names(browsing.list()).equals(List.of("added.txt", "minutes.txt")));

        // A later change arrives at the sync's next run, with nothing loading the root again.
        Thread.sleep(1100);
        // notes still holds the id of the renamed file, so this removes minutes.txt.
        browsing.delete(notes);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitFor(() -> names(browsing.list()).equals(List.of("added.txt")));
    }
}
