// Stand-in for the sticky headers library's StickyHeaderLayoutManager: a vertical list of the
// SectioningAdapter's rows in which the header of the section at the top stays pinned there,
// drawn over the rows that scroll under it, until the next section pushes it up.
package com.dalnobex.recycler.libs.stickyheder;

import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedList;

public class StickyHeaderLayoutManager extends LinearLayoutManager {
    private RecyclerView view;
    /**
     * The first row laid out, and how far its top stands from the top padding.
     */
    private int firstPosition, firstOffset;
    /**
     * The header pinned away from its own place, if any.
     */
    private View moved;

    public StickyHeaderLayoutManager() {
        super(null, VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        this.view = view;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0)
            removeAndRecycleAllViews(recycler);
        else
            fill(recycler, state, 0);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0)
            return 0;
        int scrolled = fill(recycler, state, dy);
        // Rows that left the screen go back to the pool.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList()))
            recycler.recycleView(holder.itemView);
        return scrolled;
    }

    @Override
    public void scrollToPosition(int position) {
        firstPosition = position;
        firstOffset = 0;
        requestLayout();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return new PointF(0, targetPosition < firstPosition ? -1 : 1);
    }

    /**
     * Lays the rows out again, moved up by dy but kept within the list's ends, and pins the
     * header of the section at the top; returns how far the rows moved.
     */
    private int fill(RecyclerView.Recycler recycler, RecyclerView.State state, int dy) {
        detachAndScrapAttachedViews(recycler);
        int top = getPaddingTop(), end = getHeight() - getPaddingBottom(), count = state.getItemCount();
        int first = Math.min(firstPosition, count - 1), last = first - 1;
        int y = top + firstOffset - dy, bottom = y, scrolled = dy;
        LinkedList<View> rows = new LinkedList<>();
        // Rows come in below, then above, while a gap is left; at the list's ends the rows move
        // back so that no gap is left there.
        for (int pass = 0; pass < 2; pass++) {
            while (bottom < end && last + 1 < count) {
                rows.addLast(row(recycler, ++last, -1));
                bottom += getDecoratedMeasuredHeight(rows.getLast());
            }
            if (bottom < end) {
                scrolled -= end - bottom;
                y += end - bottom;
                bottom = end;
            }
            while (y > top && first > 0) {
                rows.addFirst(row(recycler, --first, 0));
                y -= getDecoratedMeasuredHeight(rows.getFirst());
            }
            if (y > top) {
                scrolled += y - top;
                bottom -= y - top;
                y = top;
            }
        }
        while (rows.size() > 1 && y + getDecoratedMeasuredHeight(rows.getFirst()) <= top) {
            y += getDecoratedMeasuredHeight(rows.getFirst());
            detachAndScrapView(rows.removeFirst(), recycler);
            first++;
        }
        firstPosition = first;
        firstOffset = y - top;
        SectioningAdapter sections = view.getAdapter() instanceof SectioningAdapter ? (SectioningAdapter) view.getAdapter() : null;
        int header = sections == null || rows.isEmpty() ? -1 : sections.headerPositionFor(first);
        View pinned = header < 0 ? null : header < first ? row(recycler, header, 0) : rows.getFirst();
        int pin = top, next = header < 0 ? -1 : sections.sectionEnd(first);
        for (View row : rows) {
            if (getPosition(row) == next)
                pin = Math.min(pin, y - getDecoratedMeasuredHeight(pinned));
            y = place(row, y);
            row.setTranslationZ(0);
        }
        moved = header >= 0 && (header < first || pin != top + firstOffset) ? pinned : null;
        if (pinned != null) {
            place(pinned, pin);
            pinned.setTranslationZ(1);
        }
        return scrolled;
    }

    /**
     * A header pinned away from its own place is not counted: the list scrolls under it.
     */
    @Override
    public int findFirstCompletelyVisibleItemPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != moved && getDecoratedTop(child) >= getPaddingTop() && getDecoratedBottom(child) <= getHeight() - getPaddingBottom())
                return getPosition(child);
        }
        return RecyclerView.NO_POSITION;
    }

    private View row(RecyclerView.Recycler recycler, int position, int index) {
        View row = recycler.getViewForPosition(position);
        addView(row, index);
        measureChildWithMargins(row, 0, 0);
        return row;
    }

    /**
     * Lays the row out from y down; returns where it ends.
     */
    private int place(View row, int y) {
        int left = getPaddingLeft(), bottom = y + getDecoratedMeasuredHeight(row);
        layoutDecoratedWithMargins(row, left, y, left + getDecoratedMeasuredWidth(row), bottom);
        return bottom;
    }
}
