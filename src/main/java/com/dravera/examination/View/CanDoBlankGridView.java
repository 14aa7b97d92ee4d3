package com.dravera.examination.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * GridView that hands touches on its blank area (no cell under the finger) to an
 * OnTouchInvalidPositionListener; its answer says whether the touch is consumed.
 */
public class CanDoBlankGridView extends GridView {
    private OnTouchInvalidPositionListener mTouchInvalidPosListener;

    public interface OnTouchInvalidPositionListener {
        /**
         * @param action the action of the touch (MotionEvent.ACTION_*)
         * @return true to consume the touch, false to let it pass to the parent
         */
        boolean onTouchInvalidPosition(int action);
    }

    public CanDoBlankGridView(Context context) {
        super(context);
    }

    public CanDoBlankGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanDoBlankGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        mTouchInvalidPosListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchInvalidPosListener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (pointToPosition((int) event.getX(), (int) event.getY()) == INVALID_POSITION) {
            super.onTouchEvent(event);
            return mTouchInvalidPosListener.onTouchInvalidPosition(event.getActionMasked());
        }
        return super.onTouchEvent(event);
    }
}
