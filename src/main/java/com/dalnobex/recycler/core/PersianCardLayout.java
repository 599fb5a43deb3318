package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;

/**
 * Settings of the card layout manager.
 */
@BA.ShortName("PersianCardLayout")
public class PersianCardLayout extends MapSettings {
    /**
     * A card fades as it is dragged across the screen.
     */
    public void changealphainswiping() {
        // Only a true flag is stored. There is no call that turns the fade off again.
        map.Put(Constant.changealphainswiping, true);
    }

    /**
     * Returns the map itself, so later setter calls still show in it.
     */
    public Map getCardLayoutMap() {
        return map;
    }
}
