package com.dalnobex.recycler.holder;

import android.support.v7.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.dalnobex.recycler.views.PersianPanelWrapper;

/**
 * Holder of an item of the plain adapters whose view is a B4A panel; the panel's view is the item
 * view.
 */
@BA.Hide
public class B4AViewHolder extends RecyclerView.ViewHolder {
    public PanelWrapper Panel;

    public B4AViewHolder(PersianPanelWrapper panel) {
        // The panel's view becomes itemView. Panel keeps the same wrapper, so the bind subs
        // receive it as a B4A panel.
        super(panel.getObject());
        Panel = panel;
    }
}
