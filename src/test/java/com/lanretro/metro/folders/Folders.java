/*
 * Shared helper for the folder tests, built on JobFixture. start brings up the server and signs up
 * the fixture's user, and folderSharedWithMe seeds a folder that a second account shares with that
 * user. The remaining helpers read the server's listings and drive the content tab's list, its
 * context menu and its dialogs. Tests call start first, then seed the server, then sign in and
 * open the tab. They use waitFor to poll until the screen or the server reaches the expected
 * state.
 */
package com.lanretro.metro.folders;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lanretro.metro.JobFixture;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Fileservice$ServiceItemList;
import com.lanretro.mexico.Fileservice$ServiceItemType;
import com.lanretro.mexico.Mexico$ShareInviteInput;
import com.lanretro.mexico.Mexico$SharePermission;
import com.lanretro.nortonzone.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What the folder tests share: the shared fixture with a signed-up user, whose desktop device also
 * reads the server's listings, and the app's context menu and name dialog.
 */
final class Folders extends JobFixture {

    static final String EMAIL = "ida@example.com";

    Folders() {
        super(EMAIL, true);
    }

    @Override
    public void start() throws Exception {
        // Runs before signUp, so the account is created on a server that is already up.
        startServerWhenFree(server);
        signUp();
    }

    /** Another user makes a folder in their root and shares it with this user as co-owner. */
    long folderSharedWithMe(String name) throws IOException {
        // Creates a second account, registers a device for it to get a token, and posts a folder
        // into that account's root as a protobuf body. It then invites EMAIL as co-owner and
        // returns the id the server gave the folder.
        String other = "ole@example.com";
        server.createAccount(other, PASSWORD);
        String token = device(other, "ole-guid");
        long id = Fileservice$ServiceItem.parseFrom(send("POST", "/talos/items/", token, null,
                Fileservice$ServiceItem.newBuilder().setName(name).setType(Fileservice$ServiceItemType.FOLDER)
                        .build().toByteArray())).getId();
        send("POST", "/talos/invites", token, null, Mexico$ShareInviteInput.newBuilder().setServiceitemId(id)
                .addEmails(EMAIL).setPermission(Mexico$SharePermission.SHARE_PERMISSION_CO_OWNER).build().toByteArray());
        return id;
    }

    // ---- the app's screens ----

    /** The names the content tab's list shows, in order. */
    List<String> names() {
        return names(list());
    }

    /**
     * Taps the quick-action button of the row that shows the name (the list's way to the context
     * menu; the adapter gives the button the item's id) and then the menu's row with the text.
     */
    void contextMenu(String name, int rowText) throws Exception {
        ListView list = list();
        // names() reads the same adapter in order, so the index is the adapter position; a missing
        // name fails the assert, with the name as the message.
        int position = names().indexOf(name);
        assertTrue(name, position >= 0);
        // Builds a new row view from the adapter instead of using a laid-out child. The
        // quick-action button is found by the item's id, and the cast to int drops the long id's
        // high bits.
        View row = list.getAdapter().getView(position, null, list);
        assertTrue(row.findViewById((int) list.getAdapter().getItemId(position)).performClick());
        // The context menu is the fragment tagged "dialogFragment"; its rows are only searched
        // once shownDialog reports its view as up.
        waitFor(() -> shownDialog("dialogFragment") != null);
        View choice = withText(shownDialog("dialogFragment").getView(), content.getString(rowText));
        assertNotNull(content.getString(rowText), choice);
        assertTrue(choice.performClick());
        // Runs the work that the menu choice posted to the main looper, so the next step sees its
        // dialog or result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The content tab's dialog with the tag once its view is up, or null. */
    DialogFragment shownDialog(String tag) {
        DialogFragment dialog = (DialogFragment) content.getSupportFragmentManager().findFragmentByTag(tag);
        // Also returns null while the fragment exists but has no view yet or is not visible. This
        // lets waitFor(... != null) wait for a dialog whose buttons can be clicked.
        return dialog != null && dialog.getView() != null && dialog.isVisible() ? dialog : null;
    }

    /** Types the text into the shown name dialog and taps its action button. */
    static void enterName(DialogFragment dialog, String text) {
        ((EditText) dialog.getView().findViewById(R.id.input_text)).setText(text);
        assertTrue(dialog.getView().findViewById(R.id.input_action).performClick());
        // Runs the posted work, so a toast or a dismissal caused by the action can be seen right
        // after the call returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- the desktop device ----

    /** What the server lists in the folder (0 for the root). */
    List<Fileservice$ServiceItem> onServer(long folderId) throws IOException {
        // The root is asked for with an empty id segment. For example, 0 gives
        // "/talos/listings/?showshares=true" and 42 gives "/talos/listings/42?showshares=true".
        return Fileservice$ServiceItemList.parseFrom(serverBytes("/talos/listings/"
                + (folderId == 0 ? "" : String.valueOf(folderId)) + "?showshares=true")).getServiceItemsList();
    }

    /** The names the server lists in the folder (0 for the root). */
    List<String> namesOnServer(long folderId) throws IOException {
        List<String> names = new ArrayList<String>();
        for (Fileservice$ServiceItem item : onServer(folderId)) {
            names.add(item.getName());
        }
        // sort(null) uses String's natural, case-sensitive order, so "Trips" comes before
        // "ideas.txt" because uppercase letters sort before lowercase; the tests' expected lists
        // follow that order.
        names.sort(null);
        return names;
    }

    /** Waits as JobFixture does, with the looper's clock moving on as the real one does. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Folder tests import this one statically, so their waits always use the two-argument form
        // with true.
        waitFor(condition, true);
    }
}
