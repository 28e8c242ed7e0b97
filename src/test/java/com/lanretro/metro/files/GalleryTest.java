/*
 * Drives the photo gallery end to end through FileJobs. Two PNGs of different shapes are uploaded,
 * the user signs in and taps the first, and the gallery is built by hand from the intent that tap
 * recorded. The test polls with waitFor until the selected page draws a bitmap, then moves to the
 * second image with synthetic touch events and checks that the selection, title and drawn width
 * follow it. Finally it clicks the comments and share buttons and inspects the intent and fragment
 * they produce for the image now shown.
 */
package com.lanretro.metro.files;

import static com.lanretro.metro.files.FileJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lanretro.metro.activities.CollaborateFragmentActivity;
import com.lanretro.metro.activities.MetroGalleryViewActivity;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.metro.view.MetroGalleryView;
import com.lanretro.metro.view.ZoomableImageView;
import com.lanretro.nortonzone.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The photo gallery: a tap on an image in the content tab opens the gallery on it, which
 * downloads and shows it; a swipe shows the next image of the folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class GalleryTest {

    // JUnit builds a new test object for each test method, so every test gets its own FileJobs,
    // bracketed by start and stop.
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
    public void tappedImageOpensGalleryAndSwipeShowsNext() throws Exception {
        // The shapes differ (40x30, then 30x40), so the drawn intrinsic width alone tells which
        // image is on screen: 40 means beach.png and 30 means hills.png.
        long first = jobs.upload("beach.png", 0, "image/png", png(40, 30));
        long second = jobs.upload("hills.png", 0, "image/png", png(30, 40));

        jobs.signInAndOpenContentTab();
        jobs.tap("beach.png");

        // Under Robolectric the tap only records the start request on the application's shadow and
        // nothing is launched, so the test builds the gallery from that intent itself.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MetroGalleryViewActivity.class.getName(), opened.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so its views exist and
        // loading can begin before findViewById is used.
        MetroGalleryViewActivity gallery =
                Robolectric.buildActivity(MetroGalleryViewActivity.class, opened).setup().get();
        MetroGalleryView view = (MetroGalleryView) gallery.findViewById(R.id.gallery_view);

        // The tapped image is selected, downloaded and shown.
        assertEquals(first, view.getSelectedItemId());
        // The image is downloaded asynchronously, so the test polls until the selected page holds
        // a bitmap instead of asserting at once.
        waitFor(() -> shown(view) != null);
        assertEquals("beach.png", ((TextView) gallery.findViewById(R.id.gal_titlestring)).getText().toString());
        // A width of 40 can only come from beach.png, the 40x30 image.
        assertEquals(40, shown(view).getIntrinsicWidth());

        // A swipe from right to left brings the next image.
        swipe(view);
        // There are two separate waits because the selection can change before the new page has a
        // bitmap to draw.
        waitFor(() -> view.getSelectedItemId() == second);
        // The width must become 30: the earlier beach.png drawable is still a BitmapDrawable and
        // would pass a plain non-null check.
        waitFor(() -> shown(view) != null && shown(view).getIntrinsicWidth() == 30);
        assertEquals("hills.png", ((TextView) gallery.findViewById(R.id.gal_titlestring)).getText().toString());

        // Its comments button opens the comments of the image shown, and its share button the
        // share dialog for it (the user owns the image).
        assertTrue(gallery.findViewById(R.id.gal_comments_button).performClick());
        // The comments activity is started from the gallery, so its intent is read from the
        // gallery's shadow rather than the application's.
        Intent comments = shadowOf(gallery).getNextStartedActivity();
        assertEquals(CollaborateFragmentActivity.class.getName(), comments.getComponent().getClassName());
        assertTrue(comments.getBooleanExtra("iscommentstab", false));
        assertEquals(second, comments.getLongExtra("selectedServiceItemID", 0));
        assertTrue(gallery.findViewById(R.id.gal_share_button).performClick());
        // The share dialog is added through a fragment transaction, and findFragmentByTag sees it
        // only after the pending transactions have run.
        gallery.getSupportFragmentManager().executePendingTransactions();
        Fragment share = gallery.getSupportFragmentManager().findFragmentByTag("sharedialog");
        assertNotNull(share);
        assertEquals(second, share.getArguments().getLong("shareItemId"));
    }

    /** The image the selected page shows, once it is drawn. */
    private static BitmapDrawable shown(MetroGalleryView view) {
        // getSelectedView is null before the gallery has laid out a page; every step then yields
        // null, so waitFor keeps polling instead of throwing.
        View page = view.getSelectedView();
        ZoomableImageView image = page == null ? null : (ZoomableImageView) page.findViewById(R.id.image_view);
        // Any other drawable, or none at all, counts as not shown yet.
        return image != null && image.getDrawable() instanceof BitmapDrawable ? (BitmapDrawable) image.getDrawable() : null;
    }

    // Sends one DOWN, ten MOVEs and one UP along the vertical middle, from 90% to 10% of the
    // width, 10 ms apart. On a 480-px-wide view the finger starts at 432, steps by 38.4 px and
    // ends at 48, with the UP at 120 ms.
    private static void swipe(View view) {
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float from = view.getWidth() * 0.9f;
        float to = view.getWidth() * 0.1f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE,
                    from + (to - from) * i / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, to, y, 0));
    }

    // Builds a real in-memory PNG, so the app decodes a true image of the given size. Red is 6x
    // and green is 6y with blue fixed; at width 40 the largest red is 6*39 = 234, which still fits
    // in one channel byte without spilling into the next.
    static byte[] png(int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, (x * 6) << 16 | (y * 6) << 8 | 0x40);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }
}
