// Stand-in for the discrete scroll view library's item transformer interface: styles an item from
// its position relative to the centre (0 centred, -1/1 one item before/after, clamped by the
// view's clampTransformProgressAfter).
package com.dalnobex.recycler.libs.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
