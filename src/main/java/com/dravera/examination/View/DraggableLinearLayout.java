/*
 * Lets the user drag this layout up and down. Each move event shifts its bounds by the finger's
 * raw screen Y change since the last applied move, but only while the finger is between 600 and
 * 2000 screen pixels.
 */
package com.dravera.examination.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class DraggableLinearLayout extends LinearLayout {
    private float downY;
    private boolean isMoving;

    public DraggableLinearLayout(Context context) {
        super(context);
        init(null);
    }

    public DraggableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DraggableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 手指按下时记录初始位置信息
                downY = event.getRawY();
                isMoving = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 手指移动时更新位置信息并移动布局
                isMoving = true;
                float currentY = event.getRawY();
                // Outside that band downY is not updated, so the first move back inside applies
                // the whole distance at once. Moving from 800 to 2100 and then to 1900 shifts the
                // layout by 1100 in one step.
                if (currentY > 600 && currentY < 2000) {
                    int dy = (int) (currentY - downY);
                    layout(getLeft(), getTop() + dy, getRight(), getBottom() + dy);
                    downY = currentY;
                }
                break;
        }
        // Returning true for every event, including DOWN, keeps the following MOVE events coming
        // to this view.
        return true;
    }

    private void init(AttributeSet attrs) {
    }
}
