/*
 * Shows the bitmap through one matrix, the base matrix followed by the supplementary matrix, which
 * getImageViewMatrix rebuilds on every call. setImageRotator copies bitmap and rotation into
 * rotator, fits the base matrix, optionally clears the user's zoom and recomputes maxZoom. Until
 * the view has a width, it defers all this to onLayout. Zooming and panning touch only suppMatrix,
 * and center pulls the result back into the view. onLayout refits the base matrix whenever the
 * size changes, and the animated variants post runnables on handler.
 */
package com.lanretro.metro.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Matrix based zoom and pan ImageView. The base matrix fits the (rotated) bitmap into the view;
 * the supplementary matrix holds the user's zoom and pan on top of it.
 */
public abstract class ZoomableImageViewBase extends ImageView {

    /** Base matrix: fits the bitmap into the view. */
    protected Matrix baseMatrix = new Matrix();

    /** Supplementary matrix: the user's zoom and pan. */
    protected Matrix suppMatrix = new Matrix();

    /**
     * Reused by getImageViewMatrix, so the returned matrix is overwritten by its next call.
     */
    private final Matrix displayMatrix = new Matrix();

    /**
     * Scratch array refilled by every getValue call.
     */
    private final float[] matrixValues = new float[9];

    /**
     * Final, so new images are copied into it with setBitmap and setRotation instead of replacing
     * it.
     */
    protected final ImageRotator rotator = new ImageRotator(null, 0);

    /** Posts the zoom and pan animation frames. */
    protected Handler handler = new Handler();

    /**
     * Upper bound that zoomTo clamps to; set by computeMaxZoom after each new image.
     */
    protected float maxZoom = 1.0f;

    /**
     * -1 until the first onLayout; computeMaxZoom divides by this and viewHeight.
     */
    protected int viewWidth = -1;

    protected int viewHeight = -1;

    /** Set when a bitmap arrives before the view is laid out; run on the next layout. */
    private Runnable pendingLayout;

    public ZoomableImageViewBase(Context context) {
        super(context);
        init();
    }

    public ZoomableImageViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        // ImageView applies setImageMatrix only with the MATRIX scale type.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    /**
     * Cubic ease-out: the distance covered after {@code time} of {@code duration}, out of
     * {@code distance}.
     */
    static float easeOut(float time, float distance, float duration) {
        // Example: at half the duration t is -0.5, t³ + 1 is 0.875, so 87.5% of the distance is
        // covered; t is -1 at the start and 0 at the end.
        final float t = time / duration - 1.0f;
        return distance * (t * t * t + 1.0f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = right - left;
        viewHeight = bottom - top;
        // Cleared before running, so a deferred setImageRotator that defers again is kept for the
        // next layout.
        final Runnable r = pendingLayout;
        if (r != null) {
            pendingLayout = null;
            r.run();
        }
        // Refits after any pending image ran, using the new size.
        if (rotator.getBitmap() != null) {
            getProperBaseMatrix(rotator, baseMatrix);
            setImageMatrix(getImageViewMatrix());
        }
    }

    public void setImage(Bitmap bitmap) {
        setRotatedImage(bitmap, 0, true);
    }

    public void setRotatedImage(Bitmap bitmap, int rotation, boolean reset) {
        setImageRotator(new ImageRotator(bitmap, rotation), reset);
    }

    public void setImageRotator(ImageRotator bitmap, boolean reset) {
        if (getWidth() <= 0) {
            // Not laid out yet: the base matrix needs the view size.
            pendingLayout = new ImageSettleRunnable(this, bitmap, reset);
            return;
        }
        if (bitmap.getBitmap() != null) {
            getProperBaseMatrix(bitmap, baseMatrix);
            super.setImageBitmap(bitmap.getBitmap());
        } else {
            baseMatrix.reset();
            super.setImageBitmap(null);
        }
        rotator.setBitmap(bitmap.getBitmap());
        rotator.setRotation(bitmap.getRotation());
        if (reset) {
            suppMatrix.reset();
        }
        setImageMatrix(getImageViewMatrix());
        maxZoom = computeMaxZoom();
    }

    /** The matrix that fits the rotated bitmap into the view, at most 3x enlarged. */
    private void getProperBaseMatrix(ImageRotator bitmap, Matrix matrix) {
        final float width = getWidth();
        final float height = getHeight();
        final float w = bitmap.getRotatedWidth();
        final float h = bitmap.getRotatedHeight();
        matrix.reset();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Example: a 4000x3000 rotated bitmap in a 1080x1920 view gives min(0.27, 0.64) = 0.27; a
        // 100x100 bitmap gives 10.8, capped to 3.
        final float scale = Math.min(Math.min(width / w, 3.0f), Math.min(height / h, 3.0f));
        matrix.postConcat(bitmap.createMatrix());
        matrix.postScale(scale, scale);
        // Centres the scaled bitmap: with scale 0.27 above, x offset 0 and y offset (1920 - 810) /
        // 2 = 555.
        matrix.postTranslate((width - w * scale) / 2.0f, (height - h * scale) / 2.0f);
    }

    protected Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    protected float computeMaxZoom() {
        if (rotator.getBitmap() == null) {
            return 1.0f;
        }
        // Example: 4000x3000 in 1080x1920 gives fw 3.70 and fh 1.56, so maxZoom is 14.8; a 100x100
        // bitmap gives 1.
        final float fw = (float) rotator.getRotatedWidth() / viewWidth;
        final float fh = (float) rotator.getRotatedHeight() / viewHeight;
        // A bitmap smaller than the view can still be zoomed up to its base size.
        return Math.max(1.0f, Math.max(fw, fh) * 4.0f);
    }

    public float getMaxScale() {
        return maxZoom;
    }

    protected float getValue(Matrix matrix, int whichValue) {
        matrix.getValues(matrixValues);
        return matrixValues[whichValue];
    }

    public float getScale() {
        // Reads only the user's zoom, so 1 means the fitted base size.
        return getValue(suppMatrix, Matrix.MSCALE_X);
    }

    /**
     * Offset that brings the displayed bitmap back into the view: centred when smaller than the
     * view, edges flush otherwise.
     */
    protected RectF getCenterRect() {
        if (rotator.getBitmap() == null) {
            return new RectF(0, 0, 0, 0);
        }
        // Unrotated bitmap bounds; the view matrix includes the rotation, so the mapped rect is
        // the on-screen one.
        final RectF rect = new RectF(0, 0, rotator.getBitmap().getWidth(),
                rotator.getBitmap().getHeight());
        getImageViewMatrix().mapRect(rect);
        final float height = rect.height();
        final float width = rect.width();
        float deltaX = 0;
        float deltaY = 0;
        final int viewH = getHeight();
        if (height < viewH) {
            // Example: a displayed height of 800 with top 100 in a 1920 view gives (1920 - 800) /
            // 2 - 100 = 460.
            deltaY = (viewH - height) / 2 - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewH) {
            deltaY = getHeight() - rect.bottom;
        }
        final int viewW = getWidth();
        if (width < viewW) {
            deltaX = (viewW - width) / 2 - rect.left;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
        } else if (rect.right < viewW) {
            deltaX = viewW - rect.right;
        }
        // Only left and top carry the deltas; right and bottom stay 0.
        return new RectF(deltaX, deltaY, 0, 0);
    }

    protected void center() {
        final RectF r = getCenterRect();
        if (r.left != 0 || r.top != 0) {
            panBy(r.left, r.top);
        }
    }

    /** Called after every change of scale. */
    protected void onZoom(float scale) {
    }

    public void zoomTo(float scale, float centerX, float centerY) {
        // Only the upper bound is clamped; scales below 1 pass through.
        if (scale > maxZoom) {
            scale = maxZoom;
        }
        final float oldScale = getScale();
        // postScale multiplies, so going from 4 to 2 applies 0.5 about the centre point.
        final float deltaScale = scale / oldScale;
        suppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
        center();
        onZoom(getScale());
    }

    /** Zooms to {@code scale} about the centre point, linearly over {@code durationMs}. */
    public void zoomTo(float scale, float centerX, float centerY, float durationMs) {
        // Example: from scale 1 to 3 over 200 ms gives 0.01 per ms.
        final float incrementPerMs = (scale - getScale()) / durationMs;
        final float oldScale = getScale();
        final long startTime = System.currentTimeMillis();
        handler.post(new FlingRunnable(this, durationMs, startTime, oldScale, incrementPerMs,
                centerX, centerY));
    }

    public void panBy(float dx, float dy) {
        // No bounds check here; scrollBy and center add one.
        suppMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    /** Pans, then pulls the bitmap back so it does not leave the view. */
    public void scrollBy(float x, float y) {
        panBy(x, y);
        center();
    }

    /** Pans by the given distance with an ease-out over 300 ms. */
    public void flingBy(float distanceX, float distanceY) {
        handler.post(new AnimatedZoomRunnable(this, System.currentTimeMillis(), distanceX,
                distanceY));
    }
}
