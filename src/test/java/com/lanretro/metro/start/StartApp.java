/*
 * Starts the server and the launcher activity once, then prints the server address and data
 * directory, the application class, and a text outline of the launcher screen. describe walks the
 * window's view tree through walk. walk asks line for each view's text, and line asks idName for
 * the resource entry name. A view that line turns into null adds no line and no indent. The server
 * is stopped in finally, so it is stopped even when the launch throws.
 */
package com.lanretro.metro.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretro.metro.JobFixture;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.server.ReplacementServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the replacement server on 127.0.0.1:18080, then the launcher activity with its
 * application under Robolectric (the host), and what the screen shows. Robolectric builds the
 * application from the manifest (MetroApplication) and the activity as the launcher intent would.
 * The host's part is only what a device has and Robolectric lacks: an ANDROID_ID.
 *
 * Run with: mvn -B -q test -Dtest=StartApp (the normal test run leaves this class out).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ReplacementServer server = new ReplacementServer();
        // The returned data directory is only printed here.
        File dataDir = JobFixture.startServer(server);
        try {
            System.out.println("Replacement server: http://" + ReplacementServer.HOST + ":"
                    + server.getPort() + " (sso, metro, talos), data in " + dataDir);
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());

            Activity launcher = Robolectric.buildActivity(LoginAccountFragmentActivity.class)
                    .setup().get();
            // Idling runs the main-thread work posted during launch, so the outline shows the
            // settled screen and any toast it raised.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.print(describe(launcher));
        } finally {
            server.stop();
        }
    }

    /** The activity's visible views, one a line, indented by depth: class, id, text or hint. */
    public static String describe(Activity activity) {
        // The first line marks a launcher that is already finishing, as it does when an account is
        // stored.
        StringBuilder out = new StringBuilder("Screen: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : "") + "\n");
        walk(activity.getWindow().getDecorView(), 1, out);
        // Only the latest toast is reported; ShadowToast gives null when none has been shown.
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("Toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private static void walk(View view, int depth, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with all its children, even children
        // marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = line(view);
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(line).append('\n');
            // Depth grows only past views that printed a line. For example, a Button inside an
            // unnamed LinearLayout at depth 1 prints at depth 1, not 2.
            depth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), depth, out);
            }
        }
    }

    /** One view as text; null for a plain container that shows nothing itself. */
    private static String line(View view) {
        String id = idName(view);
        StringBuilder line = new StringBuilder(view.getClass().getSimpleName());
        if (id != null) {
            line.append(" #").append(id);
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over the hint: the hint is shown only when the text is empty. Newlines are
            // escaped so that each view stays on one line.
            if (text.getText().length() > 0) {
                line.append(" \"").append(text.getText().toString().replace("\n", "\\n")).append('"');
            } else if (text.getHint() != null) {
                line.append(" hint \"").append(text.getHint()).append('"');
            }
            if (view instanceof CompoundButton) {
                line.append(((CompoundButton) view).isChecked() ? " [on]" : " [off]");
            }
            if (view instanceof EditText || view instanceof Button) {
                // Only the disabled state is marked; enabled fields and buttons add nothing.
                line.append(view.isEnabled() ? "" : " (disabled)");
            }
            return line.toString();
        }
        // A non-text view is listed when it is an image or has a click listener.
        if (view instanceof ImageView || view.hasOnClickListeners()) {
            if (view.getContentDescription() != null) {
                line.append(" \"").append(view.getContentDescription()).append('"');
            }
            return line.toString();
        }
        // Any other view prints only when it has an id, so unnamed containers are silent.
        return id == null ? null : line.toString();
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            // An id with no resource entry, such as one generated at runtime, throws
            // NotFoundException and is treated as no id.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
