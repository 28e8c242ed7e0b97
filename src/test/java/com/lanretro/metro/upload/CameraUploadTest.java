package com.lanretro.metro.upload;

import static com.lanretro.metro.upload.Uploading.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MediaUploadSettingsActivity;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.activities.NewUploadActivity;
import com.lanretro.metro.fragments.MediaUploadFragment;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.metro.services.AutoUploadService;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Automatic camera upload: the upload tab's camera card takes the camera upload through its
 * settings, a photo the camera takes then waits while Wi-Fi-only is set and there is no Wi-Fi,
 * and once on Wi-Fi the camera's new photos arrive in the media folder on the server, also while
 * the app is closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class CameraUploadTest {

    private final Uploading uploading = new Uploading();

    @Before
    public void start() throws Exception {
        uploading.start();
        CameraStore.photos.clear();
    }

    @After
    public void stop() {
        uploading.stop();
    }

    private File camera;
    private long serviceId;
    private long folderId;
    private NewUploadActivity upload;
    private MediaUploadFragment card;

    /**
     * On the mobile network, the user signs in and opens the upload tab, whose camera card
     * connects the media folder, creating it on the server. Wi-Fi only is the default and there is
     * no Wi-Fi: a tap on the card opens the settings, which the user saves as they are, so the
     * camera upload is this account's.
     */
    private void turnOnCameraUpload() throws Exception {
        camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        Robolectric.setupContentProvider(CameraStore.class, "media");
        connect(ConnectivityManager.TYPE_MOBILE);

        uploading.signInAndOpenTabs();
        // Robolectric runs no started service: this runs the auto upload service the app started.
        Robolectric.buildService(AutoUploadService.class).create().startCommand(0, 1);
        serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
        upload = uploading.openUploadTab();
        card = (MediaUploadFragment) upload.getSupportFragmentManager().findFragmentById(R.id.upload_cameraview);
        assertTrue("camera card shown", card != null);
        String mediaFolder = upload.getString(R.string.media_folder);
        waitFor(() -> ManagerProvider.getInstance().getDbManager().getRootItemId(serviceId, mediaFolder) > 0);
        folderId = ManagerProvider.getInstance().getDbManager().getRootItemId(serviceId, mediaFolder);

        waitFor(() -> card.getState() == 11);
        assertTrue(upload.findViewById(R.id.upload_cameraview).performClick());
        Intent settingsIntent = shadowOf(uploading.tabs).getNextStartedActivityForResult().intent;
        assertEquals(MediaUploadSettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        MediaUploadSettingsActivity settings =
                Robolectric.buildActivity(MediaUploadSettingsActivity.class, settingsIntent).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.media_settings_wifi_check).getVisibility());
        // The battery row shows the stored level the upload pauses below (20%, 30% or 40%).
        TextView battery = (TextView) settings.findViewById(R.id.media_settings_battery_value);
        SeekBar level = (SeekBar) settings.findViewById(R.id.media_settings_battery_seekbar);
        assertEquals("20%", battery.getText().toString());
        level.setProgress(60);
        assertEquals("30%", battery.getText().toString());
        level.setProgress(0);
        assertTrue(saveButton(settings).performClick());
        assertTrue(settings.isFinishing());
        shadowOf(uploading.tabs).receiveResult(settingsIntent, shadowOf(settings).getResultCode(),
                shadowOf(settings).getResultIntent());
        assertTrue(ManagerProvider.getInstance().getDbManager().isPrimaryUser(serviceId));
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
    }

    @Test
    public void newPhotoWaitsForWifiThenArrivesInMediaFolder() throws Exception {
        turnOnCameraUpload();

        // The camera takes a photo: it is listed as waiting, and nothing is sent.
        byte[] first = takePhoto(camera, "IMG_0002.jpg");
        waitFor(() -> ManagerProvider.getInstance().getDbManager().countPendingMedia(serviceId) == 1
                && card.getState() == 11);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertNull(uploading.find(folderId, "IMG_0002.jpg"));

        // On Wi-Fi the camera's next photo sends both into the media folder.
        connect(ConnectivityManager.TYPE_WIFI);
        // The app's media store observers take at most one change a second.
        Thread.sleep(1100);
        byte[] second = takePhoto(camera, "IMG_0003.jpg");
        uploading.runUploadService();
        waitFor(() -> uploading.find(folderId, "IMG_0003.jpg") != null
                && uploading.find(folderId, "IMG_0002.jpg") != null);
        Fileservice$ServiceItem item = uploading.find(folderId, "IMG_0003.jpg");
        assertTrue(Arrays.equals(second, uploading.serverContent(item.getId())));
        assertTrue(Arrays.equals(first, uploading.serverContent(uploading.find(folderId, "IMG_0002.jpg").getId())));
    }

    @Test
    public void photoTakenWithTheAppClosedArrivesInMediaFolder() throws Exception {
        turnOnCameraUpload();
        waitFor(() -> !MetroTabActivity.refreshPending);

        // On Wi-Fi, the user closes the app; the camera then takes a photo, which the background
        // upload sends into the media folder.
        connect(ConnectivityManager.TYPE_WIFI);
        upload.finish();
        uploading.tabs.finish();
        byte[] body = takePhoto(camera, "IMG_0004.jpg");
        uploading.runUploadService();
        waitFor(() -> uploading.find(folderId, "IMG_0004.jpg") != null);
        assertTrue(Arrays.equals(body, uploading.serverContent(uploading.find(folderId, "IMG_0004.jpg").getId())));
    }

    @Test
    public void photoArrivesInMediaFolderWhenTheAccessTokenHasExpired() throws Exception {
        turnOnCameraUpload();
        waitFor(() -> !MetroTabActivity.refreshPending);
        connect(ConnectivityManager.TYPE_WIFI);

        // The stored access token has expired: the server refuses the first send of the photo,
        // and the upload renews the token and sends the photo again, into the media folder.
        ManagerProvider.getInstance().getPreferencesManager().putString("access_token",
                CryptoUtils.encrypt("stale", CryptoUtils.deriveKey(serviceId)));
        byte[] body = takePhoto(camera, "IMG_0005.jpg");
        uploading.runUploadService();
        waitFor(() -> uploading.find(folderId, "IMG_0005.jpg") != null);
        assertTrue(Arrays.equals(body, uploading.serverContent(uploading.find(folderId, "IMG_0005.jpg").getId())));
    }

    /**
     * The user turns the camera upload off through the camera card's menu, and the card's quick
     * action goes away. Later, with no connection, the user opens the app again: the card waits
     * for a suitable network and shows its quick action, and its menu does not offer Continue,
     * which would start the camera upload the user turned off.
     */
    @Test
    public void cardMenuOffersNoContinueOnceTheCameraUploadIsTurnedOff() throws Exception {
        turnOnCameraUpload();
        ViewGroup menu = cardMenu(upload);
        assertTrue(JobFixture.withText(menu, upload.getString(R.string.turnoff_autosync_media)).performClick());
        waitFor(() -> card.getState() == 2);
        assertEquals(View.GONE, upload.findViewById(R.id.media_quick_action).getVisibility());

        upload.finish();
        uploading.tabs.finish();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MetroTabActivity tabs = JobFixture.openTabs(
                new Intent(upload, MetroTabActivity.class).putExtra("serviceid", serviceId));
        NewUploadActivity reopened = (NewUploadActivity) JobFixture.tab(tabs, 2);
        waitFor(() -> {
            MediaUploadFragment shown = (MediaUploadFragment) reopened.getSupportFragmentManager()
                    .findFragmentById(R.id.upload_cameraview);
            return shown != null && shown.getState() == 17;
        });
        menu = cardMenu(reopened);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            rows.add(JobFixture.textOf(menu.getChildAt(i)));
        }
        assertFalse(rows.toString(), rows.contains(upload.getString(R.string.continue_string)));
    }

    /** Taps the camera card's quick action and returns the rows of the menu it opens. */
    private static ViewGroup cardMenu(NewUploadActivity upload) throws Exception {
        View quickAction = upload.findViewById(R.id.media_quick_action);
        assertEquals(View.VISIBLE, quickAction.getVisibility());
        assertTrue(quickAction.performClick());
        waitFor(() -> JobFixture.shownDialog(upload, "dialogFragment") != null);
        return (ViewGroup) JobFixture.shownDialog(upload, "dialogFragment").getView()
                .findViewById(R.id.md_menuitems_layout);
    }

    /** The camera leaves a photo, the media store lists it and tells its observers. */
    private static byte[] takePhoto(File camera, String name) throws Exception {
        byte[] body = ("photo " + name).getBytes(StandardCharsets.UTF_8);
        File photo = new File(camera, name);
        Files.write(photo.toPath(), body);
        CameraStore.photos.add(photo.getPath());
        RuntimeEnvironment.getApplication().getContentResolver()
                .notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        return body;
    }

    private static void connect(int type) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The settings' save button: the second button of the last row. */
    private static View saveButton(MediaUploadSettingsActivity settings) {
        ViewGroup root = (ViewGroup) settings.findViewById(R.id.media_settings_battery_seekbar).getParent();
        ViewGroup buttons = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        return buttons.getChildAt(buttons.getChildCount() - 1);
    }

    /**
     * Stands in for the device's media store, which Robolectric does not have: its external
     * images are the camera's photos, and it has nothing else.
     */
    public static class CameraStore extends JobFixture.Provider {
        static final List<String> photos = new ArrayList<String>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                for (String path : photos) {
                    File file = new File(path);
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        String column = projection[i];
                        row[i] = "_data".equals(column) ? path
                                : "mime_type".equals(column) ? "image/jpeg"
                                : "_size".equals(column) ? String.valueOf(file.length())
                                : column.startsWith("date_") ? String.valueOf(file.lastModified() / 1000)
                                : null;
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }
    }
}
