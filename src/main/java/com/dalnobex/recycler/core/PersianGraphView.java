package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;

/**
 * Settings of the GraphView recycler type. A graph and one of the two algorithms must be set
 * before ShowRecycler.
 */
@BA.ShortName("PersianGraphView")
public class PersianGraphView extends MapSettings {
    public void setGraphObject(GraphObject graph) {
        // The wrapper is stored, not the graph inside it.
        map.Put(Constant.GraphObject, graph);
    }

    /**
     * Lays the graph out as a tree; orientation is one of the tree configuration's orientations.
     */
    public void BuchheimWalkerAlgorithm(int siblingSeparation, int levelSeparation, int subtreeSeparation, int orientation) {
        map.Put(Constant.siblingSeparation, siblingSeparation);
        map.Put(Constant.levelSeparation, levelSeparation);
        map.Put(Constant.subtreeSeparation, subtreeSeparation);
        map.Put(Constant.orientation, orientation);
        // A single Algorithm key holds the choice, so a later call to the other algorithm replaces
        // it. The separation values stay in the map either way.
        map.Put(Constant.Algorithm, "BuchheimWalkerAlgorithm");
    }

    /**
     * Lays the graph out with the Fruchterman-Reingold force-directed algorithm.
     */
    public void FruchterAlgorithm() {
        // Needs no parameters and leaves any earlier Buchheim-Walker values in the map.
        map.Put(Constant.Algorithm, "FruchterAlgorithm");
    }

    public void setUseMaxSize(boolean useMaxSize) {
        // Stored as given, false included.
        map.Put(Constant.UseMaxSize, useMaxSize);
    }

    public void setLineColor(int color) {
        map.Put(Constant.LineColor, color);
    }

    public void setLineThickness(int thickness) {
        map.Put(Constant.LineThickness, thickness);
    }

    public Map getMap() {
        return map;
    }
}
