package com.dalnobex.recycler.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;

import anywheresoftware.b4a.BA;

/**
 * RecyclerView that draws its own scroll bar thumb, so the bar can be switched on and coloured
 * from code on every API level. The vertical thumb follows getVerticalScrollbarPosition, and with
 * scroll bar fading enabled it fades out after scrolling stops, like the platform bars.
 */
@BA.Hide
public class CustomScrollBarRecyclerView extends RecyclerView {
    private final Paint thumbPaint = new Paint();
    /**
     * ARGB: black with alpha 0x80, about half opaque, until setScrollBarColor runs.
     */
    private int scrollBarColor = 0x80000000;
    private boolean scrollBarEnabled;
    private long lastScrollTime;

    public CustomScrollBarRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollBarEnabled(boolean enabled) {
        scrollBarEnabled = enabled;
        // Restarts the fade clock, so a bar that is switched on shows fully before it fades.
        lastScrollTime = AnimationUtils.currentAnimationTimeMillis();
        invalidate();
    }

    public void setScrollBarColor(int color) {
        scrollBarColor = color;
        invalidate();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Each scroll restarts the fade clock that thumbAlpha measures from.
        lastScrollTime = AnimationUtils.currentAnimationTimeMillis();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int alpha = scrollBarEnabled ? thumbAlpha() : 0;
        if (alpha == 0)
            return;
        thumbPaint.setColor(scrollBarColor);
        // The fade scales the colour's own alpha: alpha 128 stays 128 at fade 255 and becomes 25
        // at fade 51.
        thumbPaint.setAlpha(Color.alpha(scrollBarColor) * alpha / 255);
        int size = ViewConfiguration.get(getContext()).getScaledScrollBarSize();
        int range = computeVerticalScrollRange();
        int extent = computeVerticalScrollExtent();
        if (range > extent) {
            // The length follows the visible share but is at least twice the thickness: height
            // 1000, extent 1000 and range 5000 give 200.
            int length = Math.max(size * 2, getHeight() * extent / range);
            // Offset 0 puts the thumb at the top and offset range - extent at the bottom; range >
            // extent keeps the divisor above zero.
            int top = (getHeight() - length) * computeVerticalScrollOffset() / (range - extent);
            // Any position other than left draws on the right edge.
            int left = getVerticalScrollbarPosition() == SCROLLBAR_POSITION_LEFT ? 0 : getWidth() - size;
            canvas.drawRect(left, top, left + size, top + length, thumbPaint);
        }
        range = computeHorizontalScrollRange();
        extent = computeHorizontalScrollExtent();
        // The horizontal thumb always runs along the bottom edge.
        if (range > extent) {
            int length = Math.max(size * 2, getWidth() * extent / range);
            int left = (getWidth() - length) * computeHorizontalScrollOffset() / (range - extent);
            canvas.drawRect(left, getHeight() - size, left + length, getHeight(), thumbPaint);
        }
    }

    /**
     * Full opacity while fading is off. Otherwise full for the default delay after the last
     * scroll, then down to 0 over the fade duration, redrawing until the thumb is gone.
     */
    private int thumbAlpha() {
        if (!isScrollbarFadingEnabled())
            return 255;
        long elapsed = AnimationUtils.currentAnimationTimeMillis() - lastScrollTime;
        int delay = ViewConfiguration.getScrollDefaultDelay();
        // View.getScrollBarFadeDuration needs API 16; below that the system default is used.
        int fade = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                ? getScrollBarFadeDuration() : ViewConfiguration.getScrollBarFadeDuration();
        // With a fade of 0 this returns for every elapsed >= delay, so the division below never
        // divides by 0.
        if (elapsed >= delay + fade)
            return 0;
        ViewCompat.postInvalidateOnAnimation(this);
        // Delay 300, fade 250 and elapsed 425 give 255 * 125 / 250 = 127.
        return elapsed <= delay ? 255 : (int) (255 * (delay + fade - elapsed) / fade);
    }
}
