package com.dalnobex.recycler.holder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.dalnobex.recycler.libs.stickyheder.SectioningAdapter;
import com.dalnobex.recycler.views.PersianPanelWrapper;

/**
 * Holder of a section header whose view is a B4A panel; the panel's view is the item view.
 */
@BA.Hide
public class B4AHeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
    public PanelWrapper Panel;

    public B4AHeaderViewHolder(PersianPanelWrapper panel) {
        // The panel's view becomes itemView. Panel keeps the same wrapper, so the bind subs
        // receive it as a B4A panel.
        super(panel.getObject());
        Panel = panel;
    }
}
