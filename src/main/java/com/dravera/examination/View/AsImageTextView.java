/*
 * Builds a vertical, centred tile in code: a square 40dp icon above a single centred label.
 * Callers fill it afterwards with setIvImagetext for the picture and setTvImagetext for the text.
 */
package com.dravera.examination.View;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

/**
 * Menu tile: an icon above its label.
 */
public class AsImageTextView extends LinearLayout {
    private final ImageView ivImagetext;
    private final TextView tvImagetext;

    public AsImageTextView(Context context) {
        this(context, null);
    }

    public AsImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Converts 40dp to pixels for the current screen density; on a 3x screen this gives 120
        // px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        ivImagetext = new ImageView(context);
        ivImagetext.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Equal width and height plus CENTER_CROP fill the square and crop any image that is not
        // square.
        addView(ivImagetext, new LayoutParams(size, size));
        tvImagetext = new TextView(context);
        tvImagetext.setTextSize(13);
        tvImagetext.setGravity(Gravity.CENTER);
        tvImagetext.setTextColor(ContextCompat.getColor(context, R.color.text_color1));
        addView(tvImagetext, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** An empty image URL keeps the current picture. */
    public void setIvImagetext(Context mContext, String image) {
        if (!TextUtils.isEmpty(image)) {
            // Loading goes through ImageUtils.LoadImgWith with the caller's context rather than
            // this view's own.
            ImageUtils.LoadImgWith(mContext, image, ivImagetext);
        }
    }

    /**
     * The label wraps its content and is centred by the parent's gravity.
     */
    public void setTvImagetext(String typename) {
        tvImagetext.setText(typename);
    }
}
