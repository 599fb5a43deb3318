/*
 * Second builder step: each method writes a key into the map shared with ItemLayoutType and
 * RecyclerLayout, mostly as a true flag, and returns this so that calls chain. getRecyclerView
 * passes the same map on to the next step. Keys are only added, never removed, so a choice made
 * earlier in a chain cannot be undone by a later call.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;

/**
 * Builder step for orientation, direction and the layout manager. Only one layout manager
 * applies; RecyclerLayout checks them in the order grid, list, staggered grid, card, sticky
 * header, carousel, flexbox, fan, vega, turn, view pager, ladder, stack, picker.
 */
@BA.ShortName("LayoutManagerType")
public class LayoutManagerType {
    private final RecyclerLayout recyclerLayout;
    private final Map map;

    /**
     * Package-private, so this step is reached only from ItemLayoutType, which has already stored
     * the layout type in the map.
     */
    LayoutManagerType(RecyclerLayout recyclerLayout, Map map) {
        this.recyclerLayout = recyclerLayout;
        this.map = map;
    }

    public LayoutManagerType Horizontal() {
        return put(Constant.Horizontal);
    }

    public LayoutManagerType RTL() {
        return put(Constant.RTL);
    }

    public LayoutManagerType ReverseLayout() {
        return put(Constant.ReverseLayout);
    }

    public LayoutManagerType StackFromEnd() {
        return put(Constant.StackFromEnd);
    }

    public LayoutManagerType ListView() {
        return put(Constant.ListView);
    }

    /**
     * A grid wins over a list when both are chosen.
     */
    public LayoutManagerType GridView(int spanCount) {
        // GridView and StaggeredGridView write the same SpanCount key, so the span count is
        // whichever was given last.
        map.Put(Constant.SpanCount, spanCount);
        return put(Constant.GridView);
    }

    public LayoutManagerType StaggeredGridView(int spanCount) {
        map.Put(Constant.SpanCount, spanCount);
        return put(Constant.StaggeredGridView);
    }

    public LayoutManagerType CardLayout() {
        return put(Constant.cardlayout);
    }

    public LayoutManagerType StickyHeader() {
        return put(Constant.StickyHeader);
    }

    /**
     * circleLayout makes the carousel loop around.
     */
    public LayoutManagerType CarouselLayout(boolean circleLayout) {
        // CarouselLayout(false) writes nothing for circleLayout, so an earlier call with true
        // still stands.
        if (circleLayout)
            put(Constant.circleLayout);
        return put(Constant.CarouselLayout);
    }

    public LayoutManagerType FlexboxLayoutManager() {
        return put(Constant.FlexboxLayoutManager);
    }

    public LayoutManagerType FanLayoutManager() {
        return put(Constant.FanLayoutManager);
    }

    public LayoutManagerType VegaLayoutManager() {
        return put(Constant.VegaLayoutManager);
    }

    public LayoutManagerType TurnLayoutManager() {
        return put(Constant.TurnLayoutManager);
    }

    public LayoutManagerType ViewPagerLayoutManager() {
        return put(Constant.ViewPagerLayoutManager);
    }

    public LayoutManagerType LadderLayoutManager() {
        return put(Constant.LadderLayoutManager);
    }

    public LayoutManagerType StackLayoutManager() {
        return put(Constant.StackLayoutManager);
    }

    public LayoutManagerType PickerLayoutManager() {
        return put(Constant.PickerLayoutManager);
    }

    /**
     * The map is passed on, not copied, so the next step adds to the same settings.
     */
    public RecyclerViewType getRecyclerView() {
        return new RecyclerViewType(recyclerLayout, map);
    }

    /**
     * Every flag is stored as true; none of these methods ever stores false.
     */
    private LayoutManagerType put(String key) {
        map.Put(key, true);
        return this;
    }
}
