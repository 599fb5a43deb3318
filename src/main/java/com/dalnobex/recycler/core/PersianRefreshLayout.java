package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;

/**
 * Settings of the pull-to-refresh layout (see RecyclerViewType.RefreshLayout).
 */
@BA.ShortName("PersianRefreshLayout")
public class PersianRefreshLayout extends MapSettings {
    public void setColorSchemeColors(int[] colors) {
        // The colour array is stored as one value under a single key.
        map.Put(Constant.colorSchemeColors, colors);
    }

    /**
     * scale makes the spinner grow as it is pulled; end is its resting offset in px.
     */
    public void setProgressViewEndTarget(boolean scale, int end) {
        map.Put(Constant.scale, scale);
        map.Put(Constant.end, end);
        // Marks that scale and end were given together. The two values are only written as a pair
        // by this call.
        map.Put(Constant.ProgressViewEndTarget, true);
    }

    public void setSlingshotDistance(int distance) {
        // Distances are ints, stored as given.
        map.Put(Constant.SlingshotDistance, distance);
    }

    public void setDistanceToTriggerSync(int distance) {
        map.Put(Constant.DistanceToTriggerSync, distance);
    }

    public Map getPrRefreshtMap() {
        return map;
    }
}
