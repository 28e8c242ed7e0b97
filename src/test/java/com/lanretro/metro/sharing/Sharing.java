/*
 * Extends JobFixture with what every sharing test needs: start brings up the server, signs the
 * user up and uploads one text file whose id it keeps. openShareDialog goes down the content list
 * to that file's row, taps its quick-action button, picks the share entry and returns the share
 * dialog. choose and run turn a tapped row into a built activity, and fetch reads a link as a
 * plain HTTP client would. start must run, and the content tab must be open, before
 * openShareDialog, since the row lookup depends on fileId.
 */
package com.lanretro.metro.sharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;

import com.lanretro.metro.JobFixture;
import com.lanretro.nortonzone.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the sharing tests share: the shared fixture with a signed-up user whose desktop device
 * put a text file on the server, and the share dialog opened from the file's context menu.
 */
final class Sharing extends JobFixture {

    /**
     * Name and body of the uploaded file; every test compares fetched bodies with TEXT.
     */
    static final String FILE = "plan.txt";
    static final String TEXT = "The plan, as agreed.";

    /**
     * Set by start and used as the view id of the row's quick-action button.
     */
    long fileId;

    Sharing() {
        super("fay@example.com", true);
    }

    /** Starts the server with the user's account and the file, put there by the desktop device. */
    @Override
    public void start() throws Exception {
        // The server must be up before signUp and the upload, which both talk to it.
        startServerWhenFree(server);
        signUp();
        // uploadText returns the new file's id, which is kept for finding the row's button.
        fileId = uploadText(FILE, 0, TEXT);
    }

    /**
     * Taps the quick-action button of the file's row, picks "share link" in the context menu it
     * opens, and returns the share dialog that opens.
     */
    DialogFragment openShareDialog() throws Exception {
        // The list is fetched anew on each poll, since the row may appear only after the content
        // loads.
        waitFor(() -> rowOf(list(), R.id.tv_itemname, FILE) >= 0);
        ListView list = list();
        int position = rowOf(list, R.id.tv_itemname, FILE);
        // The row is built from the adapter with no view to reuse, so it exists even if the list
        // has not laid that row out.
        View row = list.getAdapter().getView(position, null, list);
        // The row's quick-action button carries the item's id as its view id.
        assertTrue(row.findViewById((int) fileId).performClick());
        waitFor(() -> shownDialog(content, "dialogFragment") != null);
        // The context-menu entry is found by its share-link text, not by id.
        View share = withText(shownDialog(content, "dialogFragment").getView(),
                content.getString(R.string.share_link_string));
        assertNotNull("share row", share);
        assertTrue(share.performClick());
        waitFor(() -> shownDialog(content, "sharedialog") != null);
        return shownDialog(content, "sharedialog");
    }

    /** Taps a row of the share dialog; returns the screen it starts. */
    Intent choose(DialogFragment shareDialog, int rowId) {
        assertTrue(shareDialog.getView().findViewById(rowId).performClick());
        // Idling runs the click's posted work so the start is recorded before it is read; a
        // missing start fails the assert below.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    /** The body at a public link, as a recipient's browser gets it; null for an answer other than 200. */
    static String fetch(String link) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        // Any status but 200 gives null, which is how ShareTest sees a link whose one download is
        // used up.
        if (connection.getResponseCode() != 200) {
            return null;
        }
        try (InputStream in = connection.getInputStream()) {
            // The body is decoded as UTF-8 to compare with TEXT.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Waits as JobFixture does, with the looper's clock moving on as the real one does. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        waitFor(condition, true);
    }

    /** Starts the activity the app asked for, as the device would. */
    static <T extends Activity> T run(Class<T> type, Intent started) {
        // Fails before any activity is built if the intent names another class.
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }
}
