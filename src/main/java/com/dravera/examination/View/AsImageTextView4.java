/*
 * Inflates a layout with an image, a label and a "new" marker into this RelativeLayout. Any tap on
 * the view is relayed to an optional Imagetextclick callback. The string setters fill the parts
 * after construction.
 */
package com.dravera.examination.View;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

public class AsImageTextView4 extends RelativeLayout implements View.OnClickListener{

    private TextView tv_new;

    private ImageView ivImagetext;
    private TextView tvImagetext;
    public ImageView getIvImagetext() {
        return ivImagetext;
    }

    /**
     * Replaces only the stored reference, and the view is not added to this layout. Subsequent
     * image loads through setIvImagetext(Context, String) go into it.
     */
    public void setIvImagetext(ImageView ivImagetext) {
        this.ivImagetext = ivImagetext;
    }

    public TextView getTvImagetext() {
        return tvImagetext;
    }

    public void setTvImagetext(TextView tvImagetext) {
        this.tvImagetext = tvImagetext;
    }

    public AsImageTextView4(Context context) {
        this(context, null);
    }

    public AsImageTextView4(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating first is required because the lookups search the newly attached children. The one-
     * and two-argument constructors reach here with null attrs and style 0.
     */
    public AsImageTextView4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.asimagetextview4, this);

        ivImagetext = findViewById(R.id.iv_imagetext);
        tvImagetext = findViewById(R.id.tv_imagetext);
        tv_new = findViewById(R.id.tv_new);

        initattrs();
        setOnClickListener(this);
    }
    public void setIvImagetext(Context mContext, String image) {
        // Null or empty URLs are ignored, keeping the current image.
        if (!TextUtils.isEmpty(image)) {
            ImageUtils.LoadImgWith(mContext, image, ivImagetext);
        }

    }
    public void setTvImagetext(String typename) {
        // A null name returns without touching the label.
        if (typename != null) {
            tvImagetext.setText("" + typename);
        }
    }
    public void setTvisNew(String isNew) {
        // "1" makes the marker visible, while "0", null or empty hide it. An unrecognised value
        // such as "2" leaves the earlier visibility untouched.
        if (!TextUtils.isEmpty(isNew)) {
            if (isNew.equals("1")) {
                tv_new.setVisibility(View.VISIBLE);
            }else if (isNew.equals("0")) {
                tv_new.setVisibility(View.GONE);
            }
        }else {
            tv_new.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // Taps are dropped until setImagetextclick registers a callback, and null unregisters it.
        if (imagetextclick != null) {
            imagetextclick.setImagetextclick();
        }
    }

    public  interface  Imagetextclick{
        void setImagetextclick();

    }

    public Imagetextclick imagetextclick;

    public Imagetextclick getImagetextclic() {
        return imagetextclick;
    }

    public void setImagetextclick(Imagetextclick imagetextclick){
        this.imagetextclick = imagetextclick;
    }
    private void initattrs() {

    }
}
