/*
 * Places visible children left to right with a gap between them, starting a new row when the next
 * child would pass the right edge. GONE children take no space. onMeasure and onLayout apply the
 * same wrapping test, so the rows laid out fill the height that was measured. setAdapter replaces
 * all children with views built by the adapter.
 */
package com.dravera.examination.View;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow layout: children are placed left to right and wrap onto a new row when the row is full.
 * setAdapter fills it from a FlowLayoutAdapter.
 */
public class FlowLayoutScrollView extends ViewGroup {
    /**
     * 8dp in pixels, used both for the gap between items in a row and for the gap between rows.
     */
    private final int spacing;

    public FlowLayoutScrollView(Context context) {
        this(context, null);
    }

    public FlowLayoutScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public void setAdapter(FlowLayoutAdapter<?> adapter) {
        // Each call rebuilds every child, so changes to the data or the selection show only after
        // setAdapter or the adapter's notifyDataSetChanged.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width means no wrapping limit: Integer.MAX_VALUE keeps all children on
        // one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int inner = maxWidth == Integer.MAX_VALUE ? maxWidth : maxWidth - getPaddingLeft() - getPaddingRight();
        // Children are measured no wider than the inner width. The extra Math.max guards against
        // padding larger than the given size.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(inner, 0), inner == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Labels take their own size: a match_parent item is measured as wrap_content.
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps the first child of a row on that row even when it is wider than
            // inner, so a row is never empty. Example with inner 300, a gap of 8 and children 140
            // wide: after the first child x is 148, and 148 + 140 = 288 fits. The third child
            // starts at 296, and 296 + 140 wraps it.
            if (x > 0 && x + w > inner) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + spacing;
            // Subtracting the spacing drops the trailing gap, so widest is the content width of
            // the widest row.
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row's height is added here, because a row's height is only summed when the next
        // row starts.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // Under EXACTLY the given width is used. Otherwise the layout shrinks to its widest row
        // plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? maxWidth : Math.min(maxWidth, widest + getPaddingLeft() + getPaddingRight());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit in the layout's own coordinates. Because x starts at the left padding,
        // this test matches onMeasure's x + w > inner.
        int inner = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // The same first-in-row exception as in onMeasure, compared against the left padding
            // instead of zero.
            if (x > getPaddingLeft() && x + w > inner) {
                y += rowHeight + spacing;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
