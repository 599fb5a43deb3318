package com.dalnobex.recycler.views;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Panel wrapper around the item views the adapters create and hand to the B4A subs.
 */
@BA.Hide
public class PersianPanelWrapper extends PanelWrapper {
}
