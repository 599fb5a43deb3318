// Stand-in for the fast scroll library's FastScrollRecyclerView: a vertical list with a thumb on a
// track along the end edge. The thumb follows the scroll position; dragging it scrolls the list
// (by the item heights a MeasurableAdapter reports, else evenly by position) and shows a popup
// with the SectionedAdapter's name for the item reached, beside the thumb (popup position 0) or
// in the middle (1). With auto hide the scrollbar disappears autoHideDelay ms after the last
// scroll.
package com.dalnobex.recycler.libs.fastindicator.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;

import com.dalnobex.recycler.views.CustomScrollBarRecyclerView;

/**
 * Draws a scrollbar track and thumb over a vertical list and scrolls the list while the thumb is
 * dragged, but extends CustomScrollBarRecyclerView where the library's FastScrollRecyclerView
 * extends RecyclerView directly.
 */
public class FastScrollRecyclerView extends CustomScrollBarRecyclerView {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint popupPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int thumbColor = Color.DKGRAY, thumbInactiveColor = Color.LTGRAY;
    private boolean useInactiveColor, fastScrollEnabled = true, autoHideEnabled = true;
    private int autoHideDelay = 1500, popupPosition, popupSize;
    private boolean shown, dragging;
    private String sectionName = "";

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            shown = false;
            invalidate();
        }
    };

    public interface SectionedAdapter {
        String getSectionName(int position);
    }

    public interface MeasurableAdapter<VH extends RecyclerView.ViewHolder> {
        int getViewTypeHeight(RecyclerView recyclerView, VH viewHolder, int viewType);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(0x22000000);
        popupPaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32 * density);
        popupSize = Math.round(88 * density);
    }

    public void setPopupBgColor(int color) {
        popupPaint.setColor(color);
    }

    public void allowThumbInactiveColor(boolean allow) {
        useInactiveColor = allow;
    }

    public void setAutoHideDelay(int autoHideDelay) {
        this.autoHideDelay = autoHideDelay;
    }

    public void setPopupTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setFastScrollEnabled(boolean fastScrollEnabled) {
        this.fastScrollEnabled = fastScrollEnabled;
        invalidate();
    }

    public void setPopupTextSize(int textSize) {
        textPaint.setTextSize(textSize);
    }

    public void setAutoHideEnabled(boolean autoHideEnabled) {
        this.autoHideEnabled = autoHideEnabled;
        showScrollbar();
    }

    public void setPopUpTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    public void showScrollbar() {
        shown = true;
        removeCallbacks(hide);
        if (autoHideEnabled && !dragging)
            postDelayed(hide, autoHideDelay);
        invalidate();
    }

    public void setThumbColor(int color) {
        thumbColor = color;
    }

    public void setThumbInactiveColor(int color) {
        thumbInactiveColor = color;
    }

    public void setTrackColor(int color) {
        trackPaint.setColor(color);
    }

    public void setPopupPosition(int popupPosition) {
        this.popupPosition = popupPosition;
    }

    public void setPopUpBackgroundSize(int size) {
        popupSize = size;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy != 0)
            showScrollbar();
    }

    private float thumbWidth() {
        return 8 * density;
    }

    private float thumbHeight() {
        return 48 * density;
    }

    /**
     * Top of the thumb, or -1 when the list does not scroll.
     */
    private float thumbTop() {
        int available = computeVerticalScrollRange() - computeVerticalScrollExtent();
        return available <= 0 ? -1 : (getHeight() - thumbHeight()) * computeVerticalScrollOffset() / available;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        float top = thumbTop();
        if (!fastScrollEnabled || !shown && !dragging || top < 0)
            return;
        float left = getWidth() - thumbWidth();
        canvas.drawRect(left, 0, getWidth(), getHeight(), trackPaint);
        thumbPaint.setColor(useInactiveColor && !dragging ? thumbInactiveColor : thumbColor);
        canvas.drawRect(left, top, getWidth(), top + thumbHeight(), thumbPaint);
        if (dragging && sectionName.length() > 0) {
            float centerX = popupPosition == 1 ? getWidth() / 2f : left - popupSize / 2f - 8 * density;
            float centerY = popupPosition == 1 ? getHeight() / 2f : Math.max(popupSize / 2f, top + thumbHeight() / 2f);
            RectF popup = new RectF(centerX - popupSize / 2f, centerY - popupSize / 2f, centerX + popupSize / 2f, centerY + popupSize / 2f);
            canvas.drawRoundRect(popup, popupSize / 4f, popupSize / 4f, popupPaint);
            canvas.drawText(sectionName, centerX, centerY - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    private boolean onThumbColumn(MotionEvent event) {
        return fastScrollEnabled && shown && thumbTop() >= 0 && event.getX() >= getWidth() - 3 * thumbWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && onThumbColumn(event))
            dragging = true;
        return dragging || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A drag starts on any down event within three thumb widths of the end edge and moves the
        // thumb's centre under the finger at once, whereas the library's scroller starts only on a
        // touch near the thumb itself, after the touch slop, and keeps the finger's offset within
        // the thumb.
        if (!dragging && !(event.getActionMasked() == MotionEvent.ACTION_DOWN && onThumbColumn(event)))
            return super.onTouchEvent(event);
        dragging = event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL;
        if (dragging) {
            getParent().requestDisallowInterceptTouchEvent(true);
            scrollToFraction(Math.max(0f, Math.min(1f, (event.getY() - thumbHeight() / 2) / (getHeight() - thumbHeight()))));
        }
        showScrollbar();
        return true;
    }

    @SuppressWarnings("unchecked")
    private void scrollToFraction(float fraction) {
        Adapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0)
            return;
        // Positions count single items even under a GridLayoutManager, which passes the
        // LinearLayoutManager checks here, while the library's scroller divides by the span count
        // and works in rows.
        int position = Math.round(fraction * (count - 1));
        int offset = 0;
        if (adapter instanceof MeasurableAdapter && getLayoutManager() instanceof LinearLayoutManager) {
            int[] heights = new int[count];
            int total = 0;
            // The height depends only on the view type: ask the adapter once per type.
            SparseIntArray typeHeights = new SparseIntArray();
            for (int i = 0; i < count; i++) {
                int type = adapter.getItemViewType(i);
                int index = typeHeights.indexOfKey(type);
                if (index < 0)
                    typeHeights.put(type, heights[i] = ((MeasurableAdapter) adapter).getViewTypeHeight(this, findViewHolderForAdapterPosition(i), type));
                else
                    heights[i] = typeHeights.valueAt(index);
                total += heights[i];
            }
            int target = Math.round(fraction * Math.max(0, total - getHeight()));
            for (position = 0; position < count - 1 && target >= heights[position]; position++)
                target -= heights[position];
            offset = -target;
        }
        if (getLayoutManager() instanceof LinearLayoutManager)
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, offset);
        else
            scrollToPosition(position);
        sectionName = adapter instanceof SectionedAdapter ? String.valueOf(((SectionedAdapter) adapter).getSectionName(position)) : "";
    }
}
