/*
 * Supplies AnimationAdapter with one alpha animator per bind; the wrapping, duration, interpolator
 * and first-only rule all come from the base class.
 */
package com.dalnobex.recycler.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import anywheresoftware.b4a.BA;

/**
 * Fades each bound item in, from alpha 0 to 1.
 */
@BA.Hide
public class AlphaInAnimationAdapter extends AnimationAdapter {
    public AlphaInAnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected Animator[] getAnimators(View view) {
        // A new animator is built on each call, because the base class sets it up and starts it
        // for that one view.
        return new Animator[]{ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)};
    }
}
