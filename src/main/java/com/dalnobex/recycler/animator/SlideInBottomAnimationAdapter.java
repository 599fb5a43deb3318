package com.dalnobex.recycler.animator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import anywheresoftware.b4a.BA;

/**
 * Slides each bound item up from one item height below its place. The height is read on every
 * frame, because a newly created item is not laid out yet when it is bound.
 */
@BA.Hide
public class SlideInBottomAnimationAdapter extends AnimationAdapter {
    public SlideInBottomAnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected Animator[] getAnimators(final View view) {
        // The animated value is the fraction of the item's height still to travel, from 1 down to
        // 0.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // For a 120 px item at value 0.25 the offset is 30 px. A height of 0 before layout
                // gives no offset for those frames.
                view.setTranslationY(view.getHeight() * (float) animation.getAnimatedValue());
            }
        });
        return new Animator[]{animator};
    }
}
