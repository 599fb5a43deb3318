package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;
import com.dalnobex.recycler.enums.enums;

/**
 * Builder step that picks how item views are made: B4A panels filled by the subs, or XML layouts
 * named by the subs.
 */
@BA.ShortName("ItemLayoutType")
public class ItemLayoutType {
    private final RecyclerLayout recyclerLayout;
    private final Map map;

    ItemLayoutType(RecyclerLayout recyclerLayout, Map map) {
        this.recyclerLayout = recyclerLayout;
        this.map = map;
    }

    /**
     * Each choice returns the next builder step, which shares the same map.
     */
    public LayoutManagerType BALayout() {
        return type(enums.LayoutType.B4A);
    }

    public LayoutManagerType XML() {
        return type(enums.LayoutType.XML);
    }

    private LayoutManagerType type(enums.LayoutType layoutType) {
        // Calling both choices leaves the later one, since each overwrites the same key.
        map.Put(Constant.layouttype, layoutType);
        return new LayoutManagerType(recyclerLayout, map);
    }
}
