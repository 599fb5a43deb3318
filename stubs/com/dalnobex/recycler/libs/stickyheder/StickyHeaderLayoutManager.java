// Stand-in for the sticky headers library's StickyHeaderLayoutManager: a vertical linear list of
// the SectioningAdapter's rows (headers scroll with their section instead of pinning to the top).
package com.dalnobex.recycler.libs.stickyheder;

import android.support.v7.widget.LinearLayoutManager;

public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        super(null, VERTICAL, false);
    }
}
