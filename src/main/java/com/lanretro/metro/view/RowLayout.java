/*
 * Arranges its visible children left to right and wraps them onto new rows, with configurable gaps
 * between items and between rows. onMeasure measures each child against the padded space, groups
 * them into RowItemPosition rows and sizes the layout from the rows' lengths, then publishes those
 * rows for onLayout. onLayout walks the same children in the same order, wrapping whenever the
 * next child would pass the right padding edge and stepping down by each row's maxLength plus the
 * vertical gap. onMeasure must run before onLayout, since rows starts empty.
 */
package com.lanretro.metro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.resources.StyleableIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RowLayout extends ViewGroup {

    /**
     * Empty until the first onMeasure; onLayout calls next() on its iterator straight away, which
     * throws NoSuchElementException on an empty list.
     */
    private List<RowItemPosition> rows = Collections.emptyList();
    private List<RowItemPosition> pendingRows = new ArrayList<RowItemPosition>();
    final int horizontalSpacing;
    private final int verticalSpacing;

    public RowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.RowLayout);
        // Defaults are 5 raw pixels when the attribute is absent; index 0 is the horizontal gap
        // and 1 the vertical one.
        horizontalSpacing = ta.getDimensionPixelSize(0, 5);
        verticalSpacing = ta.getDimensionPixelSize(1, 5);
        ta.recycle();
    }

    private static int makeChildMeasureSpec(int spec, int padding, int childDim) {
        // spec is the child's layout parameter, padding the parent's space left after padding and
        // childDim the parent's spec mode: MATCH_PARENT takes all that space exactly, WRAP_CONTENT
        // may use up to it, or any size when the parent is unspecified, and an explicit size is
        // given exactly.
        if (spec == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(padding, MeasureSpec.EXACTLY);
        } else if (spec == LayoutParams.WRAP_CONTENT) {
            return MeasureSpec.makeMeasureSpec(padding, childDim == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        } else { // an explicit size is specified
            return MeasureSpec.makeMeasureSpec(spec, MeasureSpec.EXACTLY);
        }
    }

    private List<View> getVisibleChildren() {
        final List<View> visibleChildren = new ArrayList<View>();

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);

            // GONE children take no space; INVISIBLE ones still do.
            if (child.getVisibility() != GONE) {
                visibleChildren.add(child);
            }
        }

        return visibleChildren;
    }

    private int getVerticalPadding() {
        return getPaddingTop() + getPaddingBottom();
    }

    private int getHorizontalPadding() {
        return getPaddingLeft() + getPaddingRight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int rightEdge = getMeasuredWidth() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        final Iterator<RowItemPosition> rowIterator = rows.iterator();
        RowItemPosition currentRow = rowIterator.next();

        for (View visibleChild : getVisibleChildren()) {
            final int childWidth = visibleChild.getMeasuredWidth();
            final int childHeight = visibleChild.getMeasuredHeight();

            // Wrapping here is decided from x and the right edge alone; the rows list only
            // supplies each row's maxLength for the step down.
            if ((x + childWidth) > rightEdge) {
                x = getPaddingLeft();
                y += currentRow.maxLength + verticalSpacing;

                // Once the rows run out, the last one keeps supplying the step.
                if (rowIterator.hasNext()) {
                    currentRow = rowIterator.next();
                }
            }

            visibleChild.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + horizontalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSpecSize =
                MeasureSpec.getSize(widthMeasureSpec) - getHorizontalPadding();
        final int heightSpecSize =
                MeasureSpec.getSize(heightMeasureSpec) - getVerticalPadding();

        // Reused across passes and cleared here, so rows, a read-only view of this same list,
        // changes with it.
        pendingRows.clear();

        int pWidth = widthSpecSize;
        int pHeight = heightSpecSize;
        int pWidthMode = widthSpecMode;
        int pHeightMode = heightSpecMode;
        // At least one row always exists, even with no visible children, which keeps onLayout's
        // first next() valid after a measure.
        RowItemPosition currentRow = new RowItemPosition(this, pWidth, pWidthMode);
        pendingRows.add(currentRow);

        for (View visibleChild : getVisibleChildren()) {
            final LayoutParams childLp = visibleChild.getLayoutParams();
            final int childWidthMeasureSpec =
                    makeChildMeasureSpec(childLp.width, pWidth, pWidthMode);
            final int childHeightMeasureSpec =
                    makeChildMeasureSpec(childLp.height, pHeight, pHeightMode);

            visibleChild.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            final int measuredWidth = visibleChild.getMeasuredWidth();
            final int measuredHeight = visibleChild.getMeasuredHeight();

            if (currentRow.fitsWithin(measuredWidth)) {
                currentRow = new RowItemPosition(this, pWidth, pWidthMode);
                pendingRows.add(currentRow);
            }

            currentRow.place(measuredWidth, measuredHeight);
        }

        int length = 0;
        int length2 = 0;

        // Height sums the rows' maxLength with a gap between rows but none after the last: rows of
        // 20, 30 and 25 with a gap of 5 give 85. Width is the largest getPosition of any row.
        for (int i = 0; i < pendingRows.size(); i++) {
            final RowItemPosition row = pendingRows.get(i);
            length += row.getMaxLength();
            if (i < pendingRows.size() - 1) {
                length += verticalSpacing;
            }

            length2 = Math.max(length2, row.getPosition());
        }

        // EXACTLY keeps the requested size; any other mode reports padding plus the content size.
        final int sizeWidth = widthSpecMode == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : getHorizontalPadding() + length2;
        final int sizeHeight = heightSpecMode == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : getVerticalPadding() + length;

        setMeasuredDimension(sizeWidth, sizeHeight);
        // unmodifiableList wraps pendingRows without copying it.
        this.rows = Collections.unmodifiableList(pendingRows);
    }

}
