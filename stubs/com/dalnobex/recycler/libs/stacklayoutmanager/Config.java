// Stand-in for the stack layout manager's Config: the settings read by StackLayoutManager.
package com.dalnobex.recycler.libs.stacklayoutmanager;

public class Config {
    public Align align = Align.LEFT;
    /**
     * Items stacked behind the current one on each side.
     */
    public int maxStackCount = 3;
    /**
     * The position shown first.
     */
    public int initialStackCount;
    /**
     * Px of each stacked item that stays visible.
     */
    public int space = 60;
    /**
     * Smallest scale of a stacked item.
     */
    public float secondaryScale = 0.8f;
    /**
     * Scale lost per item of distance.
     */
    public float scaleRatio = 0.1f;
    /**
     * How strongly the items are pulled into the stack (1 = fully, 0 = a plain list).
     */
    public float parallex = 1f;
}
