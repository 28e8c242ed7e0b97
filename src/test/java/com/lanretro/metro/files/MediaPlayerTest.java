/*
 * Tests the music player end to end. Two audio uploads, a sign-in and a tap open
 * MediaPlayerActivity from the recorded intent. The test then reads the activity's private
 * mediaPlayer by reflection and compares the data source last set on it with each item's
 * downloaded path. Each downloaded file is compared byte for byte with the server's copy, and
 * swipes over the track picture are dispatched to the player layout. Every check polls with
 * waitFor because downloading and playback setup run asynchronously, and the item lookups use the
 * service id stored at sign-in.
 */
package com.lanretro.metro.files;

import static com.lanretro.metro.files.FileJobs.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MediaPlayerActivity;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Playing music: a tap on an audio file in the content tab opens the player, which
 * downloads the file and gives the player the downloaded copy; a swipe plays the next file and
 * a swipe back the previous one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class MediaPlayerTest {

    // A fresh instance for each test method, started before it and stopped after it.
    private final FileJobs jobs = new FileJobs();

    @Before
    public void start() throws Exception {
        jobs.start();
        // The device's media framework knows any file as a 3-minute track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
    }

    @After
    public void stop() {
        jobs.stop();
    }

    @Test
    public void tappedTrackIsDownloadedAndPlayedAndSwipesChangeTrack() throws Exception {
        // The two tracks differ in length (21000 and 22000 bytes) and in fill byte, so mixing up
        // their downloads fails the byte comparison.
        long first = jobs.upload("intro.mp3", 0, "audio/mpeg", track(1));
        long second = jobs.upload("outro.mp3", 0, "audio/mpeg", track(2));

        jobs.signInAndOpenContentTab();
        jobs.tap("intro.mp3");

        // The tap's start request is only recorded on the application's shadow, so the player is
        // built from that intent by hand.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaPlayerActivity.class.getName(), opened.getComponent().getClassName());
        MediaPlayerActivity player = Robolectric.buildActivity(MediaPlayerActivity.class, opened).setup().get();

        // The player is given the downloaded file, which holds the server's bytes.
        waitFor(() -> played(player, first));
        assertEquals("intro.mp3", title(player));
        // local(first) is non-empty here, because played returned true only for a non-empty path.
        assertArrayEquals(jobs.serverContent(first), Files.readAllBytes(new File(local(first)).toPath()));

        // A right-to-left swipe plays the next track, from its own download.
        swipe(player, true);
        // played compares against the data source set last, so it becomes true only once the
        // second track's downloaded path exists and was handed to the player.
        waitFor(() -> played(player, second));
        assertEquals("outro.mp3", title(player));
        assertArrayEquals(jobs.serverContent(second), Files.readAllBytes(new File(local(second)).toPath()));

        // A left-to-right swipe goes back to the first track.
        swipe(player, false);
        // After the forward swipe the source is the second track's path, so this wait holds only
        // once the backward swipe has taken effect.
        waitFor(() -> played(player, first));
        assertEquals("intro.mp3", title(player));
    }

    private static String title(MediaPlayerActivity player) {
        return ((TextView) player.findViewById(R.id.mp_titlestring)).getText().toString();
    }

    /** The item's downloaded copy, as the app keeps it. */
    private static String local(long id) {
        // Items are stored under the signed-in service's id, which is read back from preferences.
        long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
        ServiceItemVO item = FileJobs.item(serviceId, id);
        // This is null until the app knows the item, and played then reports not played.
        return item == null ? null : item.getDownloadedPath();
    }

    /** Whether the activity's media player was last given the item's downloaded copy. */
    private static boolean played(MediaPlayerActivity player, long id) throws Exception {
        // mediaPlayer is private, so it is read by reflection; renaming that field in the activity
        // breaks this helper.
        Field field = MediaPlayerActivity.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        // getDataSource stays null until setDataSource has been called on this player.
        DataSource source = shadowOf((MediaPlayer) field.get(player)).getDataSource();
        String path = local(id);
        // toDataSource(path) builds the same key the shadow stores for setDataSource(path), so
        // equality means the activity passed exactly this path.
        return source != null && path != null && !path.isEmpty() && source.equals(DataSource.toDataSource(path));
    }

    /** A swipe across the track's picture, from one side of the screen to the other. */
    private static void swipe(MediaPlayerActivity player, boolean toNext) throws Exception {
        View picture = player.findViewById(R.id.audio_image);
        // The picture's bounds place the swipe, so they are needed before it starts: a zero width
        // means it has not been laid out yet.
        waitFor(() -> picture.getVisibility() == View.VISIBLE && picture.getWidth() > 0);
        View layout = player.findViewById(R.id.media_player_layout);
        long down = SystemClock.uptimeMillis();
        float y = (picture.getTop() + picture.getBottom()) / 2f;
        // The swipe starts one pixel inside the picture's edge. For a picture spanning 40 to 440
        // in a 480-wide layout, a forward swipe runs from 439 to 0 and a backward one from 41 to
        // 479.
        float from = toNext ? picture.getRight() - 1 : picture.getLeft() + 1;
        float to = toNext ? 0 : layout.getWidth() - 1;
        // The events go to the layout, with ten MOVEs spaced 10 ms apart and an UP at 120 ms, the
        // same timing the gallery swipe uses.
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE,
                    from + (to - from) * i / 10, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, to, y, 0));
    }

    /** Some bytes standing for an MP3 track. */
    private static byte[] track(int number) {
        // Track 1 is 21000 bytes of value 1 and track 2 is 22000 bytes of value 2. The first three
        // bytes are overwritten with the ID3 tag marker that starts many MP3 files.
        byte[] bytes = new byte[20000 + number * 1000];
        Arrays.fill(bytes, (byte) number);
        bytes[0] = 'I';
        bytes[1] = 'D';
        bytes[2] = '3';
        return bytes;
    }
}
