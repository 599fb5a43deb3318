/*
 * Snaps a paged layout to whole pages after a fling, so scrolling never stops between two pages.
 * It reads the ViewPagerLayoutManager's offset state and runs the inherited gravity scroller only
 * to estimate how far the fling would travel. It then asks ScrollHelper to smooth-scroll to the
 * current page, or at most one page further.
 */
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.support.v7.widget.RecyclerView;

/**
 * 滑动一页时，会自动对齐。
 * 不会出现滑动中途停止的情况。
 */
public class PageSnapHelper extends CenterSnapHelper {

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }
        // A non-infinite layout that is already resting at its first or last offset leaves the
        // fling unhandled by returning false.
        if (!layoutManager.getInfinite() && (layoutManager.mOffset == layoutManager.getMaxOffset() || layoutManager.mOffset == layoutManager.getMinOffset())) {
            return false;
        }
        int minFlingVelocity = mRecyclerView.getMinFlingVelocity();

        // The fling starts at 0 with unbounded limits, so getFinalX/getFinalY give the raw
        // projected travel distance.
        mGravityScroller.fling(0, 0, velocityX, velocityY,
                Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        if (layoutManager.mOrientation == RecyclerView.VERTICAL && Math.abs(velocityY) > minFlingVelocity) {
            int currentPosition = layoutManager.getCurrentPositionOffset();
            //滑动距离超过一页间隔时，多翻一页（最多一页）
            boolean generalizeOffsetMoreThanNext = mGravityScroller.getFinalY() * layoutManager.getDistanceRatio() > layoutManager.mInterval;
            // Example: with an interval of 300 and a distance ratio of 1, a final Y of 450 adds
            // one page, while 200 keeps the current page.
            int generalizeOffset = generalizeOffsetMoreThanNext ? 1 : 0;
            // With a reverse layout, both the current offset and the extra page are negated before
            // scrolling.
            ScrollHelper.smoothScrollToPosition(mRecyclerView, layoutManager, layoutManager.getReverseLayout()
                    ? -currentPosition - generalizeOffset : currentPosition + generalizeOffset);
            return true;
        } else if (layoutManager.mOrientation == RecyclerView.HORIZONTAL && Math.abs(velocityX) > minFlingVelocity) {
            int currentPosition = layoutManager.getCurrentPositionOffset();
            boolean generalizeOffsetMoreThanNext = mGravityScroller.getFinalX() * layoutManager.getDistanceRatio() > layoutManager.mInterval;
            int generalizeOffset = generalizeOffsetMoreThanNext ? 1 : 0;
            ScrollHelper.smoothScrollToPosition(mRecyclerView, layoutManager, layoutManager.getReverseLayout()
                    ? -currentPosition - generalizeOffset : currentPosition + generalizeOffset);
            return true;
        }
        // A fling below the minimum velocity is still reported as handled, so RecyclerView does
        // not run its own fling.
        return true;
    }
}
