// Stand-in for the ladder layout manager's LadderSimpleSnapHelper: settles the nearest item on
// the list's start edge (top, or left in a horizontal ladder).
package com.dalnobex.recycler.libs.ladderlayoutmanager;

import android.view.Gravity;

import com.dalnobex.recycler.libs.snap.GravitySnapHelper;

public class LadderSimpleSnapHelper extends GravitySnapHelper {

    public LadderSimpleSnapHelper() {
        super(Gravity.TOP, true);
    }
}
