// Stand-in for the view pager layout manager library's CarouselLayoutManager: items shrink
// steadily towards minScale the further they are from the centre.
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

public class CarouselLayoutManager extends ViewPagerLayoutManager {
    private final float minScale;

    CarouselLayoutManager(Builder builder) {
        super(builder);
        minScale = builder.minScale;
    }

    @Override
    protected void setItemViewProperty(View itemView, float fromCenter) {
        float scale = minScale + (1f - minScale) / (1f + Math.abs(fromCenter));
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }

    public static class Builder extends BaseBuilder {
        float minScale = 0.5f;

        public Builder(Context context, int itemSpace) {
            super(context, itemSpace);
        }

        public void setMinScale(float minScale) {
            this.minScale = minScale;
        }

        public CarouselLayoutManager build() {
            return new CarouselLayoutManager(this);
        }
    }
}
