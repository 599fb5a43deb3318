package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * The two panels of a swipe-menu row, passed to onBindViewHolder: CreatePanel is the row and
 * ContentPanel the menu the swipe reveals.
 */
@BA.ShortName("SwipeLayout")
public class SwipeLayout {
    /**
     * Both panels are null until their setters run; the getters return whatever was set last, with
     * no check.
     */
    private PanelWrapper contentPanel;
    private PanelWrapper createPanel;

    public PanelWrapper getContentPanel() {
        return contentPanel;
    }

    public void setContentPanel(PanelWrapper contentPanel) {
        this.contentPanel = contentPanel;
    }

    public PanelWrapper getCreatePanel() {
        return createPanel;
    }

    public void setCreatePanel(PanelWrapper createPanel) {
        this.createPanel = createPanel;
    }
}
