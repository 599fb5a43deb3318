/*
 * Decorates another RecyclerView adapter: view creation, counts, types, ids and the view lifecycle
 * calls go straight to the wrapped adapter. Only onBindViewHolder adds work, starting the
 * animators a subclass builds once the wrapped adapter has bound the view. Duration and
 * interpolator set here are applied to each of those animators. lastPosition is the only state
 * kept between binds, and the first-only rule compares against it.
 */
package com.dalnobex.recycler.animator;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.BA;

/**
 * Wraps an adapter, passes every call through to it and animates each item view as it is bound.
 * With firstOnly, a position is animated only the first time it is bound.
 */
@BA.Hide
public abstract class AnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private int duration = 300;
    private Interpolator interpolator = new LinearInterpolator();
    private boolean firstOnly = true;
    /**
     * Highest position animated so far under firstOnly; starting at -1 lets position 0 animate on
     * its first bind.
     */
    private int lastPosition = -1;

    public AnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
        // Copies the wrapped adapter's stable-id flag, since RecyclerView asks the wrapper, not
        // the wrapped adapter, whether ids are stable.
        super.setHasStableIds(adapter.hasStableIds());
    }

    /**
     * The animators that bring the view from its start state to its normal look.
     */
    protected abstract Animator[] getAnimators(View view);

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setFirstOnly(boolean firstOnly) {
        this.firstOnly = firstOnly;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The wrapped adapter binds first, so the animators start on the view's bound content.
        adapter.onBindViewHolder(holder, position);
        // Example with firstOnly: binding positions 0 to 5 animates each one and leaves
        // lastPosition at 5; scrolling back binds 3, which is not above 5, so it is shown at once;
        // binding 6 animates it and sets lastPosition to 6.
        if (firstOnly && position <= lastPosition) {
            // A recycled view may still hold a start state such as alpha 0, scale 0.5 or an
            // offset, so these four properties are set back to their normal values.
            View view = holder.itemView;
            view.setAlpha(1f);
            view.setScaleX(1f);
            view.setScaleY(1f);
            view.setTranslationY(0f);
            return;
        }
        // Each animator starts right away with the same duration and interpolator, so several
        // animators, such as the two scale axes, run in step.
        for (Animator animator : getAnimators(holder.itemView)) {
            animator.setDuration(duration);
            animator.setInterpolator(interpolator);
            animator.start();
        }
        // Without firstOnly this value is still written but never checked.
        lastPosition = position;
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    /**
     * RecyclerView.Adapter refuses this change once an observer is registered, so it must be made
     * before the adapter is attached.
     */
    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
        adapter.setHasStableIds(hasStableIds);
    }

    /**
     * The observer is registered on the wrapped adapter as well, so its notify calls reach the
     * RecyclerView.
     */
    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Removal mirrors registration, so no observer is left on the wrapped adapter to keep
        // receiving its changes.
        super.unregisterAdapterDataObserver(observer);
        adapter.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        adapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        adapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        adapter.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return adapter.onFailedToRecycleView(holder);
    }
}
