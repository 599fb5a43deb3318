package com.dalnobex.recycler.holder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.dalnobex.recycler.libs.stickyheder.SectioningAdapter;
import com.dalnobex.recycler.views.PersianPanelWrapper;

/**
 * Holder of a section item whose view is a B4A panel; the panel's view is the item view.
 */
@BA.Hide
public class B4AItemViewHolder extends SectioningAdapter.ItemViewHolder {
    public PanelWrapper Panel;

    public B4AItemViewHolder(PersianPanelWrapper panel) {
        // The panel's view becomes itemView. Panel keeps the same wrapper, so the bind subs
        // receive it as a B4A panel.
        super(panel.getObject());
        Panel = panel;
    }
}
