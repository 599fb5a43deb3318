/*
 * Holds the DiscreteScrollView choices in the map inherited from MapSettings. Each setter
 * overwrites its own key, so the last value given wins, and getMap returns that map itself for
 * RecyclerLayout to read.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;
import com.dalnobex.recycler.libs.discretescrollview.transform.Pivot;

/**
 * Settings of the DiscreteScrollView recycler type, applied after its adapter is set. The scale
 * values apply only once ItemTransformer is chosen.
 */
@BA.ShortName("PersianDiscreteScrollView")
public class PersianDiscreteScrollView extends MapSettings {
    public void setClampTransformProgressAfter(int value) {
        map.Put(Constant.ClampTransformProgressAfter, value);
    }

    public void setItemTransitionTimeMillis(int value) {
        map.Put(Constant.ItemTransitionTimeMillis, value);
    }

    public void setSlideOnFlingThreshold(int value) {
        map.Put(Constant.SlideOnFlingThreshold, value);
    }

    public void setOffscreenItems(int value) {
        map.Put(Constant.OffscreenItems, value);
    }

    public void setOverScrollEnabled(boolean value) {
        map.Put(Constant.OverScrollEnabled, value);
    }

    public void setSlideOnFling(boolean value) {
        map.Put(Constant.SlideOnFling, value);
    }

    /**
     * Stores only a flag; the scale and pivot values are kept under their own keys whether or not
     * this is called.
     */
    public void ItemTransformer() {
        map.Put(Constant.ItemTransformer, true);
    }

    public void setMaxScale(float value) {
        map.Put(Constant.maxsscale, value);
    }

    public void setMinScale(float value) {
        map.Put(Constant.minscal, value);
    }

    /**
     * The Pivot.X and Pivot.Y values are stored as the objects given, with no null check here.
     */
    public void setPivotX(Pivot.X value) {
        map.Put(Constant.pivot_X, value);
    }

    public void setPivotY(Pivot.Y value) {
        map.Put(Constant.pivot_Y, value);
    }

    public Map getMap() {
        return map;
    }
}
