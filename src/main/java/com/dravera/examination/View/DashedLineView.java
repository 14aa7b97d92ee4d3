/*
 * Draws one horizontal dashed line across the full width at the vertical middle of the view.
 * onSizeChanged computes that y before onDraw uses it.
 */
package com.dravera.examination.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DashedLineView extends View {
    private Paint paint;
    private float lineLength = 10;  // 每段线的长度
    private float spaceLength = 5;  // 每段线之间的空格长度
    private float viewHeight;
    private float yPos;

    /**
     * The only constructor takes an AttributeSet, as supplied when the view is inflated from XML.
     */
    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.BLACK);   // 虚线的颜色
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        // The dash lengths are in pixels and the pattern starts at phase 0 at the left edge.
        paint.setPathEffect(new DashPathEffect(new float[]{lineLength, spaceLength}, 0));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;  // 获取视图的高度
        // For example, a view 40 px tall draws its line at y = 20.
        yPos = viewHeight / 2;  // 将虚线的Y坐标设置为高度的一半
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(0, yPos, getWidth(), yPos, paint);
    }
}
