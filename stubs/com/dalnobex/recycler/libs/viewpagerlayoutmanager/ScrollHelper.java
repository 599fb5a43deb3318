// Stand-in for the view pager layout manager library's ScrollHelper: smooth-scrolls the list
// until the item at the target position is centred.
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.support.v7.widget.RecyclerView;

public class ScrollHelper {

    static void smoothScrollToPosition(RecyclerView recyclerView, ViewPagerLayoutManager layoutManager, int targetPosition) {
        int delta = layoutManager.getOffsetToPosition(targetPosition);
        if (layoutManager.mOrientation == RecyclerView.VERTICAL)
            recyclerView.smoothScrollBy(0, delta);
        else
            recyclerView.smoothScrollBy(delta, 0);
    }
}
