// Stand-in for the turn layout manager: a linear list bent onto a circle of the given radius.
// Items move away from the gravity edge (START/LEFT/TOP, else the opposite one) the further they
// are from the centre, by at most peekDistance px, and with rotate they also turn along the circle.
package com.dalnobex.recycler.libs.turnlayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.dalnobex.recycler.libs.ChildTransformLayoutManager;

public class TurnLayoutManager extends ChildTransformLayoutManager {
    private final int side, radius, peekDistance;
    private final boolean rotate;

    public TurnLayoutManager(Context context, int gravity, int orientation, int radius, int peekDistance, boolean rotate) {
        super(context, orientation, false);
        side = gravity == Gravity.START || gravity == Gravity.LEFT || gravity == Gravity.TOP ? 1 : -1;
        this.radius = Math.max(1, radius);
        this.peekDistance = peekDistance;
        this.rotate = rotate;
    }

    @Override
    protected void transformChild(View child, float fromCenter) {
        double sine = Math.max(-1f, Math.min(1f, fromCenter / radius));
        float bend = side * Math.min(peekDistance, (float) (radius * (1 - Math.sqrt(1 - sine * sine))));
        float angle = rotate ? (float) Math.toDegrees(Math.asin(sine)) : 0f;
        if (getOrientation() == VERTICAL) {
            child.setTranslationX(bend);
            child.setRotation(-side * angle);
        } else {
            child.setTranslationY(bend);
            child.setRotation(side * angle);
        }
    }
}
