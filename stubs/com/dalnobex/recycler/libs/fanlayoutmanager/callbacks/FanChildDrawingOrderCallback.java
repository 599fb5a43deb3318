// Stand-in for the fan layout manager's FanChildDrawingOrderCallback: draws the selected item
// last, so it lies on top of its neighbours.
package com.dalnobex.recycler.libs.fanlayoutmanager.callbacks;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalnobex.recycler.libs.fanlayoutmanager.FanLayoutManager;

public class FanChildDrawingOrderCallback implements RecyclerView.ChildDrawingOrderCallback {
    private final FanLayoutManager layoutManager;

    public FanChildDrawingOrderCallback(FanLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int onGetChildDrawingOrder(int childCount, int i) {
        View selected = layoutManager.findViewByPosition(layoutManager.getSelectedItemPosition());
        int index = selected == null ? -1 : ((ViewGroup) selected.getParent()).indexOfChild(selected);
        if (index < 0 || index >= childCount)
            return i;
        if (i == childCount - 1)
            return index;
        return i >= index ? i + 1 : i;
    }
}
