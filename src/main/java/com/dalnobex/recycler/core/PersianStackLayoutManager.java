/*
 * Gathers the stack layout values in the inherited map; each with-method overwrites one key with
 * the value as given, and getMap returns the map itself for RecyclerLayout to read.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;
import com.dalnobex.recycler.libs.stacklayoutmanager.Align;

/**
 * Settings of the stack layout manager; unset values keep the manager's defaults.
 */
@BA.ShortName("PersianStackLayoutManager")
public class PersianStackLayoutManager extends MapSettings {
    public void withAlign(Align value) {
        // The Align value is stored as the object passed in, with no null check here.
        map.Put(Constant.withAlign, value);
    }

    public void withmaxStackCount(int value) {
        map.Put(Constant.withmaxStackCount, value);
    }

    public void withinitialStackCount(int value) {
        map.Put(Constant.withinitialStackCount, value);
    }

    public void withspace(int value) {
        map.Put(Constant.withspace, value);
    }

    /**
     * The scale and parallax values are floats kept unchanged; nothing here checks their range.
     */
    public void withsecondaryScale(float value) {
        map.Put(Constant.withsecondaryScale, value);
    }

    public void withscaleRatio(float value) {
        map.Put(Constant.withscaleRatio, value);
    }

    public void withparallex(float value) {
        map.Put(Constant.withparallex, value);
    }

    public Map getMap() {
        return map;
    }
}
