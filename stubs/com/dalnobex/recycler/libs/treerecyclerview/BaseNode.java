// Stand-in for the tree recycler view library's node type: a tree node known by its id and its
// parent's id (pId). A node whose pId matches no other node's id is a root. B4A code creates
// nodes with Initialize and passes them in a List to SetupNodeList.
package com.dalnobex.recycler.libs.treerecyclerview;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

@BA.ShortName("BaseNode")
public class BaseNode {
    private int id;
    private int pId;
    final List<BaseNode> children = new ArrayList<>();

    public void Initialize(int id, int pId) {
        this.id = id;
        this.pId = pId;
    }

    public int getId() {
        return id;
    }

    public int getPId() {
        return pId;
    }

    /**
     * Known once the node is part of a list given to an adapter's setupList.
     */
    public boolean hasChild() {
        return !children.isEmpty();
    }
}
