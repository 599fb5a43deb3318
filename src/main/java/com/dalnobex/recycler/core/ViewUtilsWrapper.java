package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;

/**
 * View utilities object handed out by PersianRecyclerLayout.getPrViewUtils.
 */
@BA.ShortName("PersianViewUtils")
public class ViewUtilsWrapper {
    /**
     * Both arguments are ignored; the object keeps no state.
     */
    public ViewUtilsWrapper(BA ba, String eventName) {
    }
}
