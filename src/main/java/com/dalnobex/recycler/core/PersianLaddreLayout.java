/*
 * Collects the ladder layout values in the inherited map for RecyclerLayout to read through
 * getMap; each setter overwrites one key, and withReverseLayout only ever stores true.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;

/**
 * Settings of the ladder layout manager.
 */
@BA.ShortName("PersianLaddreLayout")
public class PersianLaddreLayout extends MapSettings {
    /**
     * The ladder, picker and turn settings use the same withOrientation and withReverseLayout
     * keys, but each object has its own map, so they do not clash.
     */
    public void withOrientation(int value) {
        map.Put(Constant.withOrientation, value);
    }

    public void withScale(float value) {
        map.Put(Constant.withScale, value);
    }

    public void withItemHeightWidthRatio(float value) {
        map.Put(Constant.withItemHeightWidthRatio, value);
    }

    /**
     * The peek size is in dp.
     */
    public void withChildPeekSize(int value) {
        map.Put(Constant.withChildPeekSize, value);
    }

    public void withMaxItemLayoutCount(int value) {
        map.Put(Constant.withMaxItemLayoutCount, value);
    }

    public void withVanishOffset(float value) {
        map.Put(Constant.withVanishOffset, value);
    }

    /**
     * The default and vertical decorate helper values use separate keys, so both can be set at
     * once.
     */
    public void withDefaultChildDecorateHelper(float value) {
        map.Put(Constant.withDefaultChildDecorateHelper, value);
    }

    public void withVerticalChildDecorateHelper(float value) {
        map.Put(Constant.withVerticalChildDecorateHelper, value);
    }

    public void withReverseLayout() {
        map.Put(Constant.withReverseLayout, true);
    }

    public Map getMap() {
        return map;
    }
}
