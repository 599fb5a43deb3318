/*
 * Holds the picker layout choices in the inherited map; withReverseLayout, withChangeAlpha and
 * withSnapHelper store only true flags, while the orientation and the two scale-down values are
 * stored as given.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;

/**
 * Settings of the picker layout manager.
 */
@BA.ShortName("PersianPickerLayoutManager")
public class PersianPickerLayoutManager extends MapSettings {
    public void withReverseLayout() {
        map.Put(Constant.withReverseLayout, true);
    }

    public void withOrientation(int value) {
        map.Put(Constant.withOrientation, value);
    }

    public void withChangeAlpha() {
        map.Put(Constant.withChangeAlpha, true);
    }

    /**
     * The scale-down values are floats stored unchanged, with no range check here.
     */
    public void withScaleDownBy(float value) {
        map.Put(Constant.withScaleDownBy, value);
    }

    public void withScaleDownDistance(float value) {
        map.Put(Constant.withScaleDownDistance, value);
    }

    public void withSnapHelper() {
        map.Put(Constant.withSnapHelper, true);
    }

    public Map getMap() {
        return map;
    }
}
