/*
 * Lets the user pinch to zoom and drag to pan an image through one Matrix applied as the image
 * matrix. Each touch event goes first to a scale detector, whose listener scales around the pinch
 * focus. Single-pointer moves translate by the change since the last touch. After each change the
 * scale is kept between the min and max, the translation is shifted so the scaled area leaves no
 * gap at the edges, and the matrix is reapplied.
 */
package com.dravera.examination.View;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView {

    private Matrix matrix = new Matrix();
    private PointF lastTouch = new PointF();
    /**
     * Pointer whose movement drives panning; it passes to another finger when this one lifts.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float minScale = 1f;
    private float maxScale = 5f;
    private float[] matrixValues = new float[9];

    private ScaleGestureDetector scaleDetector;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fed every event before panning so that isInProgress reflects the current pinch.
        scaleDetector.onTouchEvent(event);

        // findPointerIndex returns -1 for an unknown id, such as before the first ACTION_DOWN;
        // clamping to 0 falls back to the first pointer.
        int pointerIndex = Math.max(0, event.findPointerIndex(activePointerId));
        PointF currentTouch = new PointF(event.getX(pointerIndex), event.getY(pointerIndex));

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastTouch.set(event.getX(0), event.getY(0));
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                int upIndex = event.getActionIndex();
                if (event.getPointerId(upIndex) == activePointerId) {
                    // When the tracked finger lifts, the other of the first two pointers takes
                    // over, and lastTouch is reset so the next move causes no jump.
                    int newIndex = upIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newIndex);
                    lastTouch.set(event.getX(newIndex), event.getY(newIndex));
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress()) {
                    float deltaX = currentTouch.x - lastTouch.x;
                    float deltaY = currentTouch.y - lastTouch.y;
                    matrix.postTranslate(deltaX, deltaY);
                    fixTranslation();
                    setImageMatrix(matrix);
                }
                // Updated even while pinching, so panning resumes from the current finger position
                // after a pinch.
                lastTouch.set(currentTouch);
                break;
        }

        return true;
    }

    private float getScale() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    private void fixScale() {
        float scale = getScale();
        if (scale < minScale) {
            // Multiplying by bound/scale lands exactly on the bound, e.g. scale 0.8 gets factor
            // 1.25 to reach 1.
            matrix.postScale(minScale / scale, minScale / scale);
        } else if (scale > maxScale) {
            matrix.postScale(maxScale / scale, maxScale / scale);
        }
    }

    // Shifts the matrix so the scaled content leaves no gap at the view edges.
    private void fixTranslation() {
        float[] values = new float[9];
        matrix.getValues(values);

        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];

        float scale = values[Matrix.MSCALE_X];
        float scaledWidth = getWidth() * scale;
        float scaledHeight = getHeight() * scale;

        float fixedTransX = 0f;
        float fixedTransY = 0f;

        // Example: with width 100, scale 2 and transX -150, the right edge sits at 50, so the
        // shift is 50 and transX becomes -100.
        if (transX > 0) {
            fixedTransX = -transX;
        } else if (transX + scaledWidth < getWidth()) {
            fixedTransX = getWidth() - scaledWidth - transX;
        }

        if (transY > 0) {
            fixedTransY = -transY;
        } else if (transY + scaledHeight < getHeight()) {
            fixedTransY = getHeight() - scaledHeight - transY;
        }

        matrix.postTranslate(fixedTransX, fixedTransY);
    }


    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float scale = getScale();

            // Scales only when the pinch moves toward the allowed range, so a pinch-out at max
            // scale or a pinch-in at min scale is ignored.
            if ((scale < maxScale && scaleFactor > 1f) || (scale > minScale && scaleFactor < 1f)) {
                matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
                fixScale();
                fixTranslation();
                setImageMatrix(matrix);
            }

            return true;
        }
    }

}
