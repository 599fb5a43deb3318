package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;

/**
 * Settings of the carousel layout manager.
 */
@BA.ShortName("PersianCarousel")
public class PersianCarousel extends MapSettings {
    public void ZoomEffect() {
        // A flag only. It is present or absent, never false.
        map.Put(Constant.ZoomEffect, true);
    }

    /**
     * Scrolling settles with an item in the centre.
     */
    public void SsrollCenter() {
        map.Put(Constant.SsrollCenter, true);
    }

    /**
     * Returns the live map, not a snapshot.
     */
    public Map getMap() {
        return map;
    }
}
