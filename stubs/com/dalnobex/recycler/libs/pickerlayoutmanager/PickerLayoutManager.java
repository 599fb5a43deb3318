// Stand-in for the horizontal picker's PickerLayoutManager: items shrink (by up to scaleDownBy,
// reached at scaleDownDistance of half the list size from the centre), optionally fade the same
// way, and the item nearest the centre is reported when scrolling stops.
package com.dalnobex.recycler.libs.pickerlayoutmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalnobex.recycler.libs.ChildTransformLayoutManager;

public class PickerLayoutManager extends ChildTransformLayoutManager {
    private float scaleDownBy = 0.66f;
    private float scaleDownDistance = 0.9f;
    private boolean changeAlpha;
    private onScrollStopListener stopListener;

    public interface onScrollStopListener {
        void selectedView(View view);
    }

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setChangeAlpha(boolean changeAlpha) {
        this.changeAlpha = changeAlpha;
    }

    public void setScaleDownBy(float scaleDownBy) {
        this.scaleDownBy = scaleDownBy;
    }

    public void setScaleDownDistance(float scaleDownDistance) {
        this.scaleDownDistance = scaleDownDistance;
    }

    public void setOnScrollStopListener(onScrollStopListener onScrollStopListener) {
        stopListener = onScrollStopListener;
    }

    @Override
    protected void transformChild(View child, float fromCenter) {
        float half = (getOrientation() == HORIZONTAL ? getWidth() : getHeight()) / 2f;
        float away = Math.min(1f, Math.abs(fromCenter) / Math.max(1f, scaleDownDistance * half));
        float scale = 1f - scaleDownBy * away;
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setAlpha(changeAlpha ? scale : 1f);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && stopListener != null) {
            View selected = findCenterChild();
            if (selected != null)
                stopListener.selectedView(selected);
        }
    }
}
