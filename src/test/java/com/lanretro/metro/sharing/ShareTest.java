/*
 * Runs each sharing route against the Sharing fixture, which for every test starts the server,
 * signs the user up, uploads the file and opens the content tab. The tab and activity-manager
 * shadows from LaunchScreensTest are installed for every test here. Each test opens the share
 * dialog, taps one row, builds the recorded activity with Sharing.run and waits for it to finish.
 * It then fetches the resulting link over HTTP and compares the body with the uploaded text, so a
 * link that does not lead to the file fails at the fetch.
 */
package com.lanretro.metro.sharing;

import static com.lanretro.metro.sharing.Sharing.fetch;
import static com.lanretro.metro.sharing.Sharing.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.Request;
import com.lanretro.metro.activities.CopyPublicLinkActivity;
import com.lanretro.metro.activities.EmailShareActivity;
import com.lanretro.metro.activities.FbShareActivity;
import com.lanretro.metro.activities.InstantShareActivity;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.nortonzone.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing a file, each from the share dialog that the file's context menu opens: a
 * public link copied to the clipboard, sent by e-mail, posted to Facebook, and an instant share.
 * Each link is opened on the replacement server as its recipient would open it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class ShareTest {

    // Matches http followed by everything up to the first whitespace, and is used to pull the link
    // out of the e-mail body.
    private static final Pattern LINK = Pattern.compile("http://\\S+");

    // One fixture per test instance, started before and stopped after every test.
    private final Sharing sharing = new Sharing();

    @Before
    public void start() throws Exception {
        sharing.start();
        // Leaves the content tab showing, which openShareDialog needs in order to find the file's
        // row.
        sharing.signInAndOpenContentTab();
    }

    @After
    public void stop() {
        sharing.stop();
    }

    @Test
    public void copiedLinkGivesTheFileUntilItsDownloadLimit() throws Exception {
        DialogFragment shareDialog = sharing.openShareDialog();

        // The settings: the link expires in 7 days and allows 1 download.
        assertTrue(shareDialog.getView().findViewById(R.id.share_dialog_settings_restriction).performClick());
        // The settings dialog opens asynchronously, so it is polled for by tag before use.
        waitFor(() -> dialog("sharesettingdialog") != null);
        DialogFragment settings = dialog("sharesettingdialog");
        ((SeekBar) settings.getView().findViewById(R.id.share_settings_expirelink_seekbar)).setProgress(6);
        ((SeekBar) settings.getView().findViewById(R.id.share_settings_restrictions_seekbar)).setProgress(0);
        // Progress 6 becomes 7 days and progress 0 becomes 1 download, as the extras checked below
        // confirm.
        assertTrue(settings.getView().findViewById(R.id.share_settings_action_save).performClick());
        // The two labels are joined and checked only for containing 7 and 1, which leaves the
        // wording to the layout.
        String shown = ((TextView) shareDialog.getView().findViewById(R.id.share_dialog_setting_expirelink))
                .getText().toString() + ((TextView) shareDialog.getView().findViewById(
                        R.id.share_dialog_settings_restriction)).getText();
        assertTrue(shown, shown.contains("7") && shown.contains("1"));

        Intent started = sharing.choose(shareDialog, R.id.share_dialog_copylink);
        // The saved settings travel to the next screen as string extras.
        assertEquals("1", started.getStringExtra("restriction"));
        assertEquals("7", started.getStringExtra("expire"));
        // The start is only recorded, so Sharing.run builds the activity from the intent.
        CopyPublicLinkActivity copy = Sharing.run(CopyPublicLinkActivity.class, started);
        waitFor(() -> copy.isFinishing());

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The link is read from the first item of the primary clip.
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(link, ShadowToast.getTextOfLatestToast());
        // Only the shape is checked: the metro base URL with the pickup path, plus src=url and a
        // key parameter.
        assertTrue(link, link.startsWith(sharing.server.baseUrl("metro") + "/pickup/") && link.contains("src=url")
                && link.contains("key="));

        // This first fetch uses up the link's single download, so the next fetch gets null.
        assertEquals(Sharing.TEXT, fetch(link));
        // The one download allowed is used up.
        assertNull(fetch(link));
    }

    @Test
    public void emailHoldsAWorkingLink() throws Exception {
        // An e-mail app on the device.
        ResolveInfo mail = new ResolveInfo();
        // Adds a resolver entry for ACTION_SEND with type message/rfc822, so the package manager
        // reports an app for that intent.
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "org.example.mail.Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("message/rfc822"), mail);

        Intent started = sharing.choose(sharing.openShareDialog(), R.id.share_dialog_email);
        EmailShareActivity email = Sharing.run(EmailShareActivity.class, started);
        waitFor(() -> email.isFinishing());

        // The chooser is read from the application's record of started activities, and it wraps
        // the send intent in its EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("message/rfc822", send.getType());
        String text = send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        Matcher link = LINK.matcher(text);
        // find must succeed, and the first http run in the body is the link that gets fetched.
        assertTrue(text, link.find());
        assertEquals(Sharing.TEXT, fetch(link.group()));
    }

    @Test
    public void facebookPostHoldsTheLinkAndMessage() throws Exception {
        // Request.feed is static, so it is emptied first so that the size check below counts only
        // this test's post.
        Request.feed.clear();
        Intent started = sharing.choose(sharing.openShareDialog(), R.id.share_dialog_facebook);
        FbShareActivity facebook = Sharing.run(FbShareActivity.class, started);
        // Both the fragment and its view are waited for, since the message field is read from the
        // view.
        waitFor(() -> facebook.getSupportFragmentManager().findFragmentByTag("facebook_dialog") != null
                && ((DialogFragment) facebook.getSupportFragmentManager().findFragmentByTag("facebook_dialog"))
                        .getView() != null);
        DialogFragment message = (DialogFragment) facebook.getSupportFragmentManager()
                .findFragmentByTag("facebook_dialog");
        ((EditText) message.getView().findViewById(R.id.facebook_sharing_messagebody)).setText("Our plan");
        assertTrue(message.getView().findViewById(R.id.facebook_sharing_action_send).performClick());
        waitFor(() -> facebook.isFinishing());

        assertEquals(1, Request.feed.size());
        Bundle post = Request.feed.get(0);
        // The stored message is the typed text followed by a newline.
        assertEquals("Our plan\n", post.getString("message"));
        assertEquals(Sharing.FILE, post.getString("name"));
        assertEquals(facebook.getString(R.string.msg_facebook_post_successfull), ShadowToast.getTextOfLatestToast());
        // The posted link must serve the uploaded text.
        assertEquals(Sharing.TEXT, fetch(post.getString("link")));
    }

    @Test
    public void instantShareShowsTheServersCodeThatOpensTheFile() throws Exception {
        Intent started = sharing.choose(sharing.openShareDialog(), R.id.share_dialog_instant);
        InstantShareActivity instant = Sharing.run(InstantShareActivity.class, started);
        waitFor(() -> instant.getSupportFragmentManager().findFragmentByTag("alert_dialog") != null
                && ((DialogFragment) instant.getSupportFragmentManager().findFragmentByTag("alert_dialog"))
                        .getView() != null);
        DialogFragment alert = (DialogFragment) instant.getSupportFragmentManager().findFragmentByTag("alert_dialog");
        String shown = ((TextView) alert.getView().findViewById(R.id.description)).getText().toString();
        // The code is whatever follows the fixed prefix in the dialog text.
        assertTrue(shown, shown.startsWith("Instant share code: "));
        String code = shown.substring("Instant share code: ".length());

        // "View" opens the code's page, which leads to the file.
        assertTrue(alert.getView().findViewById(R.id.positive_action).performClick());
        // The View button's intent must carry the talos base URL, the instantshares path and the
        // code shown.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(sharing.server.baseUrl("talos") + "/instantshares/" + code, view.getDataString());
        assertEquals(Sharing.TEXT, fetch(view.getDataString()));
    }

    // Looks up a dialog on the content screen by tag; ShareTest polls it against null until the
    // dialog appears.
    private DialogFragment dialog(String tag) {
        return Sharing.shownDialog(sharing.content, tag);
    }
}
