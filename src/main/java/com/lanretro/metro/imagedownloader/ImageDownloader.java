/*
 * Loads bitmaps for ImageViews on a pool of three worker threads and posts them back to the main
 * thread. displayImage answers from the in-memory LRU cache when it can. Otherwise it shows the
 * placeholder, records the URL as the view's pending request and queues a LoadTask. The task picks
 * a loader by URI scheme: file and content URIs are decoded locally, and anything else goes
 * through loadFromService, which tries the disk copy before an HTTP request. A task whose URL is
 * no longer the view's pending URL is dropped both before loading and before showing.
 */
package com.lanretro.metro.imagedownloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.SampledBitmapDecoder;
import com.lanretro.nortonzone.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads thumbnails into ImageViews on a background thread. Sources are thumbnail service URLs
 * (sent with the access token and the endpoint guid), local file URIs and content URIs. Bitmaps
 * are kept in memory; service thumbnails are also kept on disk under the item id, the last path
 * segment of their URL. A null URL shows the placeholder.
 */
public final class ImageDownloader {

    private static final String TAG = "ImageDownloader";

    /**
     * Target width and height in pixels passed to the sampled decoder for file URIs.
     */
    private static final int THUMBNAIL_SIZE = 128;

    private static final int PLACEHOLDER = R.drawable.ic_default_img;

    /**
     * Created by the first getInstance call; every caller then shares this one cache, pending map
     * and token.
     */
    private static ImageDownloader instance;

    private final LruCache<String, Bitmap> memoryCache;

    /** The URL each view waits for; a recycled view drops the result of its older request. */
    private final Map<ImageView, String> pending =
            Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

    /**
     * Results are posted here because an ImageView may only be changed on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Null until the first queued load and again after stop(). It is read and written only under
     * this object's lock, through getExecutor and stop.
     */
    private ExecutorService executor;

    /**
     * Sent unchanged as the Authorization header on service requests whenever it is not null.
     */
    private String authToken;

    private String endpointGuid;

    private ImageDownloader() {
        // One eighth of the VM's maximum heap in bytes, since sizeOf counts bytes. For example, a
        // 256 MB limit allows 32 MB of bitmaps before the least recently used ones are evicted.
        final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        this.memoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Bytes per row times rows. For example, a 128x128 ARGB_8888 bitmap counts 512 *
                // 128 = 65536 bytes.
                return value.getRowBytes() * value.getHeight();
            }
        };
    }

    public static synchronized ImageDownloader getInstance() {
        if (instance == null) {
            instance = new ImageDownloader();
        }
        return instance;
    }

    public void setAuthToken(String token) {
        this.authToken = token;
    }

    public void setEndpointGuid(String guid) {
        this.endpointGuid = guid;
    }

    /**
     * Shows the bitmap for {@code url} in {@code imageView}: at once when cached, otherwise the
     * placeholder until the background load ends.
     */
    public void displayImage(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // Removing the pending entry makes any load already queued for this view drop its result.
        if (url == null) {
            this.pending.remove(imageView);
            imageView.setImageResource(PLACEHOLDER);
            return;
        }
        // Keyed by the full URL string, so the same file reached through two different URLs is
        // loaded and cached twice.
        final Bitmap cached = this.memoryCache.get(url);
        if (cached != null) {
            this.pending.remove(imageView);
            imageView.setImageBitmap(cached);
            return;
        }
        imageView.setImageResource(PLACEHOLDER);
        // Stored before the task is queued, so the task's first check sees this URL; a later call
        // for the same view overwrites it.
        this.pending.put(imageView, url);
        getExecutor().execute(new LoadTask(url, imageView));
    }

    /** Drops the loads not yet shown; views keep what they show now. */
    public void cancel() {
        // Queued tasks still run, but each finds no pending URL for its view and returns at its
        // first check.
        this.pending.clear();
    }

    /** Stops the background thread; the next display starts a new one. */
    public synchronized void stop() {
        this.pending.clear();
        if (this.executor != null) {
            // shutdownNow interrupts running loads and discards queued ones. A task already past
            // its checks may still post a bitmap, but with the pending map cleared it is not shown
            // unless the view asks for that URL again.
            this.executor.shutdownNow();
            this.executor = null;
        }
    }

    /** Deletes the cached thumbnails of the given items, in memory and on disk. */
    public void deleteThumbnails(ArrayList<Long> itemIds) {
        // Resolved once for all ids; when it is null, only the memory entries are removed.
        final File dir = getCacheDir();
        for (Long itemId : itemIds) {
            final String id = String.valueOf(itemId);
            // Iterates over a snapshot copy, so removing from the cache inside the loop is
            // allowed. Only http keys are matched, by last path segment; for example, a key ending
            // in /thumb/42 is removed for id 42.
            for (String key : this.memoryCache.snapshot().keySet()) {
                if (key.startsWith("http") && id.equals(Uri.parse(key).getLastPathSegment())) {
                    this.memoryCache.remove(key);
                }
            }
            if (dir != null) {
                final File file = new File(dir, id);
                if (file.exists() && !file.delete()) {
                    LogManager.logDebug(TAG + ":: could not delete thumbnail " + id);
                }
            }
        }
    }

    private synchronized ExecutorService getExecutor() {
        if (this.executor == null) {
            // Three threads, so up to three thumbnails load at once while further tasks wait in
            // the pool's queue.
            this.executor = Executors.newFixedThreadPool(3);
        }
        return this.executor;
    }

    /**
     * Returns the thumbnails folder inside the app cache directory, creating it if needed. Returns
     * null when there is no context or the folder cannot be made, and callers then skip disk
     * caching.
     */
    private static File getCacheDir() {
        final Context context = ManagerProvider.getInstance().getContext();
        if (context == null) {
            return null;
        }
        final File dir = new File(context.getCacheDir(), "thumbnails");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /**
     * Runs on a worker thread. A null result means nothing could be decoded, and the view then
     * keeps the placeholder.
     */
    private Bitmap load(String url) {
        final Uri uri = Uri.parse(url);
        final String scheme = uri.getScheme();
        if ("file".equals(scheme)) {
            final String path = uri.getPath();
            Bitmap bitmap = SampledBitmapDecoder.decodeSampledBitmap(path, THUMBNAIL_SIZE,
                    THUMBNAIL_SIZE);
            if (bitmap == null) {
                // Not an image: a video gets a frame.
                bitmap = ThumbnailUtils.createVideoThumbnail(path,
                        MediaStore.Images.Thumbnails.MINI_KIND);
            }
            return bitmap;
        }
        if ("content".equals(scheme)) {
            // A null context fails inside the try below, and the catch turns that into a null
            // result.
            final Context context = ManagerProvider.getInstance().getContext();
            InputStream in = null;
            try {
                in = context.getContentResolver().openInputStream(uri);
                final BitmapFactory.Options options = new BitmapFactory.Options();
                // Keeps one pixel in four along each side, so a 4000x3000 photo decodes as
                // 1000x750.
                options.inSampleSize = 4;
                return BitmapFactory.decodeStream(in, null, options);
            } catch (Exception e) {
                LogManager.logError(TAG + ":: " + e.getMessage());
                return null;
            } finally {
                close(in);
            }
        }
        // Any other scheme, http and https included, is treated as a service thumbnail keyed by
        // its last path segment.
        return loadFromService(url, uri.getLastPathSegment());
    }

    private Bitmap loadFromService(String url, String itemId) {
        final File dir = getCacheDir();
        // There is no cache file when the folder is unavailable or the URL has no last segment,
        // and the thumbnail is then fetched whenever it is missing from memory.
        final File cacheFile = (dir != null && itemId != null) ? new File(dir, itemId) : null;
        if (cacheFile != null && cacheFile.exists()) {
            final Bitmap bitmap = BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
            // A cache file that fails to decode falls through to a fresh download, which
            // overwrites the file on success.
            if (bitmap != null) {
                return bitmap;
            }
        }
        HttpURLConnection connection = null;
        InputStream in = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (this.authToken != null) {
                connection.setRequestProperty("Authorization", this.authToken);
            }
            if (this.endpointGuid != null) {
                connection.setRequestProperty("x-mexico-endpointid", this.endpointGuid);
            }
            // Any status other than 200 yields null and writes nothing to disk.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            in = connection.getInputStream();
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            final byte[] data = out.toByteArray();
            // Decoded at full size, unlike the sampled file and content sources.
            final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            // Only bytes that decoded are saved, and they are saved exactly as received, so the
            // disk copy decodes the same way later.
            if (bitmap != null && cacheFile != null) {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(cacheFile);
                    fos.write(data);
                } finally {
                    close(fos);
                }
            }
            return bitmap;
        } catch (Exception e) {
            LogManager.logError(TAG + ":: thumbnail load failed: " + e.getMessage());
            return null;
        } finally {
            close(in);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
                // nothing left to release
            }
        }
    }

    /**
     * Carries one URL and view from displayImage to a worker thread. The task holds the view
     * strongly until it ends, although the pending map holds it weakly.
     */
    private final class LoadTask implements Runnable {
        private final String url;
        private final ImageView imageView;

        LoadTask(String url, ImageView imageView) {
            this.url = url;
            this.imageView = imageView;
        }

        @Override
        public void run() {
            // Skips the load when the view was rebound or cancelled after this task was queued.
            if (!this.url.equals(pending.get(this.imageView))) {
                return;
            }
            final Bitmap bitmap = load(this.url);
            if (bitmap != null) {
                // Cached even if the view no longer wants it, so a later request for the same URL
                // is served at once.
                memoryCache.put(this.url, bitmap);
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the main thread because the view may have been rebound
                    // during the load. A null bitmap still clears the pending entry and leaves the
                    // placeholder.
                    if (LoadTask.this.url.equals(pending.get(imageView))) {
                        pending.remove(imageView);
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                }
            });
        }
    }
}
