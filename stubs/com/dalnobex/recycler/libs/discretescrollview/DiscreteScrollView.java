// Stand-in for the discrete scroll view library's DiscreteScrollView: a list that settles one item
// in the centre after each drag or fling (with slideOnFling, every slideOnFlingThreshold of fling
// velocity moves one item further), in itemTransitionTimeMillis. It reports the centred item when
// it changes, reports the scroll progress between two items, lays out offscreenItems extra items
// on each side and lets an item transformer style the items.
package com.dalnobex.recycler.libs.discretescrollview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.PagerSnapHelper;
import android.util.AttributeSet;
import android.view.View;

import com.dalnobex.recycler.libs.discretescrollview.transform.DiscreteScrollItemTransformer;
import com.dalnobex.recycler.views.CustomScrollBarRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends CustomScrollBarRecyclerView {
    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private final List<ScrollListener<ViewHolder>> scrollListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private int clampTransformProgressAfter = 1;
    private int itemTransitionTimeMillis = 150;
    private int slideOnFlingThreshold = 2100;
    private boolean slideOnFling;
    private int offscreenItems;
    private int currentPosition = NO_POSITION;

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    public interface ScrollListener<T extends ViewHolder> {
        /**
         * scrollPosition runs from 0 (currentIndex centred) to 1 (newIndex centred).
         */
        void onScroll(float scrollPosition, int currentIndex, int newIndex, T currentHolder, T newCurrent);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub installs a plain LinearLayoutManager and does not override setLayoutManager. A
        // caller can therefore replace it, which drops the extra offscreen-item space set here.
        // The library's DiscreteScrollView differs: it throws IllegalArgumentException when
        // setLayoutManager is given anything but its own layout manager.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            protected int getExtraLayoutSpace(State state) {
                View child = getChildAt(0);
                return child == null ? 0 : offscreenItems * (getOrientation() == HORIZONTAL ? child.getWidth() : child.getHeight());
            }
        });
        new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
                int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                if (target == NO_POSITION || !slideOnFling || slideOnFlingThreshold <= 0)
                    return target;
                int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
                return Math.max(0, Math.min(layoutManager.getItemCount() - 1, target + velocity / slideOnFlingThreshold));
            }

            @Override
            protected SmoothScroller createScroller(final LayoutManager layoutManager) {
                return new LinearSmoothScroller(getContext()) {
                    @Override
                    protected void onTargetFound(View targetView, State state, Action action) {
                        int[] distance = calculateDistanceToFinalSnap(layoutManager, targetView);
                        action.update(distance[0], distance[1], itemTransitionTimeMillis, mDecelerateInterpolator);
                    }
                };
            }
        }.attachToRecyclerView(this);
        setClipToPadding(false);
    }

    public void setOrientation(DSVOrientation orientation) {
        if (getLayoutManager() instanceof LinearLayoutManager)
            ((LinearLayoutManager) getLayoutManager()).setOrientation(orientation == DSVOrientation.HORIZONTAL
                    ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
    }

    public void addOnItemChangedListener(OnItemChangedListener<ViewHolder> listener) {
        itemChangedListeners.add(listener);
    }

    public void addScrollListener(ScrollListener<ViewHolder> listener) {
        scrollListeners.add(listener);
    }

    public void setClampTransformProgressAfter(int clampTransformProgressAfter) {
        this.clampTransformProgressAfter = clampTransformProgressAfter;
    }

    public void setItemTransitionTimeMillis(int itemTransitionTimeMillis) {
        this.itemTransitionTimeMillis = itemTransitionTimeMillis;
    }

    public void setSlideOnFlingThreshold(int slideOnFlingThreshold) {
        this.slideOnFlingThreshold = slideOnFlingThreshold;
    }

    public void setSlideOnFling(boolean slideOnFling) {
        this.slideOnFling = slideOnFling;
    }

    public void setOffscreenItems(int offscreenItems) {
        this.offscreenItems = offscreenItems;
        requestLayout();
    }

    public void setOverScrollEnabled(boolean overScrollEnabled) {
        setOverScrollMode(overScrollEnabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
        transformItems();
    }

    /**
     * The child's distance from the centre in item sizes (negative before it).
     */
    private float positionOf(View child) {
        if (getLayoutManager() != null && getLayoutManager().canScrollVertically())
            return ((child.getTop() + child.getBottom()) / 2f - getHeight() / 2f) / Math.max(1, child.getHeight());
        return ((child.getLeft() + child.getRight()) / 2f - getWidth() / 2f) / Math.max(1, child.getWidth());
    }

    private void transformItems() {
        for (int i = 0; itemTransformer != null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemTransformer.transformItem(child, Math.max(-clampTransformProgressAfter, Math.min(clampTransformProgressAfter, positionOf(child))));
        }
    }

    private void notifyCurrentItem() {
        View center = null;
        for (int i = 0; i < getChildCount(); i++)
            if (center == null || Math.abs(positionOf(getChildAt(i))) < Math.abs(positionOf(center)))
                center = getChildAt(i);
        int position = center == null ? NO_POSITION : getChildAdapterPosition(center);
        if (position == NO_POSITION || position == currentPosition)
            return;
        currentPosition = position;
        for (OnItemChangedListener<ViewHolder> listener : itemChangedListeners)
            listener.onCurrentItemChanged(getChildViewHolder(center), position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Padding of half the free space lets the first and the last item reach the centre. It is
        // set after this pass; the first time, the list then starts again with item 0 centred.
        View child = getChildAt(0);
        final boolean vertical = getLayoutManager() != null && getLayoutManager().canScrollVertically();
        final int padding = child == null ? 0 : Math.max(0, vertical ? (getHeight() - child.getHeight()) / 2 : (getWidth() - child.getWidth()) / 2);
        if (padding != (vertical ? getPaddingTop() : getPaddingLeft())) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (vertical)
                        setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
                    else
                        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
                    if (currentPosition == NO_POSITION)
                        scrollToPosition(0);
                }
            });
            return;
        }
        transformItems();
        if (currentPosition == NO_POSITION)
            notifyCurrentItem();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        transformItems();
        ViewHolder current = findViewHolderForAdapterPosition(currentPosition);
        if (current == null || scrollListeners.isEmpty())
            return;
        float progress = Math.max(-1f, Math.min(1f, -positionOf(current.itemView)));
        int newIndex = Math.max(0, Math.min(getAdapter().getItemCount() - 1, currentPosition + (progress > 0 ? 1 : -1)));
        ViewHolder newCurrent = findViewHolderForAdapterPosition(newIndex);
        for (ScrollListener<ViewHolder> listener : scrollListeners)
            listener.onScroll(Math.abs(progress), currentPosition, newIndex, current, newCurrent);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE)
            notifyCurrentItem();
    }
}
