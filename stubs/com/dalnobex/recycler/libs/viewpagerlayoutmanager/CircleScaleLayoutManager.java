// Stand-in for the view pager layout manager library's CircleScaleLayoutManager: the circle
// arrangement with the centred item scaled by centerScale.
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

public class CircleScaleLayoutManager extends CircleLayoutManager {
    private final float centerScale;

    CircleScaleLayoutManager(Builder builder) {
        super(builder);
        centerScale = builder.centerScale;
    }

    @Override
    protected void setItemViewProperty(View itemView, float fromCenter) {
        super.setItemViewProperty(itemView, fromCenter);
        float scale = 1f + (centerScale - 1f) * Math.max(0f, 1f - Math.abs(fromCenter));
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }

    public static class Builder extends CircleLayoutManager.Builder {
        float centerScale = 1.2f;

        public Builder(Context context) {
            super(context);
        }

        public void setCenterScale(float centerScale) {
            this.centerScale = centerScale;
        }

        @Override
        public CircleScaleLayoutManager build() {
            return new CircleScaleLayoutManager(this);
        }
    }
}
