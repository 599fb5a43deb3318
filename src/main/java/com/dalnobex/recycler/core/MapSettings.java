package com.dalnobex.recycler.core;

import anywheresoftware.b4a.objects.collections.Map;

/**
 * Base of the settings objects: one initialized map that the setters fill and RecyclerLayout
 * reads when it sets the matching feature up.
 */
abstract class MapSettings {
    final Map map = new Map();

    MapSettings() {
        // A B4A Map must be initialized before Put. Doing it here lets every setter write straight
        // away.
        map.Initialize();
    }
}
