/*
 * Replaces the add and remove animations of DefaultItemAnimator with a scale on the item view's
 * ViewPropertyAnimator. animateAdd and animateRemove both start their animation at once through
 * scale, and report its start and finish to the RecyclerView around it.
 */
package com.dalnobex.recycler.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Interpolator;

import anywheresoftware.b4a.BA;

/**
 * Item animator that scales added items up from 0 and removed items down to 0 with the given
 * interpolator; moves and changes stay those of DefaultItemAnimator.
 */
@BA.Hide
public class ScaleInAnimator extends DefaultItemAnimator {
    private final Interpolator interpolator;

    public ScaleInAnimator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // Ending any animation still running on this holder first keeps it from overwriting the
        // scale set below.
        endAnimation(holder);
        holder.itemView.setScaleX(0f);
        holder.itemView.setScaleY(0f);
        // Each starting dispatch is paired with the matching finished dispatch in the end listener
        // in scale, which RecyclerView needs before it can release the holder.
        dispatchAddStarting(holder);
        scale(holder, 1f, getAddDuration(), false);
        // Returning false tells RecyclerView that no later runPendingAnimations call is needed,
        // since the animation has already started.
        return false;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        dispatchRemoveStarting(holder);
        scale(holder, 0f, getRemoveDuration(), true);
        return false;
    }

    private void scale(final RecyclerView.ViewHolder holder, float to, long duration, final boolean remove) {
        final View view = holder.itemView;
        view.animate().scaleX(to).scaleY(to).setDuration(duration).setInterpolator(interpolator)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The listener is cleared because a view's ViewPropertyAnimator keeps it
                        // for later animate() calls on that view.
                        view.animate().setListener(null);
                        // Scale goes back to 1 so a removed view that gets recycled is not left
                        // shrunk to nothing.
                        view.setScaleX(1f);
                        view.setScaleY(1f);
                        if (remove)
                            dispatchRemoveFinished(holder);
                        else
                            dispatchAddFinished(holder);
                    }
                }).start();
    }
}
