// Stand-in for the view pager layout manager library's ScaleLayoutManager: items shrink towards
// minScale and fade from maxAlpha to minAlpha as they move one item away from the centre.
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

public class ScaleLayoutManager extends ViewPagerLayoutManager {
    private final float minScale, maxAlpha, minAlpha;

    ScaleLayoutManager(Builder builder) {
        super(builder);
        minScale = builder.minScale;
        maxAlpha = builder.maxAlpha;
        minAlpha = builder.minAlpha;
    }

    @Override
    protected void setItemViewProperty(View itemView, float fromCenter) {
        float away = Math.min(1f, Math.abs(fromCenter));
        float scale = 1f - (1f - minScale) * away;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
        itemView.setAlpha(maxAlpha - (maxAlpha - minAlpha) * away);
    }

    public static class Builder extends BaseBuilder {
        float minScale = 0.8f, maxAlpha = 1f, minAlpha = 1f;

        public Builder(Context context, int itemSpace) {
            super(context, itemSpace);
        }

        public void setMinScale(float minScale) {
            this.minScale = minScale;
        }

        public void setMaxAlpha(float maxAlpha) {
            this.maxAlpha = maxAlpha;
        }

        public void setMinAlpha(float minAlpha) {
            this.minAlpha = minAlpha;
        }

        public ScaleLayoutManager build() {
            return new ScaleLayoutManager(this);
        }
    }
}
