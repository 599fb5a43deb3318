// Stand-in for the stack layout manager: a linear list (horizontal for LEFT/RIGHT, vertical for
// TOP/BOTTOM, reversed for RIGHT/BOTTOM) whose items are pulled behind the centred one, space px
// apart, scaled down and drawn beneath it; items beyond maxStackCount are hidden.
package com.dalnobex.recycler.libs.stacklayoutmanager;

import android.support.v4.view.ViewCompat;
import android.view.View;

import com.dalnobex.recycler.libs.ChildTransformLayoutManager;

public class StackLayoutManager extends ChildTransformLayoutManager {
    private final Config config;

    public StackLayoutManager(Config config) {
        super(null, config.align == Align.LEFT || config.align == Align.RIGHT ? HORIZONTAL : VERTICAL,
                config.align == Align.RIGHT || config.align == Align.BOTTOM);
        this.config = config;
        scrollToPosition(config.initialStackCount);
    }

    @Override
    protected void transformChild(View child, float fromCenter) {
        int size = Math.max(1, getOrientation() == HORIZONTAL ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child));
        float items = Math.abs(fromCenter) / size;
        float stacked = Math.signum(fromCenter) * config.space * items;
        float pull = (stacked - fromCenter) * config.parallex;
        float scale = Math.max(config.secondaryScale, 1f - config.scaleRatio * items);
        if (getOrientation() == HORIZONTAL)
            child.setTranslationX(pull);
        else
            child.setTranslationY(pull);
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setAlpha(items > config.maxStackCount ? 0f : 1f);
        ViewCompat.setTranslationZ(child, -items);
    }
}
