// Stand-in for the graph view library's GraphView: shows one view per node of its adapter's graph,
// placed by the adapter's algorithm (all measured to the largest node with useMaxSize), draws the
// edges as lines between node centres and reports a tap on a node view as an item click. The
// graph is drawn at its own size and is not scrollable.
package com.dalnobex.recycler.libs.graphview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

public class GraphView extends AdapterView<BaseGraphAdapter> {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseGraphAdapter adapter;
    private boolean useMaxSize;
    private boolean dataChanged;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(5);
    }

    public void setUseMaxSize(boolean useMaxSize) {
        this.useMaxSize = useMaxSize;
        observer.onChanged();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setLineThickness(int thickness) {
        linePaint.setStrokeWidth(thickness);
        invalidate();
    }

    @Override
    public BaseGraphAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(BaseGraphAdapter adapter) {
        if (this.adapter != null)
            this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null)
            adapter.registerDataSetObserver(observer);
        observer.onChanged();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /**
     * Rebuilds one child per node, handing the old children back to the adapter for reuse.
     */
    private void populate() {
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++)
            old.add(getChildAt(i));
        removeAllViewsInLayout();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View child = adapter.getView(i, i < old.size() ? old.get(i) : null, this);
            addViewInLayout(child, i, child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams(), true);
            final int position = i;
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performItemClick(v, position, position);
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean relayout = dataChanged;
        if (dataChanged) {
            populate();
            dataChanged = false;
        }
        int maxWidth = 0, maxHeight = 0;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(unspecified, unspecified);
            maxWidth = Math.max(maxWidth, getChildAt(i).getMeasuredWidth());
            maxHeight = Math.max(maxHeight, getChildAt(i).getMeasuredHeight());
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (useMaxSize)
                child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
            adapter.getNode(i).setSize(child.getMeasuredWidth(), child.getMeasuredHeight());
        }
        // The algorithm runs only when the data changed, then the result is moved to (0, 0).
        if (relayout && adapter != null && adapter.getAlgorithm() != null) {
            adapter.getAlgorithm().run(adapter.getGraph());
            float left = Float.MAX_VALUE, top = Float.MAX_VALUE;
            for (Node node : adapter.getGraph().getNodes()) {
                left = Math.min(left, node.getX());
                top = Math.min(top, node.getY());
            }
            for (Node node : adapter.getGraph().getNodes())
                node.setPosition(node.getX() - left, node.getY() - top);
        }
        float right = 0, bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            Node node = adapter.getNode(i);
            right = Math.max(right, node.getX() + node.getWidth());
            bottom = Math.max(bottom, node.getY() + node.getHeight());
        }
        setMeasuredDimension(resolveSize(Math.round(right) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(Math.round(bottom) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            Node node = adapter.getNode(i);
            int left = getPaddingLeft() + Math.round(node.getX());
            int top = getPaddingTop() + Math.round(node.getY());
            getChildAt(i).layout(left, top, left + node.getWidth(), top + node.getHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (adapter != null) {
            for (Node[] edge : adapter.getGraph().getEdges())
                canvas.drawLine(centerX(edge[0]), centerY(edge[0]), centerX(edge[1]), centerY(edge[1]), linePaint);
        }
        super.dispatchDraw(canvas);
    }

    private float centerX(Node node) {
        return getPaddingLeft() + node.getX() + node.getWidth() / 2f;
    }

    private float centerY(Node node) {
        return getPaddingTop() + node.getY() + node.getHeight() / 2f;
    }
}
