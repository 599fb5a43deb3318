/*
 * Gathers the fast-scroll options in the inherited map, each setter overwriting one key with the
 * value as given and no range or null check. getFastScrollMap returns the map itself, so setters
 * called later still change what it holds.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;

/**
 * Settings of the FastScroll recycler type's thumb and popup.
 */
@BA.ShortName("PersianFastScroll")
public class PersianFastScroll extends MapSettings {
    /**
     * Colours here are int values, unlike the string colours of the index bar settings.
     */
    public void setPopupBgColor(int value) {
        map.Put(Constant.PopupBgColor, value);
    }

    /**
     * Stored under a key of its own, apart from the colour given to setThumbInactiveColor.
     */
    public void allowThumbInactiveColor(boolean value) {
        map.Put(Constant.allowThumbInactiveColor, value);
    }

    public void setAutoHideDelay(int value) {
        map.Put(Constant.AutoHideDelay, value);
    }

    public void setPopupTextColor(int value) {
        map.Put(Constant.PopupTextColor, value);
    }

    public void setFastScrollEnabled(boolean value) {
        map.Put(Constant.FastScrollEnabled, value);
    }

    public void setPopupTextSize(int value) {
        map.Put(Constant.PopupTextSize, value);
    }

    public void setAutoHideEnabled(boolean value) {
        map.Put(Constant.AutoHideEnabled, value);
    }

    /**
     * The font file must be in the assets.
     */
    public void setPopUpTypeface(String value) {
        // Only the file name is kept; nothing is loaded here.
        map.Put(Constant.PopUpTypeface, value);
    }

    /**
     * A flag only; nothing here can store false for it.
     */
    public void showScrollbar() {
        map.Put(Constant.showScrollbar, true);
    }

    public void setThumbColor(int value) {
        map.Put(Constant.ThumbColor, value);
    }

    public void setThumbInactiveColor(int value) {
        map.Put(Constant.ThumbInactiveColor, value);
    }

    public void setTrackColor(int value) {
        map.Put(Constant.TrackColor, value);
    }

    public void setPopupPosition(int value) {
        map.Put(Constant.PopupPosition, value);
    }

    public void setPopUpBackgroundSize(int value) {
        map.Put(Constant.PopUpBackgroundSize, value);
    }

    public Map getFastScrollMap() {
        return map;
    }
}
