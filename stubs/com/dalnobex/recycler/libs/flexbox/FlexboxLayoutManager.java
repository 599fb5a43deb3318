// Stand-in for the flexbox layout manager: items flow into lines (rows for flex direction ROW 0 /
// ROW_REVERSE 1, scrolling vertically; columns for COLUMN 2 / COLUMN_REVERSE 3, scrolling
// horizontally), wrapping when a line is full unless flex wrap is NOWRAP 0, with at most maxLine
// lines. justifyContent places the items inside a line and alignContent places the lines when
// they do not fill the list (FLEX_START 0, FLEX_END 1, CENTER 2, SPACE_BETWEEN 3,
// SPACE_AROUND 4; alignContent STRETCH 5 acts as FLEX_START).
package com.dalnobex.recycler.libs.flexbox;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int alignContent, flexDirection, justifyContent, maxLine = -1;
    private int flexWrap = 1;
    /**
     * Frame of every shown item in content coordinates, by adapter position.
     */
    private final List<Rect> frames = new ArrayList<>();
    private int contentSize, scrolled;

    public FlexboxLayoutManager(Context context) {
    }

    public void setAlignContent(int alignContent) {
        // Here alignContent places the lines. The library's FlexboxLayoutManager throws
        // UnsupportedOperationException from this setter instead.
        this.alignContent = alignContent;
        requestLayout();
    }

    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
        requestLayout();
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    private boolean rows() {
        return flexDirection < 2;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // These are plain RecyclerView params, so per-item flex attributes such as flexGrow,
        // flexShrink or alignSelf cannot be set, unlike with the library's
        // FlexboxLayoutManager.LayoutParams.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return rows();
    }

    @Override
    public boolean canScrollHorizontally() {
        return !rows();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Set<View> wasAttached = new HashSet<>();
        for (int i = 0; i < getChildCount(); i++)
            wasAttached.add(getChildAt(i));
        detachAndScrapAttachedViews(recycler);
        View[] views = new View[state.getItemCount()];
        int mainSize = rows() ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        int crossView = rows() ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
        // Each item is measured once to break the lines; an entry is {main size, cross size}.
        List<List<int[]>> lines = new ArrayList<>();
        List<int[]> line = null;
        int used = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = views[i] = recycler.getViewForPosition(i);
            // Items keep the size measured here. The library would also grow, shrink and (with its
            // default alignItems STRETCH) stretch them within their line.
            measureChildWithMargins(view, 0, 0);
            int[] size = rows() ? new int[]{getDecoratedMeasuredWidth(view), getDecoratedMeasuredHeight(view)}
                    : new int[]{getDecoratedMeasuredHeight(view), getDecoratedMeasuredWidth(view)};
            if (line == null || flexWrap != 0 && !line.isEmpty() && used + size[0] > mainSize) {
                if (maxLine > 0 && lines.size() == maxLine)
                    break;
                line = new ArrayList<>();
                lines.add(line);
                used = 0;
            }
            line.add(size);
            used += size[0];
        }
        int[] lineCross = new int[lines.size()];
        contentSize = 0;
        for (int l = 0; l < lines.size(); l++) {
            for (int[] size : lines.get(l))
                lineCross[l] = Math.max(lineCross[l], size[1]);
            contentSize += lineCross[l];
        }
        float[] lineSpacing = distribute(alignContent, crossView - contentSize, lines.size());
        frames.clear();
        float cross = lineSpacing[0];
        for (int l = 0; l < lines.size(); l++) {
            int free = mainSize;
            for (int[] size : lines.get(l))
                free -= size[0];
            float[] spacing = distribute(justifyContent, free, lines.get(l).size());
            float main = spacing[0];
            for (int[] size : lines.get(l)) {
                int start = Math.round(flexDirection % 2 == 1 ? mainSize - main - size[0] : main);
                int top = Math.round(cross);
                frames.add(rows() ? new Rect(start, top, start + size[0], top + size[1]) : new Rect(top, start, top + size[1], start + size[0]));
                main += size[0] + spacing[1];
            }
            cross += lineCross[l] + lineSpacing[1];
        }
        contentSize = Math.max(contentSize, Math.round(cross - lineSpacing[1]));
        scrolled = Math.max(0, Math.min(scrolled, contentSize - crossView));
        fill(recycler, views);
        // Views not shown that were attached before stay in the scrap for RecyclerView's
        // animations; the others are recycled here.
        for (View view : views)
            if (view != null && !wasAttached.contains(view))
                recycler.recycleView(view);
    }

    /**
     * {leading space, space between} for the given mode, free space and count.
     */
    private static float[] distribute(int mode, int free, int count) {
        if (free <= 0 || count == 0)
            return new float[]{0, 0};
        switch (mode) {
            case 1:
                return new float[]{free, 0};
            case 2:
                return new float[]{free / 2f, 0};
            case 3:
                return new float[]{0, count > 1 ? free / (float) (count - 1) : 0};
            case 4:
                return new float[]{free / (2f * count), free / (float) count};
            default:
                return new float[]{0, 0};
        }
    }

    /**
     * Lays out the items in view, taking them from measured (a layout pass, emptying the used
     * entries) or, while scrolling, from the recycler, which then gets the unused views back.
     */
    private void fill(RecyclerView.Recycler recycler, View[] measured) {
        if (measured == null)
            detachAndScrapAttachedViews(recycler);
        int viewSize = rows() ? getHeight() : getWidth();
        for (int i = 0; i < frames.size(); i++) {
            Rect frame = frames.get(i);
            int start = (rows() ? frame.top : frame.left) - scrolled;
            int end = (rows() ? frame.bottom : frame.right) - scrolled;
            if (end < 0 || start > viewSize)
                continue;
            View view = measured != null ? measured[i] : recycler.getViewForPosition(i);
            if (measured != null)
                measured[i] = null;
            addView(view);
            if (measured == null)
                measureChildWithMargins(view, 0, 0);
            int left = getPaddingLeft() + frame.left - (rows() ? 0 : scrolled);
            int top = getPaddingTop() + frame.top - (rows() ? scrolled : 0);
            layoutDecoratedWithMargins(view, left, top, left + frame.width(), top + frame.height());
        }
        if (measured == null)
            for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList()))
                recycler.recycleView(holder.itemView);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int viewSize = rows() ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
        int target = Math.max(0, Math.min(scrolled + delta, contentSize - viewSize));
        int consumed = target - scrolled;
        scrolled = target;
        if (consumed != 0)
            fill(recycler, null);
        return consumed;
    }
}
