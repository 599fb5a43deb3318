/*
 * Stores the flexbox choices as plain ints in the inherited map, one key per setter, with no range
 * check here. The last call to a setter wins, and getMap hands out the map itself for
 * RecyclerLayout to read.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;

/**
 * Settings of the flexbox layout manager.
 */
@BA.ShortName("PersianFlexboxLayout")
public class PersianFlexboxLayout extends MapSettings {
    public void setAlignContent(int value) {
        map.Put(Constant.AlignContent, value);
    }

    public void setFlexDirection(int value) {
        map.Put(Constant.FlexDirection, value);
    }

    public void setFlexWrap(int value) {
        map.Put(Constant.FlexWrap, value);
    }

    public void setJustifyContent(int value) {
        map.Put(Constant.JustifyContent, value);
    }

    public void setMaxLine(int value) {
        map.Put(Constant.MaxLine, value);
    }

    public Map getMap() {
        return map;
    }
}
