// Stand-in for the view pager layout manager library's GalleryLayoutManager: items turn in 3D by
// up to angle degrees (around their centre, or their inner edge with rotateFromEdge; flipRotate
// turns them the other way) and fade from maxAlpha to minAlpha away from the centre.
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

public class GalleryLayoutManager extends ViewPagerLayoutManager {
    private final float angle, maxAlpha, minAlpha;
    private final boolean rotateFromEdge;

    GalleryLayoutManager(Builder builder) {
        super(builder);
        angle = builder.flipRotate ? -builder.angle : builder.angle;
        maxAlpha = builder.maxAlpha;
        minAlpha = builder.minAlpha;
        rotateFromEdge = builder.rotateFromEdge;
    }

    @Override
    protected void setItemViewProperty(View itemView, float fromCenter) {
        float away = Math.max(-1f, Math.min(1f, fromCenter));
        if (mOrientation == HORIZONTAL) {
            itemView.setPivotX(rotateFromEdge ? (away > 0 ? 0 : itemView.getWidth()) : itemView.getWidth() / 2f);
            itemView.setRotationY(-angle * away);
        } else {
            itemView.setPivotY(rotateFromEdge ? (away > 0 ? 0 : itemView.getHeight()) : itemView.getHeight() / 2f);
            itemView.setRotationX(angle * away);
        }
        itemView.setAlpha(maxAlpha - (maxAlpha - minAlpha) * Math.abs(away));
    }

    public static class Builder extends BaseBuilder {
        float angle = 30f, maxAlpha = 1f, minAlpha = 0.5f;
        boolean flipRotate, rotateFromEdge;

        public Builder(Context context, int itemSpace) {
            super(context, itemSpace);
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public void setFlipRotate(boolean flipRotate) {
            this.flipRotate = flipRotate;
        }

        public void setRotateFromEdge(boolean rotateFromEdge) {
            this.rotateFromEdge = rotateFromEdge;
        }

        public void setMaxAlpha(float maxAlpha) {
            this.maxAlpha = maxAlpha;
        }

        public void setMinAlpha(float minAlpha) {
            this.minAlpha = minAlpha;
        }

        public GalleryLayoutManager build() {
            return new GalleryLayoutManager(this);
        }
    }
}
