package com.dalnobex.recycler.utils;

import anywheresoftware.b4a.BA;

/**
 * Resolves a resource of the app (for example an item layout) from its type and name.
 */
public class Getid {
    /**
     * Returns 0 when the app has no resource of that type and name, or when no name is given (the
     * designer's graph view names no node layout).
     */
    public int getResourceId(String type, String name) {
        // getIdentifier takes name, type and package in that order, unlike this method's type,
        // name.
        return name == null ? 0 : BA.applicationContext.getResources().getIdentifier(name, type, BA.packageName);
    }
}
