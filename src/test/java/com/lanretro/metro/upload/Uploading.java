/*
 * Shared fixture for the upload tests, built on JobFixture. It marks external storage as mounted
 * and drives the upload tab, the device file browser and BulkFileUploadService by hand under
 * Robolectric. A picked file is returned to the tab host as an activity result, and the service
 * the app starts is built from its recorded intent and kept so stop() can destroy it. It also acts
 * as the desktop device against the server, renaming items and reading folder listings. Its
 * waitFor advances the looper clock while it polls.
 */
package com.lanretro.metro.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.FileBrowserFragmentActivity;
import com.lanretro.metro.activities.NewUploadActivity;
import com.lanretro.metro.services.BulkFileUploadService;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Fileservice$ServiceItemList;
import com.lanretro.mexico.Fileservice$ServiceItemType;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * What the upload tests share: the shared fixture with a signed-up user, a device with mounted
 * external storage, the upload tab and the upload service.
 */
final class Uploading extends JobFixture {

    Uploading() {
        super("eve@example.com", true);
    }

    @Override
    public void start(int port) throws Exception {
        super.start(port);
        // Each start marks external storage as mounted for the test about to run.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The upload services this test ran. */
    private final List<ServiceController<BulkFileUploadService>> services =
            new ArrayList<ServiceController<BulkFileUploadService>>();

    @Override
    public void stop() {
        // Services are destroyed in the order they were built, all before the base fixture stops;
        // the list is never cleared, since each test gets a new fixture.
        for (ServiceController<BulkFileUploadService> service : services) {
            service.destroy();
        }
        super.stop();
    }

    /** Puts a file in the device's external storage. */
    static File deviceFile(String name, byte[] body) throws IOException {
        // Files.write replaces any file of that name; if the storage directory is missing it
        // throws an IOException.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        Files.write(file.toPath(), body);
        return file;
    }

    NewUploadActivity openUploadTab() {
        // A different activity at that tab index would fail here with a ClassCastException.
        return (NewUploadActivity) openTab(2);
    }

    /**
     * Presses the upload tab's other-files button, picks the named file in the device's file
     * browser and presses its upload button; the pick goes back to the tab host, which hands it to
     * the upload tab. Returns the browser.
     */
    FileBrowserFragmentActivity pickOtherFile(NewUploadActivity upload, String name) {
        // Starts from earlier on (the main tabs retry failed uploads) are not this pick's.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        // The browser's start is read from the tab host's shadow, so the button has to start it
        // through that host; the assert fails if the button has no click listener.
        assertTrue(upload.findViewById(R.id.otheruploads_btn).performClick());
        Intent browse = shadowOf(tabs).getNextStartedActivityForResult().intent;
        assertEquals(FileBrowserFragmentActivity.class.getName(), browse.getComponent().getClassName());

        // The browser opens the single storage root; a tap on the file selects it.
        FileBrowserFragmentActivity browser =
                Robolectric.buildActivity(FileBrowserFragmentActivity.class, browse).setup().get();
        // The browser's rows are found by the text of their item-name view.
        ListView files = (ListView) browser.findViewById(android.R.id.list);
        int position = rowOf(files, R.id.filebrowser_row_itemname, name);
        assertTrue(name + " listed", position >= 0);
        // performItemClick needs a row view, so a freshly built one is passed, with the position
        // also used as the id.
        files.performItemClick(files.getAdapter().getView(position, null, files), position, position);
        // The upload button must finish the browser; its result code and intent are read only
        // after this.
        assertTrue(browser.findViewById(R.id.browsecontent_btn_upload).performClick());
        assertTrue(browser.isFinishing());
        // Robolectric does not return activity results by itself, so the browser's result is
        // handed to the tab host as the answer to the recorded request.
        shadowOf(tabs).receiveResult(browse, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        return browser;
    }

    /** Waits for the app to start the upload service, and returns the intent it started it with. */
    static Intent waitForUploadServiceStart() throws Exception {
        // A one-element array lets the lambda pass out the intent it found, because a lambda can
        // capture only effectively final locals.
        Intent[] started = new Intent[1];
        waitFor(() -> {
            // Each poll uses up the recorded starts, discarding those for other services until one
            // for BulkFileUploadService appears. Discarded starts are gone for later calls too,
            // and the start returned is used up, so a retry's start is the next one found.
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            while (started[0] != null && !started[0].getComponent().getClassName()
                    .equals(BulkFileUploadService.class.getName())) {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** Robolectric runs no started service: this runs the one the app started, as a device does. */
    ServiceController<BulkFileUploadService> runUploadService() throws Exception {
        Intent started = waitForUploadServiceStart();
        // create() and then startCommand with flags 0 and start id 1 give the first start; later
        // starts on this controller must use higher ids, as the test's 2 does.
        ServiceController<BulkFileUploadService> service =
                Robolectric.buildService(BulkFileUploadService.class, started).create().startCommand(0, 1);
        // The controller is kept so that stop() destroys the service after the test.
        services.add(service);
        return service;
    }

    /** The upload tab's list of uploads. */
    static ListView uploads(NewUploadActivity upload) {
        // The list is the android.R.id.list view inside the view with the upload_listview id.
        return (ListView) upload.findViewById(R.id.upload_listview).findViewById(android.R.id.list);
    }

    /** The resource of the status icon on the upload tab's row for the name, or 0 (none, or no row). */
    static int statusIcon(NewUploadActivity upload, String name) {
        ListView list = uploads(upload);
        int position = rowOf(list, R.id.uprowtext, name);
        // With no row the result is 0, so a wait for a given icon keeps polling until the row
        // appears.
        if (position < 0) {
            return 0;
        }
        ImageView icon = (ImageView) list.getAdapter().getView(position, null, list).findViewById(R.id.uprowstatus);
        // A hidden icon or one with no drawable also gives 0; getCreatedFromResId gives the
        // resource the drawable was loaded from, which is what callers compare with R.drawable
        // ids.
        return icon.getVisibility() == View.VISIBLE && icon.getDrawable() != null
                ? shadowOf(icon.getDrawable()).getCreatedFromResId() : 0;
    }

    // ---- the desktop device ----

    void rename(long id, String name, long parentId) throws IOException {
        // Sends the item with its new name and parent as protobuf bytes in a PUT to the item's
        // path, made as desktop; the null argument is passed to send unchanged.
        send("PUT", "/talos/items/" + id, desktop, null, Fileservice$ServiceItem.newBuilder().setId(id).setName(name)
                .setParentServiceitemId(parentId).build().toByteArray());
    }

    /** The file of that name in the folder on the server, or null. */
    Fileservice$ServiceItem find(long folder, String name) throws IOException {
        // Parses the folder's listing from the server as a ServiceItemList and returns the first
        // item with exactly that name that is not a folder; a name held only by folders gives
        // null.
        for (Fileservice$ServiceItem item : Fileservice$ServiceItemList
                .parseFrom(serverBytes("/talos/listings/" + folder)).getServiceItemsList()) {
            if (name.equals(item.getName()) && item.getType() != Fileservice$ServiceItemType.FOLDER) {
                return item;
            }
        }
        return null;
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Each byte is masked to 0 to 255 and written as two lowercase hex digits, so the
            // bytes 0x0f and (byte) 0xa0 give "0fa0".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** Waits as JobFixture does, with the looper's clock moving on as the real one does, so throttled work comes due. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // UploadQueueTest imports this static method, so its waits always take the clock-advancing
        // path.
        waitFor(condition, true);
    }
}
