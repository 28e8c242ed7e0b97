/*
 * Adds pinch and tap gestures to the zoomable image base view. init creates a ScaleGestureDetector
 * and a GestureDetector fed by onTouchEvent, with listeners that hold this view; scale changes
 * arrive through onZoom, which records the scale only outside a pinch. Lifting a finger while
 * zoomed below 1 animates back to scale 1.
 */
package com.lanretro.metro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import com.lanretro.metro.activities.MetroGalleryControlListener;

public class ZoomableImageView extends ZoomableImageViewBase {

    protected ScaleGestureDetector scaleDetector;
    protected GestureDetector gestureDetector;
    protected ZoomGestureListener gestureListener;
    protected ZoomScaleListener scaleListener;
    protected int touchSlop;
    protected float currentScale;
    protected float zoomStep;
    protected int scaleState;
    MetroGalleryControlListener zoomListener;

    public ZoomableImageView(Context context) {
        super(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Alternates double-tap targets through scaleState: from state 1 it returns scalefactor and
     * moves to -1, and the next call returns 1.0 and moves back to 1. If the passed scale already
     * equals scalefactor in state 1, it returns 1.0 and keeps the state.
     */
    protected final float getDoubleTapScale(float scale, float scalefactor) {
        if (scaleState == 1) {
            // Reset to default only if scale is same else switch state
            if (scale == scalefactor) {
                scalefactor = 1.0f;
            } else {
                scaleState = -1;
            }
        } else {
            scalefactor = 1.0f;
            scaleState = 1;
        }

        return scalefactor;
    }

    @Override
    protected final void init() {
        super.init();
        touchSlop = ViewConfiguration.getTouchSlop();
        // Instantiate listeners
        gestureListener = new ZoomGestureListener(this);
        scaleListener = new ZoomScaleListener(this);

        // Instantiate the scale gesture detector & the gesture detector
        scaleDetector = new ScaleGestureDetector(getContext(), scaleListener);
        gestureDetector = new GestureDetector(getContext(), gestureListener);

        // Start with current scale 1.
        currentScale = 1;
        scaleState = 1;
    }

    @Override
    protected final void onZoom(final float deltaScale) {
        super.onZoom(deltaScale);

        // During a pinch currentScale is left alone, so isZoomedOut reflects the last zoom made
        // outside one.
        if (!scaleDetector.isInProgress()) {
            currentScale = deltaScale;
        }
    }

    public final void setZoomListener(MetroGalleryControlListener listener) {
        zoomListener = listener;
    }

    @Override
    public final void setImageRotator(ImageRotator bitmap, boolean reset) {
        super.setImageRotator(bitmap, reset);
        // Recomputed for every new image, as a third of its maximum scale.
        zoomStep = (getMaxScale()) / 3.0f;
    }

    public final boolean isZoomedOut() {
        return !(currentScale > 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Let the ScaleGestureDetector inspect all events.
        scaleDetector.onTouchEvent(event);
        // The gesture detector is skipped during a pinch, so taps and flings are not seen
        // mid-scale.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                float targetZoom = 1.0f;
                float minZoom = getScale();
                if (minZoom < targetZoom) {
                    // Dividing by a target of 1 leaves the view's width and height as the values
                    // passed to zoomTo.
                    float targetX = (getWidth() / targetZoom);
                    float targetY = (getHeight() / targetZoom);
                    float animationDuration = 50;
                    zoomTo(targetZoom, targetX, targetY, animationDuration);
                    break;
                }
        }
        // Always true, so the view receives every event of a gesture.
        return true;
    }
}
