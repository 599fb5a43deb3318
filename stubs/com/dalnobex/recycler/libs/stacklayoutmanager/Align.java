// Stand-in for the stack layout manager's Align: the side the stack is built from (LEFT/RIGHT
// stack horizontally, TOP/BOTTOM vertically).
package com.dalnobex.recycler.libs.stacklayoutmanager;

public enum Align {
    LEFT, RIGHT, TOP, BOTTOM
}
