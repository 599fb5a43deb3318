// Stand-in for the view pager layout manager library's AutoPlayRecyclerView: after start(), every
// timeInterval ms it smooth-scrolls to the next item (direction 2, RIGHT) or the previous one
// (1, LEFT), wrapping at the ends; pause() stops it.
package com.dalnobex.recycler.libs.viewpagerlayoutmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.dalnobex.recycler.views.CustomScrollBarRecyclerView;

public class AutoPlayRecyclerView extends CustomScrollBarRecyclerView {
    private static final int LEFT = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int direction = 2;
    private int timeInterval = 2000;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
            if (count > 0) {
                int next = (currentPosition() + (direction == LEFT ? -1 : 1) + count) % count;
                if (getLayoutManager() instanceof ViewPagerLayoutManager)
                    ScrollHelper.smoothScrollToPosition(AutoPlayRecyclerView.this, (ViewPagerLayoutManager) getLayoutManager(), next);
                else
                    smoothScrollToPosition(next);
            }
            handler.postDelayed(this, timeInterval);
        }
    };

    public AutoPlayRecyclerView(Context context, AttributeSet attrs) {
        // This stub passes attrs only to the superclass, so the interval and direction stay at
        // 2000 ms and 2 until set in code, whereas the library's view reads both from its
        // timeInterval and direction XML attributes.
        super(context, attrs);
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void start() {
        pause();
        running = true;
        handler.postDelayed(step, timeInterval);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(step);
    }

    private int currentPosition() {
        if (getLayoutManager() instanceof ViewPagerLayoutManager)
            return ((ViewPagerLayoutManager) getLayoutManager()).getCurrentPosition();
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            int position = layoutManager.findFirstCompletelyVisibleItemPosition();
            return Math.max(0, position != NO_POSITION ? position : layoutManager.findFirstVisibleItemPosition());
        }
        return 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(step);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running)
            start();
    }
}
