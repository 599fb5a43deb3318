// Stand-in for the tree recycler view library's BaseTreeAdapter: flattens a list of BaseNode into
// the visible rows (a node's children follow it while it is expanded; nodes start collapsed)
// and expands or collapses a node when its row is clicked.
package com.dalnobex.recycler.libs.treerecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseTreeAdapter<T extends BaseNode, VH extends BaseTreeAdapter<T, VH>.ExpandableHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> roots = new ArrayList<>();
    private final List<T> rows = new ArrayList<>();
    private final Map<Integer, T> byId = new HashMap<>();
    private final Set<T> expanded = new HashSet<>();
    private boolean collapsable = true;
    private OnItemClickListener<T> listener;

    public interface OnItemClickListener<T> {
        void onItemExpand(T item, int adapterPosition);

        void onItemCollapsed(T item, int adapterPosition);

        void onLastTreeNodeItemClick(T item, int adapterPosition);
    }

    public class ExpandableHolder extends RecyclerView.ViewHolder {
        public ExpandableHolder(View itemView) {
            super(itemView);
        }
    }

    public void setListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void setupList(List<T> nodes) {
        roots.clear();
        byId.clear();
        expanded.clear();
        for (T node : nodes) {
            node.children.clear();
            byId.put(node.getId(), node);
        }
        for (T node : nodes) {
            T parent = getParentNode(node);
            if (parent == null || parent == node)
                roots.add(node);
            else
                parent.children.add(node);
        }
        flatten();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Null when no row is at that position.
     */
    public T getItem(int position) {
        return position >= 0 && position < rows.size() ? rows.get(position) : null;
    }

    public T getParentNode(T node) {
        return node == null ? null : byId.get(node.getPId());
    }

    public boolean isCollapsed(T node) {
        return !expanded.contains(node);
    }

    public void setCollapsed(T node, boolean collapsed) {
        int position = rows.indexOf(node);
        int oldCount = rows.size();
        if (collapsed)
            expanded.remove(node);
        else
            expanded.add(node);
        flatten();
        int added = rows.size() - oldCount;
        if (position < 0 || added == 0)
            return;
        if (added > 0)
            notifyItemRangeInserted(position + 1, added);
        else
            notifyItemRangeRemoved(position + 1, -added);
    }

    public boolean isCollapsable() {
        return collapsable;
    }

    /**
     * When false, a click on an expanded node leaves it expanded.
     */
    public void setCollapsable(boolean collapsable) {
        this.collapsable = collapsable;
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                T node = getItem(adapterPosition);
                if (node == null)
                    return;
                if (!node.hasChild()) {
                    if (listener != null)
                        listener.onLastTreeNodeItemClick(node, adapterPosition);
                } else if (isCollapsed(node)) {
                    setCollapsed(node, false);
                    if (listener != null)
                        listener.onItemExpand(node, adapterPosition);
                } else if (collapsable) {
                    setCollapsed(node, true);
                    if (listener != null)
                        listener.onItemCollapsed(node, adapterPosition);
                }
            }
        });
    }

    private void flatten() {
        rows.clear();
        for (T root : roots)
            addVisible(root);
    }

    @SuppressWarnings("unchecked")
    private void addVisible(T node) {
        rows.add(node);
        if (!isCollapsed(node))
            for (BaseNode child : node.children)
                addVisible((T) child);
    }
}
