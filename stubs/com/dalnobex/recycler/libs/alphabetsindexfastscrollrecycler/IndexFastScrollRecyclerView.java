// Stand-in for the alphabet index fast scroll library's IndexFastScrollRecyclerView: draws the
// adapter's sections (SectionIndexer.getSections) as a rounded index bar along the end edge.
// Touching or dragging over a letter scrolls to SectionIndexer.getPositionForSection, shows the
// letter in a preview box in the middle and, with highlighting on, draws it in the highlight
// colour. Colours are "#RRGGBB" strings; text size is in sp, the other sizes in dp.
package com.dalnobex.recycler.libs.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import com.dalnobex.recycler.views.CustomScrollBarRecyclerView;

public class IndexFastScrollRecyclerView extends CustomScrollBarRecyclerView {
    private final DisplayMetrics metrics;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int barColor = Color.BLACK, textColor = Color.WHITE, highlightColor = Color.YELLOW;
    private float transparentValue = 0.6f, cornerRadius, barWidth, barMargin, previewPadding;
    private boolean barVisible = true, previewVisible = true, highlightVisible;
    private Object[] sections;
    private int sectionsForCount = -1, current = -1;
    private boolean touching;

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        metrics = context.getResources().getDisplayMetrics();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * metrics.scaledDensity);
        cornerRadius = 5 * metrics.density;
        barWidth = 20 * metrics.density;
        barMargin = 5 * metrics.density;
        previewPadding = 5 * metrics.density;
    }

    public void setIndexTextSize(int sp) {
        textPaint.setTextSize(sp * metrics.scaledDensity);
        invalidate();
    }

    public void setIndexBarColor(String color) {
        barColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarTextColor(String color) {
        textColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarCornerRadius(int dp) {
        cornerRadius = dp * metrics.density;
        invalidate();
    }

    public void setIndexBarTransparentValue(float value) {
        transparentValue = value;
        invalidate();
    }

    public void setIndexBarHighLateTextVisibility(boolean visible) {
        highlightVisible = visible;
        invalidate();
    }

    public void setIndexbarHighLateTextColor(String color) {
        highlightColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarVisibility(boolean visible) {
        barVisible = visible;
        invalidate();
    }

    public void setPreviewVisibility(boolean visible) {
        previewVisible = visible;
    }

    public void setPreviewPadding(int dp) {
        previewPadding = dp * metrics.density;
    }

    public void setIndexbarWidth(float dp) {
        barWidth = dp * metrics.density;
        invalidate();
    }

    public void setIndexbarMargin(float dp) {
        barMargin = dp * metrics.density;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    /**
     * The adapter's sections, asked again whenever the item count has changed.
     */
    private Object[] sections() {
        if (!(getAdapter() instanceof SectionIndexer))
            return new Object[0];
        if (sections == null || sectionsForCount != getAdapter().getItemCount()) {
            sections = ((SectionIndexer) getAdapter()).getSections();
            sectionsForCount = getAdapter().getItemCount();
        }
        return sections;
    }

    private RectF bar() {
        return new RectF(getWidth() - barMargin - barWidth, barMargin, getWidth() - barMargin, getHeight() - barMargin);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] all = sections();
        if (!barVisible || all.length == 0)
            return;
        RectF bar = bar();
        barPaint.setColor(barColor);
        barPaint.setAlpha(Math.round(255 * transparentValue));
        canvas.drawRoundRect(bar, cornerRadius, cornerRadius, barPaint);
        float cell = bar.height() / all.length;
        float baseline = -(textPaint.ascent() + textPaint.descent()) / 2;
        for (int i = 0; i < all.length; i++) {
            textPaint.setColor(highlightVisible && i == current ? highlightColor : textColor);
            canvas.drawText(String.valueOf(all[i]), bar.centerX(), bar.top + cell * i + cell / 2 + baseline, textPaint);
        }
        if (previewVisible && touching && current >= 0 && current < all.length) {
            String letter = String.valueOf(all[current]);
            float size = textPaint.getTextSize();
            textPaint.setTextSize(size * 4);
            float half = Math.max(textPaint.measureText(letter), textPaint.getTextSize()) / 2 + previewPadding;
            RectF preview = new RectF(getWidth() / 2f - half, getHeight() / 2f - half, getWidth() / 2f + half, getHeight() / 2f + half);
            canvas.drawRoundRect(preview, cornerRadius, cornerRadius, barPaint);
            textPaint.setColor(textColor);
            canvas.drawText(letter, preview.centerX(), preview.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            textPaint.setTextSize(size);
        }
    }

    private boolean onBar(MotionEvent event) {
        return barVisible && sections().length > 0 && bar().contains(event.getX(), event.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && onBar(event))
            touching = true;
        return touching || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touching && !(event.getActionMasked() == MotionEvent.ACTION_DOWN && onBar(event)))
            return super.onTouchEvent(event);
        touching = event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL;
        Object[] all = sections();
        RectF bar = bar();
        int section = Math.max(0, Math.min(all.length - 1, (int) ((event.getY() - bar.top) / (bar.height() / all.length))));
        if (section != current || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            current = section;
            int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
            if (getLayoutManager() instanceof LinearLayoutManager)
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
            else
                scrollToPosition(position);
        }
        getParent().requestDisallowInterceptTouchEvent(touching);
        invalidate();
        return true;
    }
}
