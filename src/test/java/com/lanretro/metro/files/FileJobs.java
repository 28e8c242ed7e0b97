/*
 * Extends JobFixture with what the file tests need: a mounted card with free space, a viewer app
 * for a given type, and helpers that run screens the app started until they settle. start must run
 * before any helper, because it brings up the fixture and registers the storage stats. stop
 * destroys the download service, if there is one, before tearing down the fixture. The screen
 * helpers take the intent Robolectric recorded, build that activity and poll with waitFor until
 * its state shows the work is done.
 */
package com.lanretro.metro.files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroGalleryViewActivity;
import com.lanretro.metro.activities.ProgressBarActivity;
import com.lanretro.metro.view.MetroGalleryView;
import com.lanretro.metro.view.ZoomableImageView;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;
import com.lanretro.mexico.Mexico$Favorite;

import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * What the file-job tests share: the shared fixture with a signed-up user and a device with a
 * memory card, a viewer app on the device, and the app's download service and download screen.
 */
final class FileJobs extends JobFixture {

    FileJobs() {
        super("erin@example.com", false);
    }

    /** The server may be on another port, for a test that stands between app and server. */
    @Override
    public void start(int port) throws Exception {
        // The fixture comes up first; the storage stats below are then registered on top of it.
        super.start(port);
        // A device has a memory card.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Free space on the card and in internal storage: 1 GB in 4 KB blocks.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 262144, 262144, 262144);
        // Internal storage gets the same stats, so space checks against either location find room.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 262144, 262144, 262144);
    }

    @Override
    public void stop() {
        // downloads may be null when no test used the service; destroying it before super.stop
        // ends its work before the fixture goes away.
        if (downloads != null) {
            downloads.onDestroy();
        }
        super.stop();
    }

    /** A viewer app for the type, as a device has one. */
    static void installViewer(String mimeType) {
        // Registered for ACTION_VIEW with the given type, so resolving a view intent for that type
        // finds this activity.
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "org.example.viewer";
        viewer.activityInfo.name = "org.example.viewer.View";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW).setType(mimeType), viewer);
    }

    /** The item as the app's database holds it for the account. */
    static ServiceItemVO item(long serviceId, long id) {
        // Looks up the row by _id in the account's content table; the first match is the only row
        // with that id.
        return ManagerProvider.getInstance().getDbManager().getFirstServiceItem(serviceId, "_id=?",
                new String[] {String.valueOf(id)});
    }

    /**
     * Runs the download screen the app asked its host for with the request code, until it
     * finishes, and hands its result back to the host as Android would.
     */
    ProgressBarActivity runDownloadScreen(Activity host, int requestCode) throws Exception {
        // Takes the next activity started for a result; fails if it isn't the download screen or
        // used another request code.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ProgressBarActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(requestCode, request.requestCode);
        ActivityController<ProgressBarActivity> screen =
                Robolectric.buildActivity(ProgressBarActivity.class, request.intent).setup();
        // The screen finishing means its result is set and can be handed back.
        waitFor(() -> screen.get().isFinishing());
        // Delivers the screen's result code and intent to the host's onActivityResult.
        shadowOf(host).receiveResult(request.intent, shadowOf(screen.get()).getResultCode(),
                shadowOf(screen.get()).getResultIntent());
        // Idling the main looper runs whatever the host posted while handling the result, before
        // the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    /** Runs the gallery the app started, until it shows its image. */
    static MetroGalleryViewActivity runGallery() throws Exception {
        // The gallery's intent must be the next one started on the application, so this is called
        // right after the tap that opens it.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MetroGalleryViewActivity gallery =
                Robolectric.buildActivity(MetroGalleryViewActivity.class, opened).setup().get();
        MetroGalleryView view = (MetroGalleryView) gallery.findViewById(R.id.gallery_view);
        // The selected page's image view getting a drawable means the image has loaded.
        waitFor(() -> view.getSelectedView() != null
                && ((ZoomableImageView) view.getSelectedView().findViewById(R.id.image_view)).getDrawable() != null);
        return gallery;
    }

    // ---- the desktop device ----

    /** Makes the item one of the user's favourites, as the desktop device's star does. */
    void favorite(long itemId) throws IOException {
        // desktop is the fixture's second client for the same user; the favourite goes out as a
        // protobuf body.
        send("POST", "/talos/favorites/", desktop, null,
                Mexico$Favorite.newBuilder().setServiceitemId(itemId).build().toByteArray());
    }
}
