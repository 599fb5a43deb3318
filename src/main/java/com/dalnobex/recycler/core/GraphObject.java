package com.dalnobex.recycler.core;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.dalnobex.recycler.libs.graphview.Graph;

/**
 * Wraps the graph shown by the GraphView recycler type (see PersianGraphView.setGraphObject).
 */
@BA.ShortName("GraphObject")
public class GraphObject extends AbsObjectWrapper<Graph> {
}
