// Stand-in for the view pager layout manager library's RotateLayoutManager: each item turns by
// angle degrees per item of distance from the centre (the other way with reverseRotate).
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

public class RotateLayoutManager extends ViewPagerLayoutManager {
    private final float angle;

    RotateLayoutManager(Builder builder) {
        super(builder);
        angle = builder.reverseRotate ? -builder.angle : builder.angle;
    }

    @Override
    protected void setItemViewProperty(View itemView, float fromCenter) {
        itemView.setRotation(angle * fromCenter);
    }

    public static class Builder extends BaseBuilder {
        float angle = 30f;
        boolean reverseRotate;

        public Builder(Context context, int itemSpace) {
            super(context, itemSpace);
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public void setReverseRotate(boolean reverseRotate) {
            this.reverseRotate = reverseRotate;
        }

        public RotateLayoutManager build() {
            return new RotateLayoutManager(this);
        }
    }
}
