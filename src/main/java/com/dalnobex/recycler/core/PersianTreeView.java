/*
 * Holds one option, the auto tree switch, in the inherited map; SetIsAutoTree stores false as well
 * as true, and getMap returns the map itself.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;

/**
 * Settings of the TreeView recycler type.
 */
@BA.ShortName("PersianTreeView")
public class PersianTreeView extends MapSettings {
    public void SetIsAutoTree(boolean value) {
        map.Put(Constant.SetIsAutoTree, value);
    }

    public Map getMap() {
        return map;
    }
}
