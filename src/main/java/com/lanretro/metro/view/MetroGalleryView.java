/*
 * A Gallery that ignores flings. While the selected page's zoomable image reports it is zoomed
 * out, it also feeds intercepted touches to its own touch handling. Swipes therefore page through
 * the gallery only when the image is not zoomed.
 */
package com.lanretro.metro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;

import com.lanretro.nortonzone.R;

/**
 * Custom implementation of Gallery
 */
public class MetroGalleryView extends Gallery{

    /**
     * Constructor
     * 
     * @param context
     */
    public MetroGalleryView(Context context) {
        super(context);
    }

    /**
     * Constructor
     * 
     * @param context
     * @param attrs
     */
    public MetroGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor
     * 
     * @param context
     * @param attrs
     * @param defStyle
     */
    public MetroGalleryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Fling gestures are ignored.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When the image is zoomed in, events are not fed to onTouchEvent, leaving drags to the
        // image. Either way, Gallery's own interception result is returned. A page without an
        // image_view view is skipped, and the cast throws if that view is not a ZoomableImageView.
        View view = getSelectedView();
        if (null != view) {
            ZoomableImageView zoomableImageView = (ZoomableImageView)view
                    .findViewById(R.id.image_view);
            if (null != zoomableImageView) {
                if (zoomableImageView.isZoomedOut() == true) {
                    onTouchEvent(event);
                }
            }
        } 
        
        return super.onInterceptTouchEvent(event);
    }

}
