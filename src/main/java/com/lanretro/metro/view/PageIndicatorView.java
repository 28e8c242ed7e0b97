/*
 * Draws a circle per page of a bound ViewPager and fills the current page's circle, in rows of at
 * most 15 with only the current page's row shown. setViewPager must come first: it registers this
 * view as the pager's page change listener, and the page callbacks then keep the absolute
 * position, its index within the row and the scroll offset current before invalidating. onDraw
 * derives the row's circle count from the adapter size and requests a layout when it changes,
 * since measuring depends on it. Touches move the pager by a fake drag, or by a tap left or right
 * of the middle.
 */
package com.lanretro.metro.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcelable;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.lanretro.metro.managers.LogManager;
import com.lanretro.nortonzone.R;
import com.lanretro.resources.StyleableIds;

/**
 * A page indicator view (simple circles with one filled).
 */
public class PageIndicatorView extends View implements ViewPagerChangeListener {
    /**
     * Toggle to determine orientation (0 is horizontal, anything else vertical).
     */
    private int orientation;

    /**
     * Paints.
     */
    private final Paint backgroundPaint;
    /**
     * Draws the outline ring of every circle; its stroke width also shrinks the background disc
     * radius in onDraw.
     */
    private final Paint strokePaint;
    /**
     * Paints the single circle marking the current page, drawn last so it sits over the rings.
     */
    private final Paint fillPaint;

    /**
     * ViewPager instance.
     */
    private ViewPager pager;

    /**
     * Page change event listener from ViewPager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Number of indicators shown in the current row.
     */
    private int pagesPerRow;

    /**
     * Circle radius.
     */
    private float radius;

    /**
     * Current page position.
     */
    private int currentPage;

    /**
     * Scroll page offset.
     */
    private int scrollOffset;

    /**
     * Scrolling to position.
     */
    private int scrollPosition;

    /**
     * ViewPager scrolling state.
     */
    private int scrollState;

    /**
     * Center the content.
     */
    private boolean centered;

    /**
     * Snap to page.
     */
    private boolean snap;

    /**
     * Size of the page.
     */
    private int pageSize;

    /**
     * Settled page.
     */
    private int settledPage;

    /**
     * Fake dragging params.
     */
    private float lastTouchX = -1;
    /**
     * Pointer whose x is tracked during a drag; set to -1 on up or cancel after a drag, and passed
     * to the other pointer when this one lifts.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Set once a move travels farther than touchSlop; while false, lifting the finger is treated
     * as a tap.
     */
    private boolean dragging;
    private int touchSlop;

    /**
     * Default constructor.
     * @param context The context.
     */
    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Constructor.
     * @param context The context.
     * @param attrs The attributes associated.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        // The default style attribute lets a theme supply the indicator's look when the layout
        // sets no style.
        this(context, attrs, R.attr.pageIndicatorStyle);
    }

    /**
     * Constructor. Initializes paints with styles and attributes.
     * @param context The context.
     * @param attrs The attributes associated.
     * @param defStyle The defined style of indicator.
     */
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final Resources res = getResources();

        final int defaultPageColor = res.getColor(R.color.default_page_indicator_page_color);
        final int defaultFillColor = res.getColor(R.color.default_page_indicator_fill_color);
        final int defaultOrientation = res.getInteger(R.integer.default_page_indicator_orientation);
        final int defaultStrokeColor = res
                .getColor(R.color.default_page_indicator_stroke_color);
        final float defaultStrokeWidth = res
                .getDimension(R.dimen.default_page_indicator_stroke_width);
        final float defaultRadius = res.getDimension(R.dimen.default_page_indicator_radius);
        final boolean defaultCentered = res.getBoolean(R.bool.default_page_indicator_centered);
        final boolean defaultSnap = res.getBoolean(R.bool.default_page_indicator_snap);

        // The integer indexes read below are positions in StyleableIds.PageIndicator, so each read
        // depends on that array's order; each value falls back to the resource default above when
        // the attribute is not set.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.PageIndicator, defStyle,
                R.style.Widget_PageIndicator);

        centered = a.getBoolean(0, defaultCentered);
        orientation = a.getInt(3, defaultOrientation);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(a.getColor(2, defaultPageColor));

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(a.getColor(6, defaultStrokeColor));
        strokePaint.setStrokeWidth(a.getDimension(7,
                defaultStrokeWidth));

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(a.getColor(1, defaultFillColor));

        radius = a.getDimension(4, defaultRadius);
        snap = a.getBoolean(5, defaultSnap);

        // The TypedArray must be recycled once read; nothing may be read from it after this.
        a.recycle();

        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Paging touch slop in pixels, used by onTouchEvent to tell a drag from a tap.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
    }

    /**
     * Wraps a pager position into the range of one row of indicators.
     * @param position The pager position.
     * @return Index within the row.
     */
    private static int wrapPosition(int position) {
        // 15 is also hard-coded as the row size in measureWidth, setCurrentPage and onDraw, so all
        // of them must change together.
        int maximumTabs = 15;

        // The result is position modulo 15 for non-negative input: for 37, off is 2 and 37 - 30
        // gives 7; positions below 15 come back unchanged.
        if (position >= maximumTabs) {
            int off = position / maximumTabs;
            position -= off > 0 ? off * maximumTabs : maximumTabs;
        }

        return position;
    }

    /**
     * Updates the view size per the orientation.
     */
    private void updatePageSize() {
        if (pager != null) {
            // pageSize is the pager's extent along the indicator's axis, used in onDraw to turn
            // the scroll offset in pixels into a fraction of one circle step; it stays 0 until the
            // pager has a size.
            pageSize = orientation == 0 ? pager.getWidth() : pager.getHeight();
        }
    }

    /**
     * Calculates total width.
     * @param measureSpec The measurement spec.
     * @return The width of the view.
     */
    private int measureWidth(int measureSpec) {
        float result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // With an exact spec, or before a pager is bound, the requested size is used as is. This
        // method sizes the long axis, so onMeasure passes the height spec here for vertical
        // orientation.
        if (specMode == MeasureSpec.EXACTLY || pager == null) {
            result = specSize;
        } else {
            // Calculate the width according the views count
            final int count = pagesPerRow > 0 ? pagesPerRow
                    : Math.min(pager.getAdapter().getCount(), 15);

            // count circles of diameter 2r, count - 1 gaps of r, plus 1 pixel: with 5 circles,
            // radius 4 and no padding, 40 + 16 + 1 = 57. This matches onDraw, whose centres are 3r
            // apart.
            result = getPaddingLeft() + getPaddingRight() + ((count * 2) * radius);
            result += (count - 1) * radius;
            result += 1.0f;

            // Respect AT_MOST value if that was what is called for by measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return (int) result;
    }

    /**
     * Calculates total height.
     * @param measureSpec The measurement spec.
     * @return The height of the view.
     */
    private int measureHeight(int measureSpec) {
        float result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // One diameter plus padding and 1 pixel; with radius 4 and no padding the short side
            // is 9.
            result = 2 * radius + getPaddingTop() + getPaddingBottom();
            result += 1.0f;
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return (int) result;
    }

    /**
     * Redraw the view.
     */
    public final void redraw() {
        invalidate();
    }

    /**
     * Sets the current page.
     * @param position The page position.
     */
    public final void setCurrentPage(final int position) {
        // Any exception here, including the unbound-pager one below, is logged through LogManager
        // and swallowed, so callers never see it.
        try {
            if (pager == null) {
                throw new IllegalStateException("ViewPager has not been bound.");
            }

            pager.setCurrentItem(position);
            // scrollPosition keeps the absolute position for choosing the row in onDraw, while
            // currentPage is the index within the row: position 20 gives currentPage 5.
            scrollPosition = position;
            currentPage = wrapPosition(position);
            // Forced to a full row; the next onDraw recomputes it and requests a layout if the row
            // is shorter.
            pagesPerRow = 15;
            invalidate();
        } catch (Exception e) {
            LogManager.logError(e.getMessage());
        }

    }

    /**
     * Binds the pager.
     * @param view The view pager.
     */
    public final void setViewPager(ViewPager view) {
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        pager = view;
        // This view takes the pager's single page change listener slot, replacing any listener set
        // there before.
        pager.setOnPageChangeListener(this);
        // The pager may not be laid out yet, leaving pageSize 0; onPageScrolled refreshes it
        // later.
        updatePageSize();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pager != null) {
            int count = 15;
            final int position = scrollPosition;
            int maximumTabs = 15;
            // Difference is the size of the last, partial row; 0 means every row holds 15 pages.
            int Difference = pager.getAdapter().getCount() % maximumTabs;
            if (!(Difference == 0)) {
                int NumOfRows = 0;

                NumOfRows = pager.getAdapter().getCount() / maximumTabs;
                // Pages before NumOfRows * 15 sit in full rows. With 37 pages, Difference is 7 and
                // NumOfRows 2: position 29 shows 15 circles, position 30 shows 7. With 4 pages
                // NumOfRows is 0, so every position shows 4.
                if (position + 1 <= NumOfRows * maximumTabs) {
                    count = maximumTabs;
                } else {
                    count = Difference;
                }
            }
            // measureWidth sizes the view from pagesPerRow, so a change needs a new layout pass.
            if (pagesPerRow != count) {
                pagesPerRow = count;
                requestLayout();
            }
            // Nothing is drawn for an empty or single-page adapter.
            if (count <= 1 && pager.getAdapter().getCount() <= 1) {
                return;
            }

            // If the stored index lies past the end of this row, the pager is moved to item count
            // - 1 and drawing stops here; setCurrentPage invalidates, so the view is drawn again
            // with the new index.
            if (currentPage >= count) {
                setCurrentPage(count - 1);
                return;
            }

            int longSize;
            int longPaddingBefore;
            int longPaddingAfter;
            int shortPaddingBefore;
            // The long axis runs along the circles and the short axis across them; orientation 0
            // lays them left to right, any other value top to bottom.
            if (orientation == 0) {
                longSize = getWidth();
                longPaddingBefore = getPaddingLeft();
                longPaddingAfter = getPaddingRight();
                shortPaddingBefore = getPaddingTop();
            } else {
                longSize = getHeight();
                longPaddingBefore = getPaddingTop();
                longPaddingAfter = getPaddingBottom();
                shortPaddingBefore = getPaddingLeft();
            }

            final float threeRadius = radius * 3;
            final float shortOffset = shortPaddingBefore + radius;
            float longOffset = longPaddingBefore + radius;
            // Shifts the strip so its count * 3r span is centred in the padded space: with 200 px
            // available, 5 circles and radius 4, the shift is 100 - 30 = 70.
            if (centered) {
                longOffset += ((longSize - longPaddingBefore - longPaddingAfter) / 2.0f)
                        - ((count * threeRadius) / 2.0f);
            }

            float backgroundRadius = radius;
            // Shrinks the background disc by half the stroke so it stays inside the ring: radius 4
            // with a stroke of 2 gives 3.
            if (strokePaint.getStrokeWidth() > 0) {
                backgroundRadius -= strokePaint.getStrokeWidth() / 2.0f;
            }

            // Draw stroked circles
            for (int iLoop = 0; iLoop < count; iLoop++) {
                float dX;
                float dY;
                // Centres are 3r apart, leaving a gap of one radius between neighbouring circles.
                float dPos = longOffset + (iLoop * threeRadius);
                if (orientation == 0) {
                    dX = dPos;
                    dY = shortOffset;
                } else {
                    dX = shortOffset;
                    dY = dPos;
                }
                // Only paint fill if not completely transparent
                if (backgroundPaint.getAlpha() > 0) {
                    canvas.drawCircle(dX, dY, backgroundRadius, backgroundPaint);
                }

                canvas.drawCircle(dX, dY, radius, strokePaint);
            }

            // Draw the filled circle according to the current scroll
            float dPos = (snap ? settledPage : currentPage) * threeRadius;
            if (!snap && (pageSize != 0)) {
                // Adds the scrolled fraction of a page as a fraction of a step: currentPage 2,
                // offset 540 of a 1080 page and radius 4 give 24 + 6 = 30. The pageSize check
                // keeps a zero size out of the division.
                dPos += ((scrollOffset * 1.0f) / pageSize) * threeRadius;
            }
            float fillX;
            float fillY;
            if (orientation == 0) {
                fillX = longOffset + dPos;
                fillY = shortOffset;
            } else {
                fillX = shortOffset;
                fillY = longOffset + dPos;
            }
            canvas.drawCircle(fillX, fillY, radius, fillPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measureWidth always sizes the long axis, so the specs are swapped for vertical
        // orientation.
        if (orientation == 0) {
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

        // Remembered so onPageSelected can tell whether the pager is still moving.
        scrollState = state;

        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // position is the page the pager is scrolling from; it is stored whole for row selection
        // and wrapped for drawing.
        scrollPosition = position;
        currentPage = wrapPosition(position);
        scrollOffset = positionOffsetPixels;
        updatePageSize();

        invalidate();

        if (pageChangeListener != null) {
            // The forwarded position is the index within the row, not the pager position.
            pageChangeListener.onPageScrolled(currentPage, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // During a non-snapping scroll onPageScrolled already moves the fill, so a selection is
        // applied at once only when snapping or when the pager is idle.
        if (snap || scrollState == ViewPager.SCROLL_STATE_IDLE) {
            scrollPosition = position;

            position = wrapPosition(position);

            currentPage = position;
            settledPage = position;
            invalidate();
        }

        if (pageChangeListener != null) {
            // position has been wrapped to the row index only if the branch above ran; otherwise
            // the pager's own position is forwarded.
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast requires state produced by onSaveInstanceState; any other Parcelable throws
        // ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPage = savedState.currentPage;
        // Only the row index comes back; scrollPosition keeps its value until the pager reports
        // again.
        settledPage = savedState.currentPage;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        // Only the index within the row is saved, not the absolute pager position.
        savedState.currentPage = currentPage;
        return savedState;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (super.onTouchEvent(ev)) {
            return true;
        }

        // Returning false leaves the gesture to other views when there is nothing to page.
        if ((pager == null) || (pager.getAdapter().getCount() == 0)) {
            return false;
        }
        final int action = ev.getAction() & MotionEventCompat.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                lastTouchX = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = MotionEventCompat.findPointerIndex(ev,
                        activePointerId);
                final float x = MotionEventCompat.getX(ev, activePointerIndex);
                // lastTouchX only moves once dragging, so until then deltaX is the total travel
                // since the finger went down, and the slop test compares that.
                final float deltaX = x - lastTouchX;

                if (!dragging) {
                    if (Math.abs(deltaX) > touchSlop) {
                        dragging = true;
                    }
                }

                if (dragging) {
                    // The fake drag begins on the first move past the slop and is ended on up or
                    // cancel.
                    if (!pager.isFakeDragging()) {
                        pager.beginFakeDrag();
                    }

                    lastTouchX = x;

                    pager.fakeDragBy(deltaX);
                }

                break;
            }

            // A new finger takes over the drag, so later deltas are measured from it.
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = MotionEventCompat.getActionIndex(ev);
                lastTouchX = MotionEventCompat.getX(ev, index);
                activePointerId = MotionEventCompat.getPointerId(ev, index);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = MotionEventCompat.getActionIndex(ev);
                final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
                // When the tracked finger lifts, tracking passes to pointer 1 if the lifted one
                // was 0, else to pointer 0, and lastTouchX is reread so the next delta does not
                // jump.
                if (pointerId == activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
                }
                lastTouchX = MotionEventCompat.getX(ev,
                        MotionEventCompat.findPointerIndex(ev, activePointerId));
                break;
            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_CANCEL: // fall through
                // A release without a drag is a tap, with the middle third neutral: in a 600 px
                // wide view, x below 200 goes back a page and x above 400 forward one, each only
                // when such a page exists.
                if (!dragging) {
                    int maxPage = pager.getAdapter().getCount();
                    int viewWidth = getWidth();
                    float halfViewWidth = viewWidth / 2f;
                    float stepFive = viewWidth / 6f;

                    // Determine if we should scroll left of middle
                    if (pager.getCurrentItem() > 0
                            && ev.getX() < halfViewWidth - stepFive) {
                        pager.setCurrentItem(pager.getCurrentItem() - 1);
                        // Breaking here skips the reset below; dragging is already false on this
                        // path.
                        break;
                        // Determine if we should scroll right of middle
                    } else if ((pager.getCurrentItem() < maxPage - 1)
                            && ev.getX() > halfViewWidth + stepFive) {
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                        break;
                    }
                }
                dragging = false;
                activePointerId = -1;
                if (pager.isFakeDragging())
                    pager.endFakeDrag();
                break;

            default:
                break;
        }

        // Every event is consumed once a pager with pages is bound, so this view receives the rest
        // of the gesture.
        return true;
    }
}
