package com.dalnobex.recycler.holder;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.dalnobex.recycler.libs.swipedeletview.SwipeMenuLayout;

/**
 * Holder of a swipe-menu row. The layout's first child is the row itself (CreatePanel, whose views
 * raise OnItemClick) and its second child the menu the swipe reveals (ContentPanel, OnContentClick).
 */
@BA.Hide
public class B4ASwipeHolder extends RecyclerView.ViewHolder {
    public PanelWrapper ContentPanel = new PanelWrapper();
    public PanelWrapper CreatePanel = new PanelWrapper();

    public B4ASwipeHolder(SwipeMenuLayout swipeMenuLayout) {
        super(swipeMenuLayout);
        // Child order is fixed: index 0 is the row and index 1 the menu. A child that is not a
        // ViewGroup throws ClassCastException here; a missing one leaves its panel wrapping null.
        CreatePanel.setObject((ViewGroup) swipeMenuLayout.getChildAt(0));
        ContentPanel.setObject((ViewGroup) swipeMenuLayout.getChildAt(1));
    }
}
