// Shared by the GravitySnapHelper and GravityPagerSnapHelper stand-ins: finds the child nearest to
// the chosen edge and the distance that brings it there. START/END follow the layout direction
// (the manager's isLayoutRTL, so a forced-RTL LinearLayoutManager snaps to the right edge).
package com.dalnobex.recycler.libs.snap;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import java.lang.reflect.Method;

final class GravityDelegate {
    /**
     * LinearLayoutManager.isLayoutRTL, looked up once; null when it cannot be reached.
     */
    private static final Method IS_LAYOUT_RTL = findIsLayoutRtl();

    private final int gravity;
    private final boolean snapLastItem;

    GravityDelegate(int gravity, boolean snapLastItem) {
        this.gravity = gravity;
        this.snapLastItem = snapLastItem;
    }

    int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        out[layoutManager.canScrollHorizontally() ? 0 : 1] = distanceToEdge(helper(layoutManager), rightOrBottom(layoutManager), targetView);
        return out;
    }

    View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || layoutManager.getChildCount() == 0)
            return null;
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        // Without snapLastItem nothing snaps once the list is scrolled fully away from the edge:
        // the items at that end can no longer reach it.
        if (!snapLastItem && (snapsToEnd(linear) ? linear.findFirstCompletelyVisibleItemPosition() == 0
                : linear.findLastCompletelyVisibleItemPosition() == linear.getItemCount() - 1))
            return null;
        OrientationHelper helper = helper(linear);
        boolean rightOrBottom = rightOrBottom(linear);
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < linear.getChildCount(); i++) {
            View child = linear.getChildAt(i);
            int distance = Math.abs(distanceToEdge(helper, rightOrBottom, child));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private static OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(layoutManager)
                : OrientationHelper.createVerticalHelper(layoutManager);
    }

    private static int distanceToEdge(OrientationHelper helper, boolean rightOrBottom, View view) {
        return rightOrBottom ? helper.getDecoratedEnd(view) - helper.getEndAfterPadding()
                : helper.getDecoratedStart(view) - helper.getStartAfterPadding();
    }

    private boolean rightOrBottom(RecyclerView.LayoutManager layoutManager) {
        return snapsToEnd(layoutManager) != (layoutManager.canScrollHorizontally() && isRtl(layoutManager));
    }

    /**
     * True when the edge is the layout's end (right in LTR, left in RTL, bottom).
     */
    private boolean snapsToEnd(RecyclerView.LayoutManager layoutManager) {
        boolean rtl = isRtl(layoutManager);
        switch (gravity) {
            case Gravity.END:
            case Gravity.BOTTOM:
                return true;
            case Gravity.RIGHT:
                return !rtl;
            case Gravity.LEFT:
                return rtl;
            default:
                return false;
        }
    }

    private static Method findIsLayoutRtl() {
        try {
            Method method = LinearLayoutManager.class.getDeclaredMethod("isLayoutRTL");
            method.setAccessible(true);
            return method;
        } catch (Exception ignored) {
            return null;
        }
    }

    private static boolean isRtl(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager && IS_LAYOUT_RTL != null) {
            try {
                return (boolean) IS_LAYOUT_RTL.invoke(layoutManager);
            } catch (Exception ignored) {
            }
        }
        return layoutManager.getLayoutDirection() == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
