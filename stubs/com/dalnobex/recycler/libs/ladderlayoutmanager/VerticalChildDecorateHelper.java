// Stand-in for the ladder layout manager's vertical decorate helper: like the default helper it
// lowers a child's elevation as it leaves, and it also darkens it by fading it to half.
package com.dalnobex.recycler.libs.ladderlayoutmanager;

import android.view.View;

public class VerticalChildDecorateHelper extends LadderLayoutManager.DefaultChildDecorateHelper {

    public VerticalChildDecorateHelper(float maxElevation) {
        super(maxElevation);
    }

    @Override
    public void decorateChild(View child, float shown) {
        super.decorateChild(child, shown);
        child.setAlpha(child.getAlpha() * (0.5f + shown / 2f));
    }
}
