/*
 * A numeric EditText limited to four digits that draws each digit centred in its own square
 * outline in place of normal text rendering. The constructor fixes the input rules and copies text
 * size and color into textPaint. onDraw lays out four equal boxes centred in the view and fills
 * those that have a character.
 */
package com.dravera.examination.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 方框输入框：输入 4 位数字（手机号后四位），每位画在一个方框里
 */
public class RectangleBoxEditText extends AppCompatEditText {
    private static final int BOX_COUNT = 4;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RectangleBoxEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LengthFilter stops typing and pasting beyond four characters, so text never exceeds
        // BOX_COUNT.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOX_COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // onDraw does not call super, so the normal text and cursor are never drawn; hiding the
        // cursor and background removes their remains.
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 2 dp, converted to pixels by density.
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Size and color are copied once, so a later setTextSize or setTextColor does not reach
        // the boxes.
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 10 * getResources().getDisplayMetrics().density;
        // Each box is the smaller of a quarter of the width left after the gaps and the height
        // less the stroke, so outlines are not clipped. Example: width 400 px at density 2 gives
        // gap 20 and (400 − 60) / 4 = 85. With height 100, 100 − 4 = 96, so size is 85.
        float size = Math.min((getWidth() - gap * (BOX_COUNT - 1)) / BOX_COUNT, getHeight() - boxPaint.getStrokeWidth());
        // This centres the row horizontally. With the numbers above, (400 − 340 − 60) / 2 = 0.
        float left = (getWidth() - size * BOX_COUNT - gap * (BOX_COUNT - 1)) / 2;
        float top = (getHeight() - size) / 2;
        CharSequence text = getText() == null ? "" : getText();
        for (int i = 0; i < BOX_COUNT; i++) {
            float x = left + i * (size + gap);
            canvas.drawRect(x, top, x + size, top + size, boxPaint);
            if (i < text.length()) {
                // ascent is negative, so subtracting half of descent + ascent centres the glyph
                // vertically in the box.
                float baseline = top + size / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(text, i, i + 1, x + size / 2, baseline, textPaint);
            }
        }
    }
}
