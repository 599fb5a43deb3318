package com.dalnobex.recycler.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import com.dalnobex.recycler.libs.treerecyclerview.BaseNode;
import com.dalnobex.recycler.utils.EventsClass;
import com.dalnobex.recycler.utils.Getid;
import com.dalnobex.recycler.views.PersianPanelWrapper;

/**
 * Tree adapter whose node views are inflated from the XML layout named by the onCreateViewHolder
 * sub. Binding and the expand, collapse and leaf-click events are those of TreeB4AAdapter; the
 * bind event gets the inflated view.
 */
@BA.Hide
public class TreeXMLAdapter extends TreeB4AAdapter {
    private String Eventname;
    private boolean autoTree;
    private boolean rtl;

    public TreeXMLAdapter(BA ba, String Eventname) {
        super(ba, Eventname);
        // Subs are raised by lower-case name, so the prefix is stored lower-cased once rather than
        // on every raise.
        this.Eventname = Eventname.toLowerCase(BA.cul);
    }

    /**
     * With auto tree on, each node is indented 20 dp per level below the root.
     */
    public void setAutoTree(boolean autoTree) {
        this.autoTree = autoTree;
    }

    /**
     * In RTL mode the auto tree indent is on the right.
     */
    public void setRtl(boolean rtl) {
        this.rtl = rtl;
    }

    @Override
    public BAHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        String layoutname = null;
        try {
            // A missing sub or a non-String result leaves the name null, which gives an empty panel.
            layoutname = (String) ba.raiseEvent(this, Eventname + EventsClass.onCreateViewHolder, null, viewType);
        } catch (Exception ignored) {
        }
        PersianPanelWrapper my_PanelWrapper = new PersianPanelWrapper();
        if (layoutname != null)
            my_PanelWrapper.setObject((ViewGroup) LayoutInflater.from(ba.context).inflate(new Getid().getResourceId("layout", layoutname), parent, false));
        else
            my_PanelWrapper.setObject(new BALayout(parent.getContext()));
        return new BAHolder(my_PanelWrapper);
    }

    @Override
    public void onBindViewHolder(BAHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Inflated views carry the RecyclerView's margin params; the empty panel has none yet.
        if (autoTree && params instanceof ViewGroup.MarginLayoutParams) {
            // Counts the ancestors of the node. A node whose parent is itself stops the walk, so
            // it cannot loop forever.
            int depth = 0;
            for (BaseNode n = getItem(position), p = getParentNode(n); p != null && p != n; n = p, p = getParentNode(n))
                depth++;
            // 20 dp is converted to px and truncated to an int before multiplying. At density 2, a
            // node three levels deep gets 3 × 40 = 120 px.
            int indent = depth * (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, ba.context.getResources().getDisplayMetrics());
            ((ViewGroup.MarginLayoutParams) params).leftMargin = rtl ? 0 : indent;
            ((ViewGroup.MarginLayoutParams) params).rightMargin = rtl ? indent : 0;
        }
        super.onBindViewHolder(holder, position);
    }
}
