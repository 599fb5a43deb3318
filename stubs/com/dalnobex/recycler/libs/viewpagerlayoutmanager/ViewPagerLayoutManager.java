// Stand-in for the view pager layout manager library's ViewPagerLayoutManager: items sit on one
// line, mInterval apart, and item i is centred when the scroll offset mOffset is i * mInterval
// (-i * mInterval in a reverse layout). Each subclass styles a child from its distance to the
// centre, counted in items.
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

public abstract class ViewPagerLayoutManager extends LinearLayoutManager {
    float mOffset;
    int mOrientation;
    float mInterval;
    private final int itemSpace;
    private final float moveSpeed;
    /**
     * Items further from the centre than these (in items) are not laid out.
     */
    float minRemoveOffset = -Float.MAX_VALUE, maxRemoveOffset = Float.MAX_VALUE;
    private boolean bringCenterToFront;
    private int pendingPosition = RecyclerView.NO_POSITION;

    ViewPagerLayoutManager(BaseBuilder builder) {
        super(builder.context, builder.orientation, builder.reverseLayout);
        itemSpace = builder.itemSpace;
        moveSpeed = builder.moveSpeed;
        if (builder.maxVisibleItemCount > 0) {
            maxRemoveOffset = builder.maxVisibleItemCount / 2f;
            minRemoveOffset = -maxRemoveOffset;
        }
        setItemPrefetchEnabled(false);
    }

    /**
     * Styles a child; fromCenter is its signed distance from the centre in items.
     */
    protected abstract void setItemViewProperty(View itemView, float fromCenter);

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        mOrientation = orientation;
    }

    public void setEnableBringCenterToFront(boolean enable) {
        bringCenterToFront = enable;
        requestLayout();
    }

    /**
     * Fixed at false in this stub, so the offset always stays between the first and last item,
     * whereas the library's manager can be switched to endless scrolling with setInfinite.
     */
    public boolean getInfinite() {
        return false;
    }

    public float getMaxOffset() {
        return getReverseLayout() ? 0 : Math.max(0, getItemCount() - 1) * mInterval;
    }

    public float getMinOffset() {
        return getReverseLayout() ? -Math.max(0, getItemCount() - 1) * mInterval : 0;
    }

    public int getCurrentPositionOffset() {
        return mInterval == 0 ? 0 : Math.round(mOffset / mInterval);
    }

    /**
     * Offset change per scrolled pixel.
     */
    public float getDistanceRatio() {
        return moveSpeed;
    }

    int getCurrentPosition() {
        return Math.abs(getCurrentPositionOffset());
    }

    /**
     * Pixels to scroll until the item at the adapter position is centred.
     */
    int getOffsetToPosition(int position) {
        position = Math.max(0, Math.min(getItemCount() - 1, position));
        return Math.round(((getReverseLayout() ? -position : position) * mInterval - mOffset) / moveSpeed);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        mInterval = (mOrientation == HORIZONTAL ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first)) + itemSpace;
        recycler.recycleView(first);
        if (pendingPosition != RecyclerView.NO_POSITION) {
            mOffset = (getReverseLayout() ? -pendingPosition : pendingPosition) * mInterval;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        mOffset = Math.max(getMinOffset(), Math.min(getMaxOffset(), mOffset));
        fill(recycler, false);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? scrollBy(dx, recycler) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? scrollBy(dy, recycler) : 0;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0)
            return 0;
        float target = Math.max(getMinOffset(), Math.min(getMaxOffset(), mOffset + delta * moveSpeed));
        int consumed = Math.round((target - mOffset) / moveSpeed);
        mOffset = target;
        fill(recycler, true);
        return consumed;
    }

    /**
     * Lays out the items near the centre. Outside a layout pass the unused views are recycled
     * here; inside one RecyclerView does it after its animations.
     */
    private void fill(RecyclerView.Recycler recycler, boolean recycleScrap) {
        detachAndScrapAttachedViews(recycler);
        boolean horizontal = mOrientation == HORIZONTAL;
        float half = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getItemCount(); i++) {
            float fromCenter = ((getReverseLayout() ? -i : i) * mInterval - mOffset) / mInterval;
            if (Math.abs(fromCenter) * mInterval > half + mInterval || fromCenter < minRemoveOffset || fromCenter > maxRemoveOffset)
                continue;
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            float along = half + fromCenter * mInterval;
            int left = horizontal ? Math.round(along - width / 2f) : (getWidth() - width) / 2;
            int top = horizontal ? (getHeight() - height) / 2 : Math.round(along - height / 2f);
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            ViewCompat.setTranslationZ(view, bringCenterToFront ? -Math.abs(fromCenter) : 0);
            setItemViewProperty(view, fromCenter);
        }
        if (recycleScrap)
            for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList()))
                recycler.recycleView(holder.itemView);
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        ScrollHelper.smoothScrollToPosition(recyclerView, this, position);
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return Math.round((mOffset - getMinOffset()) / moveSpeed);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return computeHorizontalScrollOffset(state);
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return Math.round((getMaxOffset() - getMinOffset()) / moveSpeed) + getWidth();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return Math.round((getMaxOffset() - getMinOffset()) / moveSpeed) + getHeight();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getWidth();
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }

    /**
     * Settings shared by the managers' builders.
     */
    public abstract static class BaseBuilder {
        final Context context;
        final int itemSpace;
        int orientation = HORIZONTAL;
        boolean reverseLayout;
        float moveSpeed = 1f;
        int maxVisibleItemCount;

        BaseBuilder(Context context, int itemSpace) {
            this.context = context;
            this.itemSpace = itemSpace;
        }

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }

        public void setReverseLayout(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
        }

        public void setMoveSpeed(float moveSpeed) {
            this.moveSpeed = moveSpeed;
        }

        public void setMaxVisibleItemCount(int maxVisibleItemCount) {
            this.maxVisibleItemCount = maxVisibleItemCount;
        }

        /**
         * Accepted without effect: the items stay centred across the view.
         */
        public void setDistanceToBottom(int distanceToBottom) {
        }
    }
}
