package com.dalnobex.recycler.core;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;

/**
 * Last builder step: snapping, dividers, swipe, scroll bar, scroll listener and pull to refresh,
 * then Build.
 */
@BA.ShortName("RecyclerViewType")
public class RecyclerViewType {
    private final RecyclerLayout recyclerLayout;
    /**
     * Shared with the earlier steps and never copied, so every setter adds to the map that Build
     * passes on.
     */
    private final Map map;

    RecyclerViewType(RecyclerLayout recyclerLayout, Map map) {
        this.recyclerLayout = recyclerLayout;
        this.map = map;
    }

    public RecyclerViewType LinearSnap() {
        return put(Constant.LinearSnap);
    }

    /**
     * gravity is one of the GRAVITY_ constants of PersianRecyclerLayout.
     */
    public RecyclerViewType GravitySnap(int gravity, boolean enableSnapLastItem) {
        // Both snap methods write the same gravity and enableSnapLastItem keys. Calling both
        // leaves both flags set, with the values of the last call.
        snapGravity(gravity, enableSnapLastItem);
        return put(Constant.GravitySnap);
    }

    public RecyclerViewType GravityPagerSnap(int gravity, boolean enableSnapLastItem) {
        snapGravity(gravity, enableSnapLastItem);
        return put(Constant.GravityPagerSnap);
    }

    /**
     * Rows become swipe menus: onCreateViewHolder must return the swipe menu layout.
     */
    public RecyclerViewType SwipeLayout() {
        return put(Constant.SwipeLayout);
    }

    /**
     * A left or right swipe raises onSwiped with the item position.
     */
    public RecyclerViewType withSwipeToDismissEnable() {
        return put(Constant.withSwipeToDismissEnable);
    }

    /**
     * oriantation is Oriantation_Horizontal or Oriantation_Vertical.
     */
    public RecyclerViewType DefaultDividier(int oriantation) {
        map.Put(Constant.DividierOriantation, oriantation);
        return put(Constant.DefaultDividier);
    }

    /**
     * Unlike DefaultDividier this sets no true flag, only the drawable. Both share
     * DividierOriantation, so the orientation of the last call wins.
     */
    public RecyclerViewType CustomDividier(Drawable divider, int oriantation) {
        map.Put(Constant.DividierOriantation, oriantation);
        map.Put(Constant.CustomDividier, divider);
        return this;
    }

    /**
     * Every scroll raises onRecyclerScroll(dy, isFirstItemVisible, isLastItemVisible).
     */
    public RecyclerViewType withScrollListener() {
        return put(Constant.withScrollListener);
    }

    /**
     * position is one of the SCROLLBAR_POSITION_ constants.
     */
    public RecyclerViewType ScrollBarEnabled(boolean enabled, int position) {
        // The position is stored even when enabled is false.
        map.Put(Constant.ScrollBarEnabled, enabled);
        map.Put(Constant.SCROLLBAR_POSITION, position);
        return this;
    }

    public RecyclerViewType ScrollBarColor(int color) {
        map.Put(Constant.ScrollBarColor, color);
        return this;
    }

    /**
     * A duration above 0 ms makes the scroll bar fade out after scrolling.
     */
    public RecyclerViewType ScrollBarFadeDuration(int duration) {
        map.Put(Constant.ScrollBarFadeDuration, duration);
        return this;
    }

    /**
     * Wraps the list in a pull-to-refresh layout that raises onRefresh.
     */
    public RecyclerViewType RefreshLayout() {
        return put(Constant.refreshlayout);
    }

    /**
     * Applies the options to the RecyclerLayout; ShowRecycler may be called afterwards.
     */
    public void Build() {
        // Each call passes the same map, holding every option set so far, to InnerInitialize
        // again.
        map.Put(Constant.Builded, true);
        recyclerLayout.InnerInitialize(map);
    }

    private void snapGravity(int gravity, boolean enableSnapLastItem) {
        map.Put(Constant.gravity, gravity);
        map.Put(Constant.enableSnapLastItem, enableSnapLastItem);
    }

    /**
     * Options are only ever set to true; no step removes one.
     */
    private RecyclerViewType put(String key) {
        map.Put(key, true);
        return this;
    }
}
