/*
 * Draws an ImageView's normal content with rounded corners. It first renders the image offscreen,
 * then paints that image through a shader into a rounded rectangle.
 */
package com.dravera.examination.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {
    private Paint paint;
    private RectF rectF;
    private float cornerRadius;

    public RoundedImageView(Context context) {
        super(context);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        rectF = new RectF();
        // The radius is in canvas pixels, not dp, so the curve looks smaller on denser screens.
        cornerRadius = 20; // 设置圆角半径
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw renders the image into an offscreen bitmap, which is then drawn with rounded
        // corners. A view with no size draws nothing.
        Bitmap bitmap = null;
        if (getWidth() > 0 && getHeight() > 0) {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            super.onDraw(new Canvas(bitmap));
        }
        if (bitmap != null) {
            // CLAMP repeats edge pixels, but the bitmap is exactly the view's size, so the
            // rectangle never reaches past it. A new bitmap is allocated on every draw.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            rectF.set(0, 0, getWidth(), getHeight());
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        }
    }

}
