package com.dalnobex.recycler.core;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.dalnobex.recycler.libs.graphview.Node;

/**
 * Wraps a graph node for the graph bind and click events.
 */
@BA.ShortName("GraphNodeObject")
public class GraphNodeObject extends AbsObjectWrapper<Node> {
}
