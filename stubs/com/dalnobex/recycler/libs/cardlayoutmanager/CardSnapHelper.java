// Stand-in for the card layout manager's CardSnapHelper: lets the top card of a CardLayoutManager
// be dragged in any direction; released past half its size it flies off and leaves the pile,
// otherwise it settles back. Reports the drag and the fly-off to the manager's swipe listener.
package com.dalnobex.recycler.libs.cardlayoutmanager;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class CardSnapHelper {
    private static final int ALL = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ALL) {
            private RecyclerView.ViewHolder swiping;

            private CardLayoutManager manager(RecyclerView recyclerView) {
                return recyclerView.getLayoutManager() instanceof CardLayoutManager ? (CardLayoutManager) recyclerView.getLayoutManager() : null;
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                CardLayoutManager manager = manager(recyclerView);
                return manager != null && viewHolder.getAdapterPosition() == manager.topPosition ? ALL : 0;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (viewHolder != null)
                    swiping = viewHolder;
            }

            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                CardLayoutManager manager = manager(recyclerView);
                if (animationType == ItemTouchHelper.ANIMATION_TYPE_SWIPE_SUCCESS && swiping != null && manager != null && manager.listener != null)
                    manager.listener.onAnimOutStart(swiping.itemView, swiping.getAdapterPosition(), direction(animateDx, animateDy));
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                CardLayoutManager manager = manager(recyclerView);
                if (manager != null && manager.listener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    manager.listener.onSwipe(viewHolder.itemView, viewHolder.getAdapterPosition(), Math.round(dX), Math.round(dY));
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                CardLayoutManager manager = manager(recyclerView);
                if (manager == null)
                    return;
                if (manager.listener != null)
                    manager.listener.onAnimOutStop(viewHolder.itemView, viewHolder.getAdapterPosition(), direction);
                manager.swipedAway();
            }
        }).attachToRecyclerView(recyclerView);
    }

    private static int direction(float dx, float dy) {
        if (Math.abs(dx) >= Math.abs(dy))
            return dx > 0 ? ItemTouchHelper.RIGHT : ItemTouchHelper.LEFT;
        return dy > 0 ? ItemTouchHelper.DOWN : ItemTouchHelper.UP;
    }
}
