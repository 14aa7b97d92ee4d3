package com.dravera.examination.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView nested in a list row: while a finger is on it, the parent list does not take the
 * gesture, so it scrolls sideways on its own.
 */
public class QRecyclerView extends RecyclerView {
    public QRecyclerView(Context context) {
        super(context);
    }

    public QRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(ev.getActionMasked() != MotionEvent.ACTION_UP
                    && ev.getActionMasked() != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
