// Stand-in for the view pager layout manager library's CenterSnapHelper: with a
// ViewPagerLayoutManager, a fling ends with the item nearest to where it would stop centred, and
// a drag that stops between items settles on the nearest one.
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

public class CenterSnapHelper extends RecyclerView.OnFlingListener {
    RecyclerView mRecyclerView;
    Scroller mGravityScroller;

    private final RecyclerView.OnScrollListener idleListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            ViewPagerLayoutManager layoutManager = layoutManager();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null) {
                ScrollHelper.smoothScrollToPosition(recyclerView, layoutManager, layoutManager.getCurrentPosition());
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView)
            return;
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(idleListener);
            mRecyclerView.setOnFlingListener(null);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            // This stub replaces any fling listener already set on the list, whereas the library's
            // helper, like the platform's SnapHelper, throws IllegalStateException when one is
            // present.
            recyclerView.setOnFlingListener(this);
            recyclerView.addOnScrollListener(idleListener);
            mGravityScroller = new Scroller(recyclerView.getContext(), new DecelerateInterpolator());
        }
    }

    /**
     * The layout manager if it is a ViewPagerLayoutManager with an adapter, else null.
     */
    private ViewPagerLayoutManager layoutManager() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        return layoutManager instanceof ViewPagerLayoutManager && mRecyclerView.getAdapter() != null
                && ((ViewPagerLayoutManager) layoutManager).mInterval > 0 ? (ViewPagerLayoutManager) layoutManager : null;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        ViewPagerLayoutManager layoutManager = layoutManager();
        if (layoutManager == null)
            return false;
        boolean vertical = layoutManager.mOrientation == RecyclerView.VERTICAL;
        if (Math.abs(vertical ? velocityY : velocityX) < mRecyclerView.getMinFlingVelocity())
            return false;
        mGravityScroller.fling(0, 0, velocityX, velocityY,
                Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        float distance = (vertical ? mGravityScroller.getFinalY() : mGravityScroller.getFinalX()) * layoutManager.getDistanceRatio();
        int target = Math.round((layoutManager.mOffset + distance) / layoutManager.mInterval);
        ScrollHelper.smoothScrollToPosition(mRecyclerView, layoutManager, layoutManager.getReverseLayout() ? -target : target);
        return true;
    }
}
