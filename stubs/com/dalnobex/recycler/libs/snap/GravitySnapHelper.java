// Stand-in for the gravity snap helper library's GravitySnapHelper (support-library build): a
// LinearSnapHelper that settles the nearest item on the START/END/TOP/BOTTOM edge instead of the
// centre.
package com.dalnobex.recycler.libs.snap;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GravitySnapHelper extends LinearSnapHelper {
    private final GravityDelegate delegate;

    public GravitySnapHelper(int gravity, boolean enableSnapLastItem) {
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
