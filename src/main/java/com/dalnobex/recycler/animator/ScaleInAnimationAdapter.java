/*
 * Supplies AnimationAdapter with a pair of scale animators per bind; the base class gives both the
 * same duration and interpolator and starts them together, so width and height grow in step.
 */
package com.dalnobex.recycler.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import anywheresoftware.b4a.BA;

/**
 * Grows each bound item from half its size to full size.
 */
@BA.Hide
public class ScaleInAnimationAdapter extends AnimationAdapter {
    public ScaleInAnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, View.SCALE_X, 0.5f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.5f, 1f)};
    }
}
