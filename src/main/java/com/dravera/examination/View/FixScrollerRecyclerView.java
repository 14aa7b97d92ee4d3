/*
 * A RecyclerView that claims each gesture from its parent on touch-down. It hands the gesture back
 * as soon as one move step is more vertical than horizontal, so an enclosing vertical scroller can
 * take vertical swipes while horizontal ones stay here.
 */
package com.dravera.examination.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class FixScrollerRecyclerView extends RecyclerView {

    private float mLastXIntercept = 0;
    private float mLastYIntercept = 0;

    public FixScrollerRecyclerView(Context context) {
        super(context);
    }

    public FixScrollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixScrollerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // The deltas are per event because the last position is stored after every event.
                // Going from (100, 200) to (103, 215) gives 3 and 15, so the parent may intercept
                // again.
                float deltaX = x - mLastXIntercept;
                float deltaY = y - mLastYIntercept;
                if (Math.abs(deltaX) < Math.abs(deltaY)){ // 上下滑动
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        mLastXIntercept = x;
        mLastYIntercept = y;
        return super.dispatchTouchEvent(ev);
    }
}
