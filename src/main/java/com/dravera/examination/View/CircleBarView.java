/*
 * Draws a semicircular gauge. A track in the white3 color spans the top half of an oval, a colored
 * arc sweeps in proportion to an animated progress value, and a large value string sits near the
 * bottom with a smaller caption above it. setProgress animates nowPro toward its target and
 * redraws each frame. onMeasure may replace the height field, onSizeChanged derives the oval and
 * center from height and radius, and onDraw combines those with the current nowPro. Text, caption
 * and colors are plain fields read at the next draw.
 */
package com.dravera.examination.View;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.dravera.examination.R;

public class CircleBarView extends View {
    private Paint outPaint;
    private Paint innerPaint;
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress = 0;
    private String text = "";
    private String valueText = "";
    private int roundWidth;
    private int radius;
    private int smallMargin;
    private int textMargin;
    /**
     * Field initializers run after the View superclass constructor, so getContext() already
     * returns the context here.
     */
    private int roundColor = getContext().getResources().getColor(R.color.blues1);
    private int valueColor = getContext().getResources().getColor(R.color.text_color1);
    private Paint mValueTextPaint, mTextPaint, mUnitTextPaint;
    /**
     * The height used for all drawing geometry. It starts equal to the radius and is replaced only
     * in onMeasure's width-AT_MOST branch.
     */
    private int height;
    private ValueAnimator animator;
    private final Point centerPoint = new Point();
    private final Rect textRect = new Rect();
    /**
     * Progress as a float that drives the arc sweep. The progress field holds its truncated value
     * during animation.
     */
    private float nowPro = 0;

    public CircleBarView(Context context) {
        this(context, null);
    }

    public CircleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // The comparison is against the truncated animated value. While an animation toward 60 has
        // reached 42.7, calling setProgress(42) returns early and the animation continues to 60.
        if (this.progress == progress) {
            return;
        }
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // Starting from nowPro rather than 0 lets a change made mid-animation continue from the
        // drawn position. For example, 0 to 60 runs for 1000 ms and slows near the end.
        animator = ValueAnimator.ofFloat(nowPro, progress);
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            this.nowPro = (Float) animation.getAnimatedValue();
            this.progress = (int) nowPro;
            invalidate();
        });
        animator.start();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
        invalidate();
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
        invalidate();
    }

    private void initAttrs(Context context) {
        //设置默认值
        textMargin = dp2px(context, 5);
        roundWidth = dp2px(context, 10);
        radius = dp2px(context, 130);
        this.height = radius;
        // Half the stroke width, by which onDraw lifts the text baseline above the bottom of the
        // view.
        smallMargin = roundWidth / 2;

        //设置外圆画笔属性
        outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置颜色
        outPaint.setColor(getContext().getResources().getColor(R.color.white3));
        //设置样式
        outPaint.setStyle(Paint.Style.STROKE);
        //设置圆弧两端样式
        outPaint.setStrokeCap(Paint.Cap.ROUND);
        outPaint.setStrokeWidth(roundWidth);

        //设置内圆弧画笔属性
        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置颜色
        innerPaint.setColor(getContext().getResources().getColor(R.color.text_color2));
        //设置样式
        innerPaint.setStyle(Paint.Style.STROKE);
        //设置圆弧两端样式
        innerPaint.setStrokeCap(Paint.Cap.ROUND);
        //设置画笔宽度
        innerPaint.setStrokeWidth(roundWidth);

        //设置文本画笔
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(getContext().getResources().getColor(R.color.text_color1));
        mTextPaint.setTextSize(sp2px(getContext(), 16));

        //设置数值画笔
        mValueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueTextPaint.setColor(valueColor);
        mValueTextPaint.setTextSize(sp2px(getContext(), 36));

        //设置单位画笔
        mUnitTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mUnitTextPaint.setColor(getContext().getResources().getColor(R.color.text_color1));
        mUnitTextPaint.setTextSize(sp2px(getContext(), 12));


        animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            this.nowPro = (Float) animation.getAnimatedValue();
            postInvalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure has already set a size, and the branches override it only when a
        // dimension is AT_MOST. When both are EXACTLY, the drawing geometry still uses the
        // radius-based height field, whatever size the view gets.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            //宽和高都是wrap_content：宽取可用宽度，高取默认高度
            setMeasuredDimension(widthSize, height);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //宽度为wrap_content：宽高都取可用尺寸，并以该高度为准
            setMeasuredDimension(widthSize, heightSize);
            // This is the only branch that copies the measured height into the field used for
            // drawing.
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //高度为wrap_content：高取默认高度
            setMeasuredDimension(widthSize, height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The oval's vertical center is (roundWidth + 2·height − 2·roundWidth)/2 = height −
        // roundWidth/2. So the arc's two ends land on the same line as the value text baseline,
        // while its top sits at y = roundWidth.
        super.onSizeChanged(w, h, oldw, oldh);

        //设置中心点
        centerPoint.set(getWidth() / 2, height / 2);

        //实现一个RectF对象,表示绘制弧的边界。上下就看宽度，左右就看中心
        oval.set(getWidth() / 2f - radius, roundWidth, getWidth() / 2f + radius, height * 2 - roundWidth * 2);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        //外圆
        canvas.drawArc(oval, 180, 180, false, outPaint);

        // Sweep is nowPro * 180 / max degrees clockwise from the left end. For example, nowPro 50
        // with max 100 gives 90°, reaching the top. While nowPro is 0, the inner arc takes the
        // track color instead of roundColor.
        if (nowPro > 0) {
            innerPaint.setColor(roundColor);
        } else {
            innerPaint.setColor(getContext().getResources().getColor(R.color.white3));
        }
        //内圆
        canvas.drawArc(oval, 180, nowPro * 180 / max, false, innerPaint);

        //画数值文本
        int textBaseline = height - smallMargin;
        // The value string is centered by subtracting half its measured width from the center x.
        float unitTextWidth = mValueTextPaint.measureText(valueText);
        canvas.drawText(valueText, centerPoint.x - unitTextWidth / 2, textBaseline, mValueTextPaint);

        //画文本
        mValueTextPaint.getTextBounds(text, 0, text.length(), textRect);
        float textWidth = mTextPaint.measureText(text);
        // The caption baseline sits above the value by the text's bound height plus textMargin.
        // Those bounds come from the 36 sp value paint, while the width uses the caption paint.
        float textY = textBaseline - textRect.height() - textMargin;
        canvas.drawText(text, centerPoint.x - textWidth / 2f, textY, mTextPaint);
    }


    private int dp2px(Context context, float dpVal) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private int sp2px(Context context, float spVal) {
        // Uses the same rounding with scaledDensity, which includes the user's font-size setting.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

}
