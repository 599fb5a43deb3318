/*
 * Stores the fan layout values in the inherited map, which getMap returns itself; withFanRadius
 * stores only a true flag, while the other two methods store the float given.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;

/**
 * Settings of the fan layout manager.
 */
@BA.ShortName("PersianFanLayoutManager")
public class PersianFanLayoutManager extends MapSettings {
    public void withAngleItemBounce(float value) {
        map.Put(Constant.withAngleItemBounce, value);
    }

    public void withFanRadius() {
        map.Put(Constant.withFanRadius, true);
    }

    public void withViewHeightDp(float value) {
        map.Put(Constant.withViewHeightDp, value);
    }

    public Map getMap() {
        return map;
    }
}
