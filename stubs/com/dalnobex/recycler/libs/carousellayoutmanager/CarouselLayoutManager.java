// Stand-in for the carousel layout manager: a linear list in the given orientation whose
// post-layout listener (the zoom effect) styles every child from its distance to the centre.
// circleLayout (endless looping) is accepted without effect: the list has two ends.
package com.dalnobex.recycler.libs.carousellayoutmanager;

import android.view.View;

import com.dalnobex.recycler.libs.ChildTransformLayoutManager;

public class CarouselLayoutManager extends ChildTransformLayoutManager {
    private CarouselZoomPostLayoutListener postLayoutListener;

    public CarouselLayoutManager(int orientation) {
        this(orientation, false);
    }

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        super(null, orientation, false);
    }

    public void setPostLayoutListener(CarouselZoomPostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    @Override
    protected void transformChild(View child, float fromCenter) {
        int size = getOrientation() == HORIZONTAL ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
        if (postLayoutListener != null)
            postLayoutListener.transformChild(child, fromCenter / Math.max(1, size));
    }
}
