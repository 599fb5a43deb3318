/*
 * Creates a graph-view adapter whose node views are filled by B4A handlers. getAdapter picks one
 * of two variants by layoutType. B4A mode inflates the library's graphitem layout and hands its
 * rootreleative group to the handler as a panel. XML mode inflates the layout id passed to the
 * constructor and passes the plain view. In both modes, binding wraps each Node in a
 * GraphNodeObject and raises a bind event with the view, the node and the position.
 */
package com.dalnobex.recycler.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.dalnobex.recycler.R;
import com.dalnobex.recycler.core.GraphNodeObject;
import com.dalnobex.recycler.enums.enums;
import com.dalnobex.recycler.libs.graphview.BaseGraphAdapter;
import com.dalnobex.recycler.libs.graphview.Graph;
import com.dalnobex.recycler.libs.graphview.Node;
import com.dalnobex.recycler.utils.EventsClass;
import com.dalnobex.recycler.views.PersianPanelWrapper;

public class GraphAdapter {
    /**
     * Event-name prefix, used as passed with no case change; suffixes from EventsClass are
     * appended to it.
     */
    private String Event;
    private BA ba;
    private enums.LayoutType layoutType;
    /**
     * Layout resource id inflated in XML mode only; B4A mode uses R.layout.graphitem instead.
     */
    private int layout;


    public GraphAdapter(String event, BA ba, enums.LayoutType layoutType, int layout) {
        this.Event = event;
        this.ba = ba;
        this.layoutType = layoutType;
        this.layout = layout;

    }

    public BaseGraphAdapter getAdapter(Graph graph) {
        // Stays null if layoutType matches neither case; each call builds a new adapter for the
        // given graph.
        BaseGraphAdapter adapter = null;
        switch (layoutType) {
            case B4A:
                adapter = new BaseGraphAdapter<B4AGraphViewHolder>(ba.context, R.layout.graphitem, graph) {
                    @Override
                    @NonNull
                    public B4AGraphViewHolder onCreateViewHolder(View view, int position) {

                        PersianPanelWrapper my_PanelWrapper = new PersianPanelWrapper();
                        // The graphitem layout must contain a ViewGroup with id rootreleative;
                        // that group, not the whole item view, becomes the handler's panel.
                        ViewGroup vv = (ViewGroup) view.findViewById(R.id.rootreleative);
                        my_PanelWrapper.setObject(vv);

                        // Raised with the adapter as sender so the handler can add its views to
                        // the panel before the holder keeps it.
                        ba.raiseEvent(this, Event + EventsClass.onCreateViewHolder, my_PanelWrapper.getObject(), position);


                        return new B4AGraphViewHolder(my_PanelWrapper);
                    }

                    @Override
                    public void onBindViewHolder(B4AGraphViewHolder viewHolder, Node data, int position) {
                        GraphNodeObject graphnode = new GraphNodeObject();

                        graphnode.setObject(data);

                        // The bind event gets the same panel the create event filled, plus the
                        // node wrapped for B4A and its position.
                        ba.raiseEvent(this, Event + EventsClass.onBindNodeViewHolder, viewHolder.Panel.getObject(), graphnode, position);

                    }
                };


                break;
            case XML:
                adapter = new BaseGraphAdapter<GraphViewHolder>(ba.context, layout, graph) {
                    @Override
                    @NonNull
                    public GraphViewHolder onCreateViewHolder(View view, int position) {
                        // Nothing is raised at creation in XML mode; the handler first sees the
                        // view in the bind event.
                        return new GraphViewHolder(view);
                    }

                    @Override
                    public void onBindViewHolder(GraphViewHolder viewHolder, Node data, int position) {
                        GraphNodeObject graphnode = new GraphNodeObject();
                        graphnode.setObject(data);
                        ba.raiseEvent(this, Event + EventsClass.onBindNodeViewHolder, viewHolder.view, graphnode, position);

                    }
                };
                break;
        }
        return adapter;
    }


    @BA.Hide
    private class GraphViewHolder {
        public View view;

        GraphViewHolder(View view) {
            this.view = view;

        }
    }

    @BA.Hide
    private class B4AGraphViewHolder {
        public PanelWrapper Panel;

        B4AGraphViewHolder(PanelWrapper ItemView) {
            this.Panel = ItemView;
        }


    }

}
