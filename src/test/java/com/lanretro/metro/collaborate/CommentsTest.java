/*
 * Drives one Robolectric test against a ReplacementServer that is started before the test and
 * stopped after it. The signed-in account creates a file and launches the collaborate screen with
 * extras that pick the comments tab for that item. Every result is read from two sides: the
 * fragment's list adapter, and a raw GET on the server's comments endpoint parsed as a protobuf
 * list. Both must agree on the text and the id. The steps must run in this order, because each
 * waitFor polls for the server round trip started by the step before it.
 */
package com.lanretro.metro.collaborate;

import static com.lanretro.metro.JobFixture.PASSWORD;
import static com.lanretro.metro.JobFixture.call;
import static com.lanretro.metro.JobFixture.createFile;
import static com.lanretro.metro.JobFixture.pagerPage;
import static com.lanretro.metro.JobFixture.signIn;
import static com.lanretro.metro.JobFixture.textOf;
import static com.lanretro.metro.JobFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.CollaborateFragmentActivity;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.fragments.CommentItem;
import com.lanretro.metro.fragments.CommentsFragment;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.mexico.Mexico$CommentList;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Comments on a file: signed in, the comments tab opened as the context menu opens it; blank
 * and over-long comments give their messages, a typed comment posted lands on the server and in
 * the list, and deleting it removes it from both.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    /**
     * Also the expected start of a comment row, since the row text begins with the author's
     * address.
     */
    private static final String EMAIL = "dan@example.com";

    /**
     * A new test instance is made for each test, so each test gets its own server and no accounts
     * or items carry over.
     */
    private final ReplacementServer server = new ReplacementServer();

    @Before
    public void startServer() throws IOException {
        // The fixture's static calls (signIn, createFile, call) reach this server, so it must be
        // running before any of them.
        JobFixture.startServer(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void postedCommentIsOnServerAndInListAndDeletedOneIsGone() throws Exception {
        server.createAccount(EMAIL, PASSWORD);
        LoginAccountFragmentActivity from = signIn(EMAIL);
        long itemId = createFile("notes.txt");

        Bundle extras = new Bundle();
        // The flag makes the collaborate screen open on its comments page, and the item id tells
        // it whose comments to load.
        extras.putBoolean("iscommentstab", true);
        extras.putLong("selectedServiceItemID", itemId);
        IntentLauncher.launchCollaborate(from, extras);
        // The launch is only recorded on the shadow, so the activity is built from the recorded
        // intent by hand below.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(CollaborateFragmentActivity.class.getName(), started.getComponent().getClassName());
        CollaborateFragmentActivity activity =
                Robolectric.buildActivity(CollaborateFragmentActivity.class, started).setup().get();

        // Comments is the pager's page 1.
        CommentsFragment comments = pagerPage(activity, 1);
        ListView list = comments.getListView();
        // The listing is done when the fragment's progress frame (ListFragment's id 0x00ff0002) has
        // given way to the list again.
        waitFor(() -> comments.getView().isShown()
                && comments.getView().findViewById(0x00ff0002).getVisibility() != View.VISIBLE);
        // A new file has no comments, so the later count of 1 can only come from the post.
        assertEquals(0, list.getAdapter().getCount());

        EditText input = (EditText) comments.getView().findViewById(R.id.input_comment);
        View post = comments.getView().findViewById(R.id.post_button);
        // Typing focuses the field; Robolectric's activity reports focus only as set on its shadow.
        input.requestFocus();
        shadowOf(activity).setCurrentFocus(input);

        // Blank and over-long comments are refused with their messages and sent nowhere.
        input.setText("   ");
        // Whitespace-only text must give the empty message, so blankness is judged on more than
        // the text's length.
        post.performClick();
        assertEquals(activity.getString(R.string.empty_message), ShadowToast.getTextOfLatestToast());
        // A char array of 1001 NULs with each replaced by 'x' is exactly one character past the
        // limit of 1000 that the expected message is formatted with.
        input.setText(new String(new char[1001]).replace('\0', 'x'));
        post.performClick();
        assertEquals(String.format(activity.getString(R.string.comment_length_exceeded), 1000),
                ShadowToast.getTextOfLatestToast());

        input.setText("Looks good to me");
        post.performClick();
        // Polls until the post's round trip has updated the adapter.
        waitFor(() -> list.getAdapter().getCount() == 1);

        CommentItem shown = (CommentItem) list.getAdapter().getItem(0);
        assertEquals("Looks good to me", shown.getText());
        Mexico$CommentList onServer = Mexico$CommentList.parseFrom(
                call("GET", "/comments/?serviceitem_id=" + itemId, null));
        // Exactly one comment on the server also shows that the blank and over-long attempts never
        // reached it.
        assertEquals(1, onServer.getCommentsCount());
        assertEquals("Looks good to me", onServer.getComments(0).getComment());
        // Matching ids show that the list row is the server's record and not a local copy of the
        // typed text.
        assertEquals(onServer.getComments(0).getId(), shown.getId());
        // The row shows the author, the text and the date.
        String row = textOf(list.getAdapter().getView(0, null, list));
        // The row must be longer than the address plus the text, which leaves room for the date
        // after them; the row text doubles as the failure message.
        assertTrue(row, row.startsWith(EMAIL + "Looks good to me") && row.length() > (EMAIL + "Looks good to me").length());

        // The author deletes it from the row's context menu.
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper first lets pending layout run so that getChildAt(0) exists; the
        // menu then shows as an alert dialog whose first item deletes the comment.
        assertTrue(list.showContextMenuForChild(list.getChildAt(0)));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Removal is checked on both sides: the adapter empties, the success toast shows, and the
        // server lists no comments for the item.
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals(activity.getString(R.string.comment_delete_success), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Mexico$CommentList.parseFrom(
                call("GET", "/comments/?serviceitem_id=" + itemId, null)).getCommentsCount());
    }
}
