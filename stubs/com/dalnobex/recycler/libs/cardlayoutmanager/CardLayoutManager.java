// Stand-in for the card layout manager: the items form a centred pile, the first not yet swiped
// card on top and up to two smaller ones showing beneath it. CardSnapHelper swipes the top card
// away; the pile then starts at the next item.
package com.dalnobex.recycler.libs.cardlayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class CardLayoutManager extends RecyclerView.LayoutManager {
    private static final int SHOWN_CARDS = 3;
    int topPosition;
    OnCardSwipeListener listener;

    public void setOnCardSwipeListener(OnCardSwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        topPosition = Math.min(topPosition, state.getItemCount());
        // The lowest card is added first, so the top card is drawn last.
        for (int position = Math.min(state.getItemCount(), topPosition + SHOWN_CARDS) - 1; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            int width = getDecoratedMeasuredWidth(card);
            int height = getDecoratedMeasuredHeight(card);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(card, left, top, left + width, top + height);
            float scale = 1f - 0.05f * (position - topPosition);
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setAlpha(1f);
        }
    }

    /**
     * The top card left the pile.
     */
    void swipedAway() {
        topPosition++;
        requestLayout();
    }
}
