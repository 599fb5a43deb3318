/*
 * Collects the options of a view pager layout manager as keys in the inherited map, one key per
 * option. Exactly one style key is kept at a time. The move speed is also kept in fields so it can
 * be written again, in the number type the current style reads, whenever the speed or the style
 * changes. Options may be set in any order, and getMap gives the map to the caller.
 */
package com.dalnobex.recycler.core;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.dalnobex.recycler.constant.Constant;

/**
 * Settings of the view pager layout manager: one style (circle, circle scale, carousel, gallery,
 * rotate or scale) and its options.
 */
@BA.ShortName("PersianViewPagerLayoutManager")
public class PersianViewPagerLayoutManager extends MapSettings {
    /**
     * Every style key; setStyle removes all of them before it puts the new one.
     */
    private static final String[] STYLES = {Constant.CircleLayoutManager, Constant.CircleScaleLayoutManager,
            Constant.CarouselLayoutManager, Constant.GalleryLayoutManager, Constant.RotateLayoutManager,
            Constant.ScaleLayoutManager};
    /**
     * Last value passed to withMoveSpeed, kept so a later style change can write it again in that
     * style's type.
     */
    private float moveSpeed;
    /**
     * Stays false until withMoveSpeed runs, so choosing a style alone writes no move speed key.
     */
    private boolean moveSpeedSet;

    public void CircleLayoutManager() {
        setStyle(Constant.CircleLayoutManager);
    }

    public void CircleScaleLayoutManager() {
        setStyle(Constant.CircleScaleLayoutManager);
    }

    public void CarouselLayoutManager() {
        setStyle(Constant.CarouselLayoutManager);
    }

    public void GalleryLayoutManager() {
        setStyle(Constant.GalleryLayoutManager);
    }

    public void RotateLayoutManager() {
        setStyle(Constant.RotateLayoutManager);
    }

    public void ScaleLayoutManager() {
        setStyle(Constant.ScaleLayoutManager);
    }

    /**
     * Kept as a float for the scale and carousel styles and as a whole number for the others, the
     * type each style reads.
     */
    public void withMoveSpeed(float speed) {
        moveSpeed = speed;
        moveSpeedSet = true;
        // Writes now for the style already chosen; setStyle rewrites it if the style changes
        // later.
        putMoveSpeed();
    }

    public void withItemSpace(int value) {
        map.Put(Constant.withItemSpace, value);
    }

    public void withReverseLayout() {
        // Flag options only ever store true, and nothing in this class removes them again.
        map.Put(Constant.withReverseLayout, true);
    }

    public void withOrientation(int value) {
        map.Put(Constant.withOrientation, value);
    }

    public void withMinScale(float value) {
        map.Put(Constant.withMinScale, value);
    }

    public void withMaxVisibleItemCount(int value) {
        map.Put(Constant.withMaxVisibleItemCount, value);
    }

    public void withMaxAlpha(float value) {
        map.Put(Constant.withMaxAlpha, value);
    }

    public void withMinAlpha(float value) {
        map.Put(Constant.withMinAlpha, value);
    }

    public void withDistanceToBottom(int value) {
        map.Put(Constant.withDistanceToBottom, value);
    }

    public void withEnableBringCenterToFront() {
        map.Put(Constant.withEnableBringCenterToFront, true);
    }

    public void withReverseRotate() {
        map.Put(Constant.withReverseRotate, true);
    }

    public void withAngle(float value) {
        map.Put(Constant.withAngle, value);
    }

    public void withFlipRotate() {
        map.Put(Constant.withFlipRotate, true);
    }

    public void withRotateFromEdge() {
        map.Put(Constant.withRotateFromEdge, true);
    }

    public void withCenterScale(float value) {
        map.Put(Constant.withCenterScale, value);
    }

    public void withRadius(int value) {
        map.Put(Constant.withRadius, value);
    }

    public void withAngleInterval(int value) {
        map.Put(Constant.withAngleInterval, value);
    }

    public void withGravity(int value) {
        map.Put(Constant.withGravity, value);
    }

    public void withZAlignment(int value) {
        map.Put(Constant.withZAlignment, value);
    }

    public void withMaxRemoveAngle(float value) {
        map.Put(Constant.withMaxRemoveAngle, value);
    }

    public void withMinRemoveAngle(float value) {
        map.Put(Constant.withMinRemoveAngle, value);
    }

    /**
     * Returns the same map object the with calls keep writing to, so calls made after this still
     * change it.
     */
    public Map getMap() {
        return map;
    }

    /**
     * Only one style is kept, because each style present would replace the manager of the one
     * before it.
     */
    private void setStyle(String style) {
        // Example: CircleLayoutManager then ScaleLayoutManager leaves only the scale key, because
        // the circle key is removed here.
        for (String key : STYLES)
            map.getObject().remove(key);
        map.Put(style, true);
        // Re-types a speed set earlier: withMoveSpeed(2.5f) under the circle style stores 2, and
        // switching to the scale style then stores 2.5.
        putMoveSpeed();
    }

    private void putMoveSpeed() {
        // Without a speed the map gets no move speed key at all.
        if (!moveSpeedSet)
            return;
        // The int cast truncates toward zero, so 2.9 becomes 2 and 0.5 becomes 0 for the circle,
        // circle scale, gallery and rotate styles.
        if (map.ContainsKey(Constant.ScaleLayoutManager) || map.ContainsKey(Constant.CarouselLayoutManager))
            map.Put(Constant.withMoveSpeed, moveSpeed);
        else
            map.Put(Constant.withMoveSpeed, (int) moveSpeed);
    }
}
