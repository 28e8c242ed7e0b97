/*
 * Stand-in for the SlidingMenu library's com.slidingmenu.lib.SlidingMenu, under the obfuscated
 * member names the app calls. A side menu behind the activity's content: a(Activity) takes the
 * window's content into this view, a(int) puts the menu layout behind it, and a() toggles the
 * menu, sliding the content aside to show it and back to hide it. The mode (menu side), shadow,
 * fade degree, behind offset and touch mode are kept and used; a drag moves the content too, where
 * the touch mode allows it.
 */
package com.slidingmenu.lib;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class SlidingMenu extends RelativeLayout {

    /** Mode: the menu is on the left and the content slides right. */
    private static final int LEFT = 0;
    /** Mode: the menu is on the right and the content slides left. */
    private static final int RIGHT = 1;

    /** Touch mode: a drag from the content's edge opens the menu. */
    private static final int TOUCHMODE_MARGIN = 0;
    /** Touch mode: a drag anywhere on the content opens the menu. */
    private static final int TOUCHMODE_FULLSCREEN = 1;

    private static final int SHADOW_WIDTH_DP = 15;
    private static final int BEHIND_OFFSET_DP = 60;
    private static final int TOUCH_MARGIN_DP = 48;
    private static final int SLIDE_DURATION_MS = 250;

    /** Holds the menu layout, under the content. */
    private final FrameLayout behind;
    /** Holds the activity's content, above the menu; scrolled to slide the content aside. */
    private final Above above;
    private final Paint fadePaint = new Paint();

    private int mode = LEFT;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private Drawable shadowDrawable;
    private int shadowWidth;
    private float fadeDegree;
    /** Width of content still in view while the menu is shown. */
    private int behindOffset;
    /** How far the content is slid aside now, 0 (menu hidden) to menuWidth(). */
    private int offset;
    private boolean menuShowing;
    private ValueAnimator slide;

    public SlidingMenu(final Context context) {
        super(context);
        behind = new FrameLayout(context);
        above = new Above(context);
        addView(behind, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(above, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        behind.setVisibility(View.INVISIBLE);
        fadePaint.setColor(Color.BLACK);
    }

    /**
     * Sets the side of the menu: LEFT (0) or RIGHT (1).
     */
    public void b(final int newMode) {
        // Any value other than RIGHT acts as LEFT here; the library also has LEFT_RIGHT (2) for a
        // menu on each side and throws IllegalStateException for any other value.
        mode = newMode;
        layoutBehind();
        setOffset(offset);
    }

    /**
     * Sets the width of the shadow drawn along the content's edge.
     */
    public void c() {
        shadowWidth = dpToPx(SHADOW_WIDTH_DP);
        invalidate();
    }

    /**
     * Sets the shadow drawn along the content's edge.
     */
    public void d(final int resId) {
        shadowDrawable = getContext().getResources().getDrawable(resId);
        invalidate();
    }

    /**
     * Sets the behind offset from the current display; called again after a configuration change.
     */
    public void b() {
        behindOffset = dpToPx(BEHIND_OFFSET_DP);
        layoutBehind();
        if (menuShowing) {
            setOffset(menuWidth());
        }
    }

    /**
     * Sets how much the menu is darkened while it is covered: 0 (not at all) to 1 (black).
     */
    public void a(final float degree) {
        fadeDegree = degree;
        invalidate();
    }

    /**
     * Attaches to the activity: the window's content moves into this view, which takes its place.
     */
    public void a(final Activity activity) {
        final TypedArray attrs = activity.getTheme().obtainStyledAttributes(
                new int[] { android.R.attr.windowBackground });
        final int background = attrs.getResourceId(0, 0);
        attrs.recycle();

        final ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        final View content = contentParent.getChildAt(0);
        contentParent.removeView(content);
        contentParent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The content must hide the menu while it covers it.
        if (content.getBackground() == null && background != 0) {
            content.setBackgroundResource(background);
        }
        above.addView(content);
    }

    /**
     * Sets the menu: the layout is inflated behind the content.
     */
    public void a(final int layoutResId) {
        behind.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, behind, true);
    }

    /**
     * Toggles the menu: slides the content aside to show it, or back to hide it.
     */
    public void a() {
        slideTo(menuShowing ? 0 : menuWidth());
    }

    /**
     * Sets the touch mode of the content: MARGIN (0), FULLSCREEN (1) or NONE (2).
     */
    public void c(final int touchMode) {
        touchModeAbove = touchMode;
    }

    private int dpToPx(final int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private int menuWidth() {
        return Math.max(0, getWidth() - behindOffset);
    }

    /** Leaves the behind offset free of menu on the side where the content stays in view. */
    private void layoutBehind() {
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) behind.getLayoutParams();
        params.leftMargin = mode == RIGHT ? behindOffset : 0;
        params.rightMargin = mode == RIGHT ? 0 : behindOffset;
        behind.setLayoutParams(params);
    }

    /** Slides the content, animated, to the given offset; a full offset shows the menu. */
    private void slideTo(final int target) {
        if (slide != null) {
            slide.cancel();
        }
        menuShowing = target > 0;
        // The slide always lasts 250 ms, whereas the library works out the duration from the
        // distance and the speed of the fling.
        slide = ValueAnimator.ofInt(offset, target);
        slide.setDuration(SLIDE_DURATION_MS);
        slide.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                setOffset(((Integer) animation.getAnimatedValue()).intValue());
            }
        });
        slide.start();
    }

    /** Moves the content aside by the given offset; the menu is visible only while it shows. */
    private void setOffset(final int newOffset) {
        offset = newOffset;
        // Only the content moves, and the menu stays still; the library also scrolls the menu by a
        // fraction of the content's offset, a third by default.
        above.scrollTo(mode == RIGHT ? offset : -offset, 0);
        behind.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
        invalidate();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (menuShowing) {
            if (slide != null) {
                slide.cancel();
            }
            setOffset(menuWidth());
        }
    }

    @Override
    protected boolean drawChild(final Canvas canvas, final View child, final long drawingTime) {
        final boolean more = super.drawChild(canvas, child, drawingTime);
        if (offset > 0 && child == behind && fadeDegree > 0) {
            // The menu is darkest while the content covers it and clear when fully shown.
            final float covered = 1f - (float) offset / Math.max(1, menuWidth());
            fadePaint.setAlpha((int) (255 * fadeDegree * Math.max(0f, covered)));
            canvas.drawRect(behind.getLeft(), behind.getTop(), behind.getRight(), behind.getBottom(),
                    fadePaint);
        } else if (offset > 0 && child == above && shadowDrawable != null) {
            final int edge = mode == RIGHT ? getWidth() - offset : offset;
            if (mode == RIGHT) {
                shadowDrawable.setBounds(edge, 0, edge + shadowWidth, getHeight());
            } else {
                shadowDrawable.setBounds(edge - shadowWidth, 0, edge, getHeight());
            }
            shadowDrawable.draw(canvas);
        }
        return more;
    }

    /**
     * The content's holder. A drag that the touch mode allows slides the content; while the menu
     * shows, a tap on the content hides it.
     */
    private final class Above extends FrameLayout {
        private final int touchSlop;
        private float downX;
        private float downY;
        private float lastX;
        private boolean tracking;
        private boolean dragging;

        Above(final Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        /** Whether a touch starting at x may move the menu. */
        private boolean touchAllowed(final float x) {
            final int width = getWidth();
            if (menuShowing) {
                // Only the part of the content still in view.
                return mode == RIGHT ? x <= width - offset : x >= offset;
            }
            if (touchModeAbove == TOUCHMODE_FULLSCREEN) {
                return true;
            }
            if (touchModeAbove == TOUCHMODE_MARGIN) {
                final int margin = dpToPx(TOUCH_MARGIN_DP);
                return mode == RIGHT ? x >= width - margin : x <= margin;
            }
            return false;
        }

        private void down(final MotionEvent event) {
            downX = event.getX();
            downY = event.getY();
            lastX = downX;
            dragging = false;
            tracking = touchAllowed(downX);
        }

        /** Starts a drag once the touch has moved sideways past the touch slop. */
        private boolean startDrag(final MotionEvent event) {
            final float dx = Math.abs(event.getX() - downX);
            if (dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                dragging = true;
                lastX = event.getX();
                if (slide != null) {
                    slide.cancel();
                }
            }
            return dragging;
        }

        @Override
        public boolean onInterceptTouchEvent(final MotionEvent event) {
            switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                // While the menu shows, the content's own views get no touches.
                return menuShowing && tracking;
            case MotionEvent.ACTION_MOVE:
                return tracking && startDrag(event);
            default:
                return false;
            }
        }

        @Override
        public boolean onTouchEvent(final MotionEvent event) {
            switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                return tracking;
            case MotionEvent.ACTION_MOVE:
                if (tracking && (dragging || startDrag(event))) {
                    final float dx = mode == RIGHT ? lastX - event.getX() : event.getX() - lastX;
                    lastX = event.getX();
                    setOffset(Math.max(0, Math.min(menuWidth(), offset + Math.round(dx))));
                }
                return tracking;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // The menu settles by position alone, open past halfway or closed otherwise;
                    // the library also takes the fling's speed and direction into account.
                    slideTo(offset > menuWidth() / 2 ? menuWidth() : 0);
                } else if (tracking && menuShowing && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    slideTo(0);
                }
                dragging = false;
                tracking = false;
                return true;
            default:
                return tracking;
            }
        }
    }
}
