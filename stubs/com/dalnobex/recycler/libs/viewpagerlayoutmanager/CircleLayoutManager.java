// Stand-in for the view pager layout manager library's CircleLayoutManager: items sit on an arc
// of the given radius, angleInterval degrees apart, bent towards the gravity side (TOP/LEFT, else
// BOTTOM/RIGHT) and turned along it (the other way with flipRotate); items beyond the remove
// angles are not laid out.
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class CircleLayoutManager extends ViewPagerLayoutManager {
    private final int radius, angleInterval, side;
    private final boolean flipRotate;

    CircleLayoutManager(Builder builder) {
        super(builder);
        radius = builder.radius;
        angleInterval = builder.angleInterval;
        side = builder.gravity == Gravity.TOP || builder.gravity == Gravity.LEFT ? -1 : 1;
        flipRotate = builder.flipRotate;
        maxRemoveOffset = Math.min(maxRemoveOffset, builder.maxRemoveAngle / angleInterval);
        minRemoveOffset = Math.max(minRemoveOffset, builder.minRemoveAngle / angleInterval);
    }

    @Override
    protected void setItemViewProperty(View itemView, float fromCenter) {
        double angle = Math.toRadians(angleInterval * fromCenter);
        // Without a radius, the arc is two items wide.
        float r = radius > 0 ? radius : 2 * mInterval;
        float along = (float) (r * Math.sin(angle)) - fromCenter * mInterval;
        float across = side * (float) (r * (1 - Math.cos(angle)));
        float rotation = (flipRotate ? -side : side) * angleInterval * fromCenter;
        if (mOrientation == HORIZONTAL) {
            itemView.setTranslationX(along);
            itemView.setTranslationY(across);
            itemView.setRotation(rotation);
        } else {
            itemView.setTranslationY(along);
            itemView.setTranslationX(across);
            itemView.setRotation(-rotation);
        }
    }

    public static class Builder extends BaseBuilder {
        int radius, angleInterval = 30, gravity = Gravity.BOTTOM;
        float maxRemoveAngle = 90f, minRemoveAngle = -90f;
        boolean flipRotate;

        public Builder(Context context) {
            super(context, 0);
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public void setAngleInterval(int angleInterval) {
            this.angleInterval = angleInterval;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        /**
         * Accepted without effect: setEnableBringCenterToFront decides which item is drawn on top.
         */
        public void setZAlignment(int zAlignment) {
        }

        public void setMaxRemoveAngle(float maxRemoveAngle) {
            this.maxRemoveAngle = maxRemoveAngle;
        }

        public void setMinRemoveAngle(float minRemoveAngle) {
            this.minRemoveAngle = minRemoveAngle;
        }

        public void setFlipRotate(boolean flipRotate) {
            this.flipRotate = flipRotate;
        }

        public CircleLayoutManager build() {
            return new CircleLayoutManager(this);
        }
    }
}
