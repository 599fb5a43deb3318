/*
 * Shows tree nodes through a base tree adapter and hands each row to B4A subs. The create sub
 * fills an empty panel, and the bind sub gets that panel together with the row's node wrapped in a
 * TreeNode. Because the adapter registers itself as its own listener, the base class's expand,
 * collapse and last-node click callbacks come back here and are raised as B4A events with the
 * wrapped node and its adapter position.
 */
package com.dalnobex.recycler.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import com.dalnobex.recycler.core.TreeNode;
import com.dalnobex.recycler.libs.treerecyclerview.BaseNode;
import com.dalnobex.recycler.libs.treerecyclerview.BaseTreeAdapter;
import com.dalnobex.recycler.utils.EventsClass;
import com.dalnobex.recycler.views.PersianPanelWrapper;

/**
 * Acts as its own item listener, so the base class's node callbacks are turned into B4A events.
 */
public class TreeB4AAdapter extends BaseTreeAdapter<BaseNode, TreeB4AAdapter.BAHolder> implements BaseTreeAdapter.OnItemClickListener<BaseNode> {
    protected BA ba;
    private String Eventname;

    public TreeB4AAdapter(BA ba, String Eventname) {
        this.ba = ba;
        this.Eventname = Eventname.toLowerCase(BA.cul);
        // Must run in the constructor so that expand, collapse and last-node callbacks reach this
        // class from the first interaction.
        setListener(this);
    }

    @NonNull
    @Override
    public BAHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The create sub receives the empty BALayout to fill, and BAHolder keeps the wrapper for
        // later binds.
        PersianPanelWrapper my_PanelWrapper = new PersianPanelWrapper();
        my_PanelWrapper.setObject(new BALayout(parent.getContext()));
        ba.raiseEvent(this, Eventname + EventsClass.onCreateViewHolder, my_PanelWrapper.getObject(), viewType);
        return new BAHolder(my_PanelWrapper);
    }

    @Override
    public void onBindViewHolder(@NonNull BAHolder holder, int position) {
        // Lets the base tree adapter bind first, before the B4A sub sees the row.
        super.onBindViewHolder(holder, position);
        TreeNode treeNode = new TreeNode();
        // Wraps the node at the holder's current position, since the sub works with TreeNode
        // rather than BaseNode.
        treeNode.setObject(getItem(holder.getAdapterPosition()));
        ba.raiseEvent(this,Eventname + EventsClass.onBindNodeViewHolder, holder.panel.getObject(), treeNode , holder.getAdapterPosition(), getItemViewType(holder.getAdapterPosition()));
    }

    @BA.Hide
    class BAHolder extends BaseTreeAdapter<BaseNode, BAHolder>.ExpandableHolder {
        PersianPanelWrapper panel;

        BAHolder(@NonNull PersianPanelWrapper my_PanelWrapper) {
            super(my_PanelWrapper.getObject());
            panel = my_PanelWrapper;
        }
    }

    /**
     * Each callback builds a fresh TreeNode around the given item and raises the matching event
     * with that node and adapter position.
     */
    @Override
    public void onItemExpand(BaseNode item, int adapterPosition) {
        TreeNode treeNode = new TreeNode();
        treeNode.setObject(item);
        ba.raiseEvent(this, Eventname + EventsClass.onNodeItemExpand,treeNode ,adapterPosition);
    }

    @Override
    public void onItemCollapsed(BaseNode item, int adapterPosition) {
        TreeNode treeNode = new TreeNode();
        treeNode.setObject(item);
        ba.raiseEvent(this, Eventname + EventsClass.onNodeItemCollapsed,treeNode ,adapterPosition);
    }

    /**
     * Forwards a click on a last-level node the same way expand and collapse are forwarded.
     */
    @Override
    public void onLastTreeNodeItemClick(BaseNode item, int adapterPosition) {
        TreeNode treeNode = new TreeNode();
        treeNode.setObject(item);
        ba.raiseEvent(this, Eventname + EventsClass.onLastTreeNodeItemClick,treeNode ,adapterPosition);
    }
}
