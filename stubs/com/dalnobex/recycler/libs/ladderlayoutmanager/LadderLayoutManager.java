// Stand-in for the ladder layout manager: a linear list of items sized by itemHeightWidthRatio
// (height = width * ratio) that shrink towards scale and, past vanishOffset, fade while they
// scroll out over the start edge; a ChildDecorateHelper adds the depth. Child peek size and the
// maximum layout count are accepted without effect: every visible item is laid out in full.
package com.dalnobex.recycler.libs.ladderlayoutmanager;

import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.dalnobex.recycler.libs.ChildTransformLayoutManager;

public class LadderLayoutManager extends ChildTransformLayoutManager {
    private final float itemHeightWidthRatio, scale;
    private float vanishOffset;
    private ChildDecorateHelper decorateHelper;
    private final Rect decorInsets = new Rect();

    /**
     * Decorates a child; shown is 1 while the child is fully inside the list and falls to 0 as
     * it scrolls out over the start edge.
     */
    public interface ChildDecorateHelper {
        void decorateChild(View child, float shown);
    }

    public static class DefaultChildDecorateHelper implements ChildDecorateHelper {
        private final float maxElevation;

        public DefaultChildDecorateHelper(float maxElevation) {
            this.maxElevation = maxElevation;
        }

        @Override
        public void decorateChild(View child, float shown) {
            ViewCompat.setElevation(child, maxElevation * shown);
        }
    }

    public LadderLayoutManager(float itemHeightWidthRatio, float scale, int orientation) {
        super(null, orientation, false);
        this.itemHeightWidthRatio = itemHeightWidthRatio;
        this.scale = scale;
    }

    /**
     * Ignored in this stub. In the library, this sets how much of each stacked child stays in
     * view.
     */
    public void setChildPeekSize(int childPeekSize) {
    }

    /**
     * Ignored here; the library lays out at most this many items.
     */
    public void setMaxItemLayoutCount(int maxItemLayoutCount) {
    }

    public void setVanishOffset(float vanishOffset) {
        this.vanishOffset = vanishOffset;
    }

    public void setChildDecorateHelper(ChildDecorateHelper decorateHelper) {
        this.decorateHelper = decorateHelper;
    }

    public void setReverse(boolean reverse) {
        setReverseLayout(reverse);
    }

    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        // Keeps the child's decoration insets current; the size itself is fixed by the ratio.
        calculateItemDecorationsForChild(child, decorInsets);
        int width, height;
        if (getOrientation() == VERTICAL) {
            width = getWidth() - getPaddingLeft() - getPaddingRight();
            height = Math.round(width * itemHeightWidthRatio);
        } else {
            height = getHeight() - getPaddingTop() - getPaddingBottom();
            width = Math.round(height / itemHeightWidthRatio);
        }
        child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(0, height), View.MeasureSpec.EXACTLY));
    }

    @Override
    protected void transformChild(View child, float fromCenter) {
        boolean vertical = getOrientation() == VERTICAL;
        int hidden = vertical ? getPaddingTop() - getDecoratedTop(child) : getPaddingLeft() - getDecoratedLeft(child);
        int size = vertical ? getDecoratedMeasuredHeight(child) : getDecoratedMeasuredWidth(child);
        float gone = hidden <= 0 ? 0f : Math.min(1f, hidden / (float) Math.max(1, size));
        float childScale = 1f - (1f - scale) * gone;
        child.setScaleX(childScale);
        child.setScaleY(childScale);
        child.setAlpha(gone <= vanishOffset ? 1f : 1f - (gone - vanishOffset) / (1f - vanishOffset));
        if (decorateHelper != null)
            decorateHelper.decorateChild(child, 1f - gone);
    }
}
