/*
 * Places DroppingLine, a relay, between the app and the test server. It listens on the server's
 * default port and forwards to a server started one port up, so every request passes through it.
 * dropLedgerDownload passes 16384 bytes of the first answer, waits until the partial file holds
 * every body byte passed, then resets the connection and waits for the network error on the
 * screen. Each test then opens the file again with cutting off and checks the second file request.
 * One test matches its Range offset against the recorded body count; the other strips the Range so
 * the server sends the whole file.
 */
package com.lanretro.metro.files;

import static com.lanretro.metro.files.FileJobs.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.ProgressBarActivity;
import com.lanretro.metro.managers.MediaCacheManager;
import com.lanretro.metro.screens.LaunchScreensTest;
import com.lanretro.metro.services.HttpDownloader;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;
import com.lanretro.server.ReplacementServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * An interrupted download: the connection drops part way through a document; opening it
 * again asks for the rest with Range, and the viewer gets the whole file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchScreensTest.HostingTabHost.class, LaunchScreensTest.HostingTabSpec.class,
        LaunchScreensTest.HostingActivityManager.class})
public class ResumeDownloadTest {

    // A fresh instance per test; it is started on the port one above the default, behind the line.
    private final FileJobs jobs = new FileJobs();

    // The line is shared between the test thread and the relay's forwarding threads; the test
    // changes its volatile settings between taps.
    private final DroppingLine line = new DroppingLine();

    @Before
    public void start() throws Exception {
        // The line must already hold the default port before anything connects to it, since every
        // app connection is forwarded from there.
        line.start();
        jobs.start(ReplacementServer.DEFAULT_PORT + 1);
    }

    @After
    public void stop() throws IOException {
        // Stopping the line calls drop, which releases any forwarding thread still waiting before
        // its reset.
        jobs.stop();
        line.stop();
    }

    @Test
    public void droppedDownloadResumesWithRange() throws Exception {
        long id = dropLedgerDownload();

        // Opening it again asks only for the rest, and the viewer gets the whole file.
        line.dropFilesAfter = 0;
        jobs.tap("ledger.txt");
        jobs.runDownloadScreen(jobs.tabs, 4101);
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertArrayEquals(jobs.serverContent(id), Files.readAllBytes(new File(viewer.getData().getPath()).toPath()));

        // There is one file request per open: the cut first one and the resumed second.
        assertEquals(2, line.fileRequests.size());
        // The resumed request must ask for an open-ended byte range, and the captured number is
        // the offset it resumes from.
        Matcher range = Pattern.compile("(?i)\r\nRange: bytes=(\\d+)-\r\n").matcher(line.fileRequests.get(1));
        assertTrue(line.fileRequests.get(1), range.find());
        long from = Long.parseLong(range.group(1));
        // The 16384 bytes passed included the response headers, so the body offset falls strictly
        // inside them. For example, a 300-byte header leaves 16084 body bytes.
        assertTrue(from > 0 && from < 16384);
        // The resume offset must equal exactly the body bytes the app received before the cut.
        assertEquals(line.bodyBeforeDrop, from);
    }

    @Test
    public void resumeAnsweredWithWholeFileIsNotAppended() throws Exception {
        // If the server ignores the Range and sends the whole file again, the viewer gets exactly
        // that file, not the whole file after the part already held.
        long id = dropLedgerDownload();
        // Cutting is off for this open; with stripRange set the server never sees the Range and
        // answers with the whole file.
        line.dropFilesAfter = 0;
        line.stripRange = true;
        jobs.tap("ledger.txt");
        jobs.runDownloadScreen(jobs.tabs, 4101);
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The result must equal the server content exactly; appending that whole answer to the
        // part already held would make the file longer.
        assertArrayEquals(jobs.serverContent(id), Files.readAllBytes(new File(viewer.getData().getPath()).toPath()));
        assertEquals(2, line.fileRequests.size());
        // The app still asked to resume from a non-zero offset, and only the forwarded copy of the
        // request lost the header.
        assertTrue(line.fileRequests.get(1), line.fileRequests.get(1).matches("(?is).*\r\nRange: bytes=[1-9].*"));
    }

    /** Uploads a long ledger and opens it; its download is dropped after 16 KB. Returns its id. */
    private long dropLedgerDownload() throws Exception {
        // The 2000 lines come to about 59 KB, far past 16384 bytes, so the cut always falls inside
        // the body.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 2000; i++) {
            text.append("Entry ").append(i).append(" of the long ledger\n");
        }
        long id = jobs.upload("ledger.txt", 0, "text/plain", text.toString().getBytes(StandardCharsets.UTF_8));
        FileJobs.installViewer("text/plain");
        jobs.signInAndOpenContentTab();

        // The first download loses its connection after 16 KB; the screen tells of the network.
        // The line drops only once the app has put every body byte let through into its partial
        // file, so the rest starts at a known offset.
        line.dropFilesAfter = 16384;
        jobs.tap("ledger.txt");
        // The download screen is started for a result from the tabs activity, so its intent is
        // read from the tabs' shadow and the screen is built by hand.
        ShadowActivity.IntentForResult request = shadowOf(jobs.tabs).getNextStartedActivityForResult();
        ActivityController<ProgressBarActivity> screen =
                Robolectric.buildActivity(ProgressBarActivity.class, request.intent).setup();
        // The partial file's location is worked out up front from the item record; waitFor below
        // keeps reading its length.
        File partial = partialFile(id);
        // The test waits until the line has cut and the app has written every passed body byte to
        // the partial file. A reset sent earlier could discard bytes still in transit and leave
        // the resume offset unknown.
        waitFor(() -> line.bodyBeforeDrop > 0 && partial.length() == line.bodyBeforeDrop);
        // This releases the forwarding thread waiting on the latch, which then resets the app's
        // socket.
        line.drop();
        String network = screen.get().getString(R.string.error_download_network_disconnect);
        // The screen's title switches to the disconnect message once the app notices the reset.
        waitFor(() -> network.equals(title(screen.get())));
        // The partial file must still hold exactly what arrived, since that is where the resume
        // has to start.
        assertEquals(line.bodyBeforeDrop, partial.length());
        // Pressing back leaves the screen, so the next tap starts a new download screen.
        screen.get().onBackPressed();
        return id;
    }

    /** Where the app keeps the item's unfinished download: named by its hash, in the partial folder. */
    private static File partialFile(long id) {
        long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
        ServiceItemVO item = FileJobs.item(serviceId, id);
        // This follows the app's layout for unfinished downloads: the partial folder for the
        // service and storage state, with the file named by the item's hash. If the app stores
        // them differently, the length wait never succeeds.
        return new File(HttpDownloader.getPartialFilesDir(item.getServiceId(), MediaCacheManager.isStorageMounted()),
                item.getFileHash());
    }

    private static String title(ProgressBarActivity screen) {
        // The title lives inside the progress_dialog fragment's view, not in the activity's own
        // layout.
        TextView title = (TextView) screen.getSupportFragmentManager().findFragmentByTag("progress_dialog")
                .getView().findViewById(R.id.pb_title);
        return title.getText().toString();
    }

    /**
     * The line between the app (which reaches 127.0.0.1:18080) and the server (one port up): it
     * passes everything through (less the file requests' Range while stripRange is set), and while
     * dropFilesAfter is set it cuts a file download's connection after that many bytes of the
     * answer: it tells how many of them were body bytes, and resets the app's side once drop() is
     * called.
     */
    static final class DroppingLine implements Runnable {

        /**
         * This is how many answer bytes of a file download pass before the cut; 0 means no cut. It
         * is read when a file request passes, so a change affects only the next request.
         */
        volatile int dropFilesAfter;

        /** While set, the Range header is taken out of the file requests passed on. */
        volatile boolean stripRange;

        /**
         * Holds each file request's first read chunk as text, in arrival order. Forwarding threads
         * add to it while the test thread reads it.
         */
        final List<String> fileRequests = new CopyOnWriteArrayList<String>();

        /** Body bytes of the cut answer let through before the cut; negative until a cut. */
        volatile long bodyBeforeDrop = -1;

        /**
         * This is a one-shot latch: once drop or stop counts it down, any later cut resets at once
         * without waiting.
         */
        private final CountDownLatch dropNow = new CountDownLatch(1);

        private ServerSocket listener;

        void start() throws IOException {
            // The line binds the server's host and default port, the address the app connects to,
            // with a backlog of 50.
            listener = new ServerSocket(ReplacementServer.DEFAULT_PORT, 50, InetAddress.getByName(ReplacementServer.HOST));
            new Thread(this, "dropping-line").start();
        }

        void stop() throws IOException {
            // Dropping first lets a forwarding thread parked on the latch go on and close its
            // sockets. Closing the listener then makes accept throw and ends the loop.
            drop();
            listener.close();
        }

        /** Resets the cut connection. */
        void drop() {
            dropNow.countDown();
        }

        @Override
        public void run() {
            // The loop runs until stop closes the listener: accept then throws, and this check
            // ends the loop.
            while (!listener.isClosed()) {
                try {
                    Socket app = listener.accept();
                    // Each app connection gets its own new connection to the server one port up.
                    Socket server = new Socket(ReplacementServer.HOST, ReplacementServer.DEFAULT_PORT + 1);
                    // Bytes of the current answer still let through; negative while not cutting.
                    AtomicLong left = new AtomicLong(-1);
                    // Both directions of a connection share one counter: the request thread arms
                    // it and the answer thread spends it. Because connections are reused, every
                    // file request on the same socket arms it again.
                    pass(app.getInputStream(), server.getOutputStream(), app, server, left, true);
                    pass(server.getInputStream(), app.getOutputStream(), app, server, left, false);
                } catch (IOException e) {
                    // closed
                }
            }
        }

        /**
         * Copies one direction. Requests are looked at as they pass (connections are reused), and a
         * file request arms the cut; answers are cut once the armed count runs out.
         */
        private void pass(InputStream in, OutputStream out, Socket app, Socket server, AtomicLong left,
                boolean requests) {
            // Each direction runs on its own thread and copies up to 4096 bytes per read.
            new Thread(() -> {
                byte[] buffer = new byte[4096];
                boolean dropped = false;
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                try {
                    // The loop ends once a cut has happened, or at end of stream, where read
                    // returns -1.
                    for (int n; !dropped && (n = in.read(buffer)) > 0;) {
                        if (requests) {
                            // Only a chunk that starts with the request line is recognised, so a
                            // file request's line and headers must arrive in one read. ISO-8859-1
                            // maps each byte to one char and back, so rebuilding the bytes loses
                            // nothing.
                            String head = new String(buffer, 0, n, StandardCharsets.ISO_8859_1);
                            if (head.startsWith("GET /talos/files/")) {
                                fileRequests.add(head);
                                // This arms the cut for this request's answer, or disarms it with
                                // -1 when cutting is off. That also clears any count left over
                                // from an earlier answer on the connection.
                                left.set(dropFilesAfter > 0 ? dropFilesAfter : -1);
                                if (stripRange) {
                                    // Removes the first Range header together with its leading
                                    // CRLF. The shorter request is copied back into the buffer and
                                    // n shrinks to its length.
                                    byte[] kept = head.replaceFirst("(?i)\r\nRange: [^\r]*", "")
                                            .getBytes(StandardCharsets.ISO_8859_1);
                                    n = kept.length;
                                    System.arraycopy(kept, 0, buffer, 0, n);
                                }
                            }
                        } else if (left.get() >= 0) {
                            // Passes at most the bytes still allowed. With 16384 armed and full
                            // 4096-byte reads, the fourth read brings left to 0; with 1000 left, a
                            // 4096-byte read passes only 1000.
                            n = (int) Math.min(n, left.get());
                            left.addAndGet(-n);
                            // Only the armed answer's passed bytes are collected, headers
                            // included, for the body count below.
                            answer.write(buffer, 0, n);
                            // When left reaches 0 the loop ends after this write, so nothing
                            // beyond the count reaches the app.
                            dropped = left.get() == 0;
                        }
                        // Each chunk is flushed at once, so the app receives the passed bytes
                        // before the test checks the partial file.
                        out.write(buffer, 0, n);
                        out.flush();
                    }
                    if (dropped) {
                        // A dropped line: the app's side is reset, not closed in order, once the
                        // app holds what was let through (a reset discards bytes not yet sent).
                        String head = new String(answer.toByteArray(), StandardCharsets.ISO_8859_1);
                        // The body count is the bytes passed minus the header block up to and
                        // including the blank line. For example, 16384 passed with the blank line
                        // starting at index 246 gives 16384 - 250 = 16134.
                        bodyBeforeDrop = answer.size() - (head.indexOf("\r\n\r\n") + 4);
                        // The thread waits up to 20 seconds for the test to confirm the app has
                        // written what passed, and goes on regardless after that.
                        dropNow.await(20, TimeUnit.SECONDS);
                        // A linger of 0 makes the close below send a reset instead of an orderly
                        // end, so the app sees a broken connection rather than a short but
                        // complete body.
                        app.setSoLinger(true, 0);
                    }
                } catch (IOException | InterruptedException e) {
                    // the other side closed
                }
                // Whichever direction ends first closes both sockets; the other thread's read then
                // fails and that thread ends too.
                try {
                    app.close();
                    server.close();
                } catch (IOException e) {
                    // already closed
                }
            }).start();
        }
    }
}
