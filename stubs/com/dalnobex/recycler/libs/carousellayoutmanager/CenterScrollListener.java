// Stand-in for the carousel layout manager's CenterScrollListener: when scrolling stops, the item
// nearest the centre is scrolled into the centre (as far as the list can still scroll).
package com.dalnobex.recycler.libs.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(layoutManager instanceof CarouselLayoutManager))
            return;
        View center = ((CarouselLayoutManager) layoutManager).findCenterChild();
        if (center == null)
            return;
        int delta = Math.round(((CarouselLayoutManager) layoutManager).offsetFromCenter(center));
        // The check stops a list end, which cannot centre its item, from retrying forever.
        if (layoutManager.canScrollHorizontally() && delta != 0 && recyclerView.canScrollHorizontally(delta))
            recyclerView.smoothScrollBy(delta, 0);
        else if (layoutManager.canScrollVertically() && delta != 0 && recyclerView.canScrollVertically(delta))
            recyclerView.smoothScrollBy(0, delta);
    }
}
