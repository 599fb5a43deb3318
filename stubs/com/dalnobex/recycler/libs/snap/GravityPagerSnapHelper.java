// Stand-in for the gravity snap helper library's GravityPagerSnapHelper (support-library build):
// a PagerSnapHelper (one page per fling) that settles the item on the START/END/TOP/BOTTOM edge
// instead of the centre.
package com.dalnobex.recycler.libs.snap;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GravityPagerSnapHelper extends PagerSnapHelper {
    private final GravityDelegate delegate;

    public GravityPagerSnapHelper(int gravity, boolean enableSnapLastItem) {
        delegate = new GravityDelegate(gravity, enableSnapLastItem);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return delegate.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return delegate.findSnapView(layoutManager);
    }
}
