package com.dalnobex.recycler.enums;

/**
 * Kinds of item layout and of recycler a RecyclerLayout can be built with.
 */
public class enums {
    public enum LayoutType {
        B4A, XML
    }

    public enum RecyclerType {
        /**
         * RecyclerType stores one of these under the recyclertype key; its AutoPlay method maps to
         * AoutoPlay.
         */
        NormalRecycler, FASTSCROLL, INDEXRECYCLER, DiscreteScrollView, AoutoPlay, TreeView, GraphView
    }
}
