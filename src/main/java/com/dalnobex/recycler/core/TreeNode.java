package com.dalnobex.recycler.core;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.dalnobex.recycler.libs.treerecyclerview.BaseNode;

/**
 * Wraps a tree node for the tree events and the node calls of PersianRecyclerLayout.
 */
@BA.ShortName("TreeNode")
public class TreeNode extends AbsObjectWrapper<BaseNode> {
}
