package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;
import com.dalnobex.recycler.enums.enums;

/**
 * First step of the builder chain returned by RecyclerLayout.Builder: picks the recycler type.
 * Every step of the chain writes its option into one map, which Build hands to RecyclerLayout.
 */
@BA.ShortName("RecyclerType")
public class RecyclerType {
    private final RecyclerLayout recyclerLayout;
    /**
     * One map serves the whole chain. It is passed by reference to each next step and finally to
     * InnerInitialize, so every option ends up in it.
     */
    private final Map map = new Map();

    RecyclerType(RecyclerLayout recyclerLayout) {
        this.recyclerLayout = recyclerLayout;
        map.Initialize();
    }

    public ItemLayoutType NormalRecycler() {
        return type(enums.RecyclerType.NormalRecycler);
    }

    public ItemLayoutType FastScroll() {
        return type(enums.RecyclerType.FASTSCROLL);
    }

    public ItemLayoutType IndexRecycler() {
        return type(enums.RecyclerType.INDEXRECYCLER);
    }

    public ItemLayoutType DiscreteScrollView() {
        return type(enums.RecyclerType.DiscreteScrollView);
    }

    /**
     * direction is AutoPlay_LEFT or AutoPlay_RIGHT; timeInterval is in ms.
     */
    public ItemLayoutType AutoPlay(int direction, int timeInterval) {
        // Written before the type, so they are already in the map the next step receives.
        map.Put(Constant.Direction, direction);
        map.Put(Constant.TimeInterval, timeInterval);
        return type(enums.RecyclerType.AoutoPlay);
    }

    public ItemLayoutType TreeView() {
        return type(enums.RecyclerType.TreeView);
    }

    /**
     * layoutname is the XML layout of a node, used when the item layout kind is XML. The graph has
     * no RecyclerView, so build it without a layout manager or recycler view option.
     */
    public ItemLayoutType GraphView(String layoutname) {
        map.Put(Constant.layoutname, layoutname);
        return type(enums.RecyclerType.GraphView);
    }

    private ItemLayoutType type(enums.RecyclerType recyclerType) {
        // A second type call on the same object replaces recyclertype but keeps keys the first
        // call wrote, such as Direction or layoutname.
        map.Put(Constant.recyclertype, recyclerType);
        return new ItemLayoutType(recyclerLayout, map);
    }
}
