// Stand-in for the discrete scroll view library's ScaleTransformer: the centred item has maxScale,
// items one position or more away have minScale, scaled around the chosen pivot.
package com.dalnobex.recycler.libs.discretescrollview.transform;

import android.view.View;

/**
 * Scales items from maxScale centred to minScale one position away; unlike the library's version,
 * farther items stay at minScale, not smaller.
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private float maxScale = 1f, minScale = 0.8f;
    private Pivot.X pivotX = Pivot.X.CENTER;
    private Pivot.Y pivotY = Pivot.Y.CENTER;

    @Override
    public void transformItem(View item, float position) {
        pivotX.apply(item);
        pivotY.apply(item);
        float scale = maxScale - (maxScale - minScale) * Math.min(1f, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMaxScale(float maxScale) {
            transformer.maxScale = maxScale;
            return this;
        }

        public Builder setMinScale(float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public Builder setPivotX(Pivot.X pivotX) {
            transformer.pivotX = pivotX;
            return this;
        }

        public Builder setPivotY(Pivot.Y pivotY) {
            transformer.pivotY = pivotY;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
