// Stand-in for the graph view library's BaseGraphAdapter: an adapter over the graph's nodes that
// inflates layoutRes for each node view and leaves creating and binding its holder to the
// subclass; it also carries the layout algorithm GraphView uses.
package com.dalnobex.recycler.libs.graphview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class BaseGraphAdapter<VH> extends BaseAdapter {
    private final Context context;
    private final int layoutRes;
    private final Graph graph;
    private Algorithm algorithm;

    public BaseGraphAdapter(Context context, int layoutRes, Graph graph) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.graph = graph;
    }

    public abstract VH onCreateViewHolder(View view, int position);

    public abstract void onBindViewHolder(VH viewHolder, Node data, int position);

    public Graph getGraph() {
        return graph;
    }

    public Algorithm getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(Algorithm algorithm) {
        this.algorithm = algorithm;
        notifyDataSetInvalidated();
    }

    public void notifyInvalidated() {
        notifyDataSetInvalidated();
    }

    public Node getNode(int position) {
        return graph.getNodes().get(position);
    }

    @Override
    public int getCount() {
        return graph.getNodes().size();
    }

    @Override
    public Object getItem(int position) {
        return getNode(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        VH holder;
        // The holder is kept under the layout's resource id, leaving the plain tag to the caller.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
            holder = onCreateViewHolder(view, position);
            view.setTag(layoutRes, holder);
        } else {
            holder = (VH) view.getTag(layoutRes);
        }
        onBindViewHolder(holder, getNode(position), position);
        return view;
    }
}
