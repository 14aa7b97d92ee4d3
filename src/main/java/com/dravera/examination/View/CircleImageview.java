/*
 * Clips the image's drawing to the largest circle centred in the view. The clip path is rebuilt on
 * each draw, so a size change needs no extra handling.
 */
package com.dravera.examination.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn inside the largest circle that fits its bounds (avatars).
 */
public class CircleImageview extends AppCompatImageView {
    private final Path path = new Path();

    public CircleImageview(Context context) {
        super(context);
    }

    public CircleImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The radius is half the shorter side: a 200 by 120 view gets a circle of radius 60
        // centred at (100, 60).
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The save and restore pair keeps the clip to this view's own image drawing.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
