// Stand-in for the fan layout manager's settings: the tilt per item (angleItemBounce, degrees),
// whether items fan around a point below them (fanRadius) and the item height in dp.
package com.dalnobex.recycler.libs.fanlayoutmanager;

import android.content.Context;

public class FanLayoutManagerSettings {
    final float angleItemBounce;
    final boolean fanRadius;
    final int viewHeightPx;

    private FanLayoutManagerSettings(Builder builder) {
        angleItemBounce = builder.angleItemBounce;
        fanRadius = builder.fanRadius;
        viewHeightPx = Math.round(builder.viewHeightDp * builder.context.getResources().getDisplayMetrics().density);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private float angleItemBounce = 5f;
        private boolean fanRadius;
        private float viewHeightDp;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder withAngleItemBounce(float angleItemBounce) {
            this.angleItemBounce = angleItemBounce;
            return this;
        }

        public Builder withFanRadius(boolean fanRadius) {
            this.fanRadius = fanRadius;
            return this;
        }

        /**
         * 0 (the default) keeps the items' own height.
         */
        public Builder withViewHeightDp(float viewHeightDp) {
            this.viewHeightDp = viewHeightDp;
            return this;
        }

        public FanLayoutManagerSettings build() {
            return new FanLayoutManagerSettings(this);
        }
    }
}
