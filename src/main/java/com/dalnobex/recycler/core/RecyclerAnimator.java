package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;

/**
 * Item animations. Of the three adapter animations only the first chosen applies, in the order
 * alpha, slide, scale; the scale item animator can be added to any of them.
 */
@BA.ShortName("RecyclerAnimator")
public class RecyclerAnimator extends MapSettings {
    /**
     * In ms; 500 when not set.
     */
    public void setDuration(int value) {
        map.Put(Constant.duration, value);
    }

    /**
     * Animates each position only the first time it is shown.
     */
    public void setFirstOnly(boolean value) {
        map.Put(Constant.firstonly, value);
    }

    /**
     * Remove duration of the scale item animator in ms; 55 when not set.
     */
    public void setRemoveDuration(int value) {
        map.Put(Constant.removeduration, value);
    }

    public void AlphaAnimationAdapter() {
        map.Put(Constant.AlphaAnimationAdapter, true);
    }

    public void SlideAnimationAdapter() {
        map.Put(Constant.SlideAnimationAdapter, true);
    }

    public void ScaleAnimationAdapter() {
        map.Put(Constant.ScaleAnimationAdapter, true);
    }

    /**
     * Only adds a flag; it combines with whichever adapter animation applies.
     */
    public void ScaleItemAnimation() {
        map.Put(Constant.ScaleItemAnimation, true);
    }

    /**
     * Returns the map the setters write to, not a copy, so calls made after this still show in it.
     */
    public Map getItemAnimatorMap() {
        return map;
    }
}
