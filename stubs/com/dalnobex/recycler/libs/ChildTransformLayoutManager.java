// Shared base of the layout-manager stand-ins under libs.*: a plain LinearLayoutManager that
// hands every child its distance from the centre after each layout and scroll, so each
// stand-in can apply its look (scale, alpha, rotation, translation) to it.
package com.dalnobex.recycler.libs;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ChildTransformLayoutManager extends LinearLayoutManager {

    protected ChildTransformLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * fromCenter is the signed distance in px between the child's centre and the parent's centre
     * along the scroll axis.
     */
    protected abstract void transformChild(View child, float fromCenter);

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    protected void transformChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            transformChild(child, offsetFromCenter(child));
        }
    }

    public float offsetFromCenter(View child) {
        if (getOrientation() == HORIZONTAL)
            return (getDecoratedLeft(child) + getDecoratedRight(child) - getWidth()) / 2f;
        return (getDecoratedTop(child) + getDecoratedBottom(child) - getHeight()) / 2f;
    }

    /**
     * The view nearest to the centre, or null without children.
     */
    public View findCenterChild() {
        View best = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (best == null || Math.abs(offsetFromCenter(child)) < Math.abs(offsetFromCenter(best)))
                best = child;
        }
        return best;
    }
}
