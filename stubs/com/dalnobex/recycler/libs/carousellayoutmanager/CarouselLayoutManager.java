// Stand-in for the carousel layout manager: a linear list in the given orientation whose
// post-layout listener (the zoom effect) styles every child from its distance to the centre.
// With circleLayout the items of one size loop: before the first stands the last, and after the
// last comes the first again; without it the list has two ends.
package com.dalnobex.recycler.libs.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalnobex.recycler.libs.ChildTransformLayoutManager;

import java.util.ArrayList;

public class CarouselLayoutManager extends ChildTransformLayoutManager {
    private final boolean circleLayout;
    private CarouselZoomPostLayoutListener postLayoutListener;
    /**
     * Circle layout: how far the loop has scrolled from the first item, and the items' size.
     */
    private int scroll, size;

    public CarouselLayoutManager(int orientation) {
        this(orientation, false);
    }

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        super(null, orientation, false);
        this.circleLayout = circleLayout;
    }

    public void setPostLayoutListener(CarouselZoomPostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    @Override
    protected void transformChild(View child, float fromCenter) {
        int size = getOrientation() == HORIZONTAL ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
        if (postLayoutListener != null)
            postLayoutListener.transformChild(child, fromCenter / Math.max(1, size));
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return !circleLayout && super.supportsPredictiveItemAnimations();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!circleLayout) {
            // Without the loop, this stub lays the items out as a plain list from the start edge,
            // unlike CarouselLayoutManager, which keeps the current item at the centre.
            super.onLayoutChildren(recycler, state);
            return;
        }
        detachAndScrapAttachedViews(recycler);
        if (state.getItemCount() > 0) {
            // The items' size is taken from the first item once per layout, not on every scroll.
            View first = recycler.getViewForPosition(0);
            addView(first);
            measureChildWithMargins(first, 0, 0);
            size = Math.max(1, getOrientation() == HORIZONTAL ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first));
            detachAndScrapView(first, recycler);
            loop(recycler, state.getItemCount());
        }
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!circleLayout || getOrientation() != HORIZONTAL)
            return super.scrollHorizontallyBy(dx, recycler, state);
        return scrollLoop(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!circleLayout || getOrientation() != VERTICAL)
            return super.scrollVerticallyBy(dy, recycler, state);
        return scrollLoop(dy, recycler, state);
    }

    @Override
    public void scrollToPosition(int position) {
        if (!circleLayout) {
            super.scrollToPosition(position);
            return;
        }
        scroll = position * size;
        requestLayout();
    }

    /**
     * A loop has no ends, so it can always scroll both ways.
     */
    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return circleLayout ? 1 : super.computeHorizontalScrollOffset(state);
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return circleLayout ? 4 : super.computeHorizontalScrollRange(state);
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return circleLayout ? 1 : super.computeHorizontalScrollExtent(state);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return circleLayout ? 1 : super.computeVerticalScrollOffset(state);
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return circleLayout ? 4 : super.computeVerticalScrollRange(state);
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return circleLayout ? 1 : super.computeVerticalScrollExtent(state);
    }

    private int scrollLoop(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0)
            return 0;
        scroll += delta;
        detachAndScrapAttachedViews(recycler);
        loop(recycler, state.getItemCount());
        // Items that left the screen go back to the pool.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList()))
            recycler.recycleView(holder.itemView);
        transformChildren();
        return delta;
    }

    /**
     * Lays out the slots that the loop shows: slot k holds item k modulo the count, and no item
     * stands twice.
     */
    private void loop(RecyclerView.Recycler recycler, int count) {
        boolean horizontal = getOrientation() == HORIZONTAL;
        int extent = horizontal ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        int from = Math.floorDiv(scroll, size), to = Math.min(Math.floorDiv(scroll + extent - 1, size), from + count - 1);
        for (int k = from; k <= to; k++) {
            View child = recycler.getViewForPosition(Math.floorMod(k, count));
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int start = k * size - scroll, left = getPaddingLeft() + (horizontal ? start : 0), top = getPaddingTop() + (horizontal ? 0 : start);
            layoutDecoratedWithMargins(child, left, top, left + getDecoratedMeasuredWidth(child), top + getDecoratedMeasuredHeight(child));
        }
    }
}
