// Stand-in for the carousel layout manager's CarouselZoomPostLayoutListener: zooms the centred
// item and shrinks the others with their distance from the centre.
package com.dalnobex.recycler.libs.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener {

    /**
     * itemsFromCenter is the child's distance from the centre in item sizes.
     */
    public void transformChild(View child, float itemsFromCenter) {
        float scale = 1f / (1f + 0.5f * Math.abs(itemsFromCenter));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
