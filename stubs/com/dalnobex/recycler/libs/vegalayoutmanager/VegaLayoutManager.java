// Stand-in for the Vega layout manager: a vertical list whose items shrink and fade while they
// scroll out over the top edge.
package com.dalnobex.recycler.libs.vegalayoutmanager;

import android.view.View;

import com.dalnobex.recycler.libs.ChildTransformLayoutManager;

public class VegaLayoutManager extends ChildTransformLayoutManager {

    public VegaLayoutManager() {
        super(null, VERTICAL, false);
    }

    @Override
    protected void transformChild(View child, float fromCenter) {
        int hidden = getPaddingTop() - getDecoratedTop(child);
        float gone = hidden <= 0 ? 0f : Math.min(1f, hidden / (float) Math.max(1, getDecoratedMeasuredHeight(child)));
        float scale = 1f - 0.2f * gone;
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setAlpha(1f - gone);
    }
}
