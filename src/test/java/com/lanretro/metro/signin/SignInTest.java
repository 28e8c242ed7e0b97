package com.lanretro.metro.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.vo.UserInfoVo;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in from the launcher's form against the replacement server: the account is made
 * through the server's create-account calls, as the app's own create-account job makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static final String BASE = "http://127.0.0.1:" + ReplacementServer.DEFAULT_PORT;
    private static final String PASSWORD = "Secret-pass1";

    private final ReplacementServer server = new ReplacementServer();

    @Before
    public void startServer() throws IOException {
        server.start(ReplacementServer.DEFAULT_PORT, Files.createTempDirectory("signin-data").toFile());
        ToastHelper.toast = null;
        // A device has an ANDROID_ID, from which the app derives its endpoint guid; the host gives it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void rightPasswordLandsOnMainTabsWithAccountStored() throws Exception {
        long serviceId = createAccount("ann@example.com");

        LoginAccountFragmentActivity login = signIn("ann@example.com", PASSWORD);
        waitFor(() -> login.isFinishing());

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MetroTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.lanretro.metro.USER_LOGIN", next.getAction());
        assertEquals(serviceId, next.getLongExtra("serviceid", 0));

        assertEquals(serviceId, DbManager.getActiveUserId());
        UserInfoVo user = ManagerProvider.getInstance().getDbManager().getUserById(serviceId);
        assertEquals("ann@example.com", user.getEmail());
        assertTrue(ManagerProvider.getInstance().getDbManager().hasToken(serviceId));

        // The main tabs open for the signed-in service.
        MetroTabActivity tabs = Robolectric.buildActivity(MetroTabActivity.class, next).setup().get();
        assertTrue(tabs.findViewById(android.R.id.tabhost).isShown());
        assertFalse(tabs.isFinishing());

        // Opening the app again goes straight to the main tabs.
        LoginAccountFragmentActivity again =
                Robolectric.buildActivity(LoginAccountFragmentActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MetroTabActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsItsMessageAndStaysOnForm() throws Exception {
        createAccount("bob@example.com");

        // An empty e-mail field is refused on the form.
        LoginAccountFragmentActivity empty = signIn("", PASSWORD);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(empty.getString(R.string.login_error_emailfield_empty), ShadowToast.getTextOfLatestToast());

        LoginAccountFragmentActivity login = signIn("bob@example.com", "Wrong-pass1");
        String expected = login.getString(R.string.error_string_invalidcredential);
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(login.findViewById(R.id.singin).isShown());
        assertEquals(0, DbManager.getActiveUserId());
    }

    @Test
    public void severalServicesShowTheListAndSignIntoTheChosenOne() throws Exception {
        createAccount("cat@example.com");
        long teamId = server.addTeamAccount("cat@example.com", "Cat's team");

        LoginAccountFragmentActivity login = signIn("cat@example.com", PASSWORD);
        waitFor(() -> serviceList(login) != null && serviceList(login).getDialog() != null);
        shadowOf(Looper.getMainLooper()).idle();

        // Both services are listed; the team account is chosen.
        ListView services = (ListView) serviceList(login).getDialog().findViewById(R.id.listView1);
        assertEquals(2, services.getAdapter().getCount());
        int team = textOf(services.getAdapter().getView(0, null, services)).contains("Cat's team") ? 0 : 1;
        assertTrue(textOf(services.getAdapter().getView(team, null, services)).contains("Cat's team"));
        services.performItemClick(services.getAdapter().getView(team, null, services), team, team);

        waitFor(() -> login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MetroTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(teamId, next.getLongExtra("serviceid", 0));
        assertEquals(teamId, DbManager.getActiveUserId());
    }

    private static DialogFragment serviceList(LoginAccountFragmentActivity login) {
        return (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("servicetypelist");
    }

    /** Opens the launcher, types the e-mail and password into the form and presses sign in. */
    private static LoginAccountFragmentActivity signIn(String email, String password) {
        LoginAccountFragmentActivity login =
                Robolectric.buildActivity(LoginAccountFragmentActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userid)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        assertTrue(login.findViewById(R.id.singin).performClick());
        return login;
    }

    /**
     * Makes the account as the app's create-account job does: the sign-on account, a session for
     * its service ticket, and the free zone account.
     */
    private static long createAccount(String email) throws IOException {
        post("/sso/accounts", null, "{\"email\":\"" + email + "\",\"password\":\"" + PASSWORD
                + "\",\"country\":\"US\",\"language\":\"en\"}");
        String session = post("/sso/session?returnLLT=TRUE&returnST=TRUE", "Basic "
                + Base64.getEncoder().encodeToString((email + ":" + PASSWORD).getBytes(StandardCharsets.UTF_8)),
                "{\"ttl\":\"3600\"}");
        String st = session.replaceAll(".*\"st\":\"([^\"]*)\".*", "$1");
        byte[] service = postBytes("/talos/service?Type=FREEMIUM&ST=" + st, null, new byte[0]);
        try {
            return com.lanretro.mexico.Mexico$MexicoService.parseFrom(service).getServiceId();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new IOException(e);
        }
    }

    private static String post(String path, String authorization, String json) throws IOException {
        return new String(postBytes(path, authorization, json.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
    }

    private static byte[] postBytes(String path, String authorization, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        assertTrue(path + " -> " + connection.getResponseCode(), connection.getResponseCode() / 100 == 2);
        try (InputStream in = connection.getInputStream()) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0;) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }
    }

    private static String textOf(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            text.append(((android.widget.TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(textOf(group.getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** Runs the main looper until the condition holds, while the loaders' network work runs. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
