/*
 * Collects the turn layout values in the inherited map; withRotate stores only a true flag, while
 * gravity, orientation, radius and peek distance are ints stored as given and overwritten by any
 * later call.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;

/**
 * Settings of the turn layout manager.
 */
@BA.ShortName("PersianTurnLayout")
public class PersianTurnLayout extends MapSettings {
    public void withRotate() {
        map.Put(Constant.withRotate, true);
    }

    public void withGravity(int value) {
        map.Put(Constant.withGravity, value);
    }

    public void withOrientation(int value) {
        map.Put(Constant.withOrientation, value);
    }

    public void withRadius(int value) {
        map.Put(Constant.withRadius, value);
    }

    public void withPeekDistance(int value) {
        map.Put(Constant.withPeekDistance, value);
    }

    public Map getMap() {
        return map;
    }
}
