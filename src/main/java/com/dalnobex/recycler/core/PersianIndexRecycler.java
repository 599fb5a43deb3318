/*
 * Keeps the index bar and preview options in the inherited map, mixing int sizes, a float
 * transparency, boolean visibilities, and string colours and font name, each as its setter takes
 * it. Every call overwrites its key, and getMap returns the map itself.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;

/**
 * Settings of the alphabet index bar of the IndexRecycler type. Colours are colour strings such
 * as "#FF0000".
 */
@BA.ShortName("PersianIndexRecycler")
public class PersianIndexRecycler extends MapSettings {
    public void setIndexTextSize(int value) {
        map.Put(Constant.IndexTextSize, value);
    }

    public void setIndexBarColor(String value) {
        map.Put(Constant.IndexBarColor, value);
    }

    public void setIndexBarTextColor(String value) {
        map.Put(Constant.IndexBarTextColor, value);
    }

    public void setIndexBarCornerRadius(int value) {
        map.Put(Constant.IndexBarCornerRadius, value);
    }

    /**
     * Stored as the float given, with no clamp to any range.
     */
    public void setIndexBarTransparentValue(float value) {
        map.Put(Constant.IndexBarTransparentValue, value);
    }

    /**
     * The visibility setters store false as well as true, so they can turn a part off, unlike the
     * flag-only methods of the other settings classes.
     */
    public void setIndexBarHighLateTextVisibility(boolean value) {
        map.Put(Constant.IndexBarHighLateTextVisibility, value);
    }

    public void setIndexbarHighLateTextColor(String value) {
        map.Put(Constant.IndexbarHighLateTextColor, value);
    }

    public void setIndexBarVisibility(boolean value) {
        map.Put(Constant.IndexBarVisibility, value);
    }

    public void setPreviewVisibility(boolean value) {
        map.Put(Constant.PreviewVisibility, value);
    }

    public void setPreviewPadding(int value) {
        map.Put(Constant.PreviewPadding, value);
    }

    public void setIndexbarWidth(int value) {
        map.Put(Constant.IndexbarWidth, value);
    }

    /**
     * Width and margin are ints stored unchanged; no unit conversion happens here.
     */
    public void setIndexbarMargin(int value) {
        map.Put(Constant.IndexbarMargin, value);
    }

    /**
     * The font file must be in the assets.
     */
    public void setTypeface(String value) {
        map.Put(Constant.Typeface, value);
    }

    public Map getMap() {
        return map;
    }
}
