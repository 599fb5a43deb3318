// Stand-in for the fan layout manager: a horizontal row of items tilted like a fan by their
// distance from the centre. A selected item is lifted and centred, and once straightened it stands
// upright until it is deselected.
package com.dalnobex.recycler.libs.fanlayoutmanager;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalnobex.recycler.libs.ChildTransformLayoutManager;

public class FanLayoutManager extends ChildTransformLayoutManager {
    private final FanLayoutManagerSettings settings;
    private int selected = RecyclerView.NO_POSITION;
    private boolean straightened;

    public FanLayoutManager(Context context, FanLayoutManagerSettings settings) {
        super(context, HORIZONTAL, false);
        this.settings = settings;
    }

    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        super.measureChildWithMargins(child, widthUsed, heightUsed);
        if (settings.viewHeightPx > 0)
            child.measure(View.MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(settings.viewHeightPx, View.MeasureSpec.EXACTLY));
    }

    @Override
    protected void transformChild(View child, float fromCenter) {
        boolean isSelected = getPosition(child) == selected;
        child.setPivotX(child.getWidth() / 2f);
        child.setPivotY(settings.fanRadius ? child.getHeight() * 3f : child.getHeight() / 2f);
        child.setRotation(isSelected && straightened ? 0f : settings.angleItemBounce * fromCenter / Math.max(1, child.getWidth()));
        child.setTranslationY(isSelected ? -child.getHeight() / 10f : 0f);
    }

    public int getSelectedItemPosition() {
        return selected;
    }

    public void switchItem(RecyclerView recyclerView, int position) {
        selected = position;
        straightened = false;
        View view = findViewByPosition(position);
        if (view != null)
            recyclerView.smoothScrollBy(Math.round(offsetFromCenter(view)), 0);
        else
            recyclerView.smoothScrollToPosition(position);
        transformChildren();
    }

    public boolean isSelectedItemStraightened() {
        return straightened;
    }

    public void straightenSelectedItem(Animator.AnimatorListener listener) {
        straightened = true;
        View view = findViewByPosition(selected);
        if (view != null)
            view.animate().rotation(0f).setListener(listener).start();
    }

    public void deselectItem() {
        selected = RecyclerView.NO_POSITION;
        straightened = false;
        transformChildren();
    }
}
