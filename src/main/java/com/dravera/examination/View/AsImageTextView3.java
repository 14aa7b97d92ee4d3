/*
 * Inflates its own layout holding an image, a label and a "new" marker, and passes taps on the
 * whole view to an optional Imagetextclick callback. Callers fill it through the string setters
 * once it is constructed.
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

public class AsImageTextView3 extends RelativeLayout implements View.OnClickListener{

    private TextView tv_new;

    private ImageView ivImagetext;
    private TextView tvImagetext;
    public ImageView getIvImagetext() {
        return ivImagetext;
    }

    /**
     * Just swaps the reference without attaching the view anywhere. Later image loads through
     * setIvImagetext(Context, String) target this view instead.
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

    public AsImageTextView3(Context context) {
        this(context, null);
    }

    public AsImageTextView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * findViewById only finds these children after inflate has attached them, so the order
     * matters. The shorter constructors delegate here with null attrs and style 0.
     */
    public AsImageTextView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.asimagetextview3, this);

        ivImagetext = findViewById(R.id.iv_imagetext);
        tvImagetext = findViewById(R.id.tv_imagetext);
        tv_new = findViewById(R.id.tv_new);

        initattrs();
        setOnClickListener(this);
    }
    public void setIvImagetext(Context mContext, String image) {
        // A null or empty URL leaves the previously loaded image in place.
        if (!TextUtils.isEmpty(image)) {
            ImageUtils.LoadImgWith(mContext, image, ivImagetext);
        }

    }
    public void setTvImagetext(String typename) {
        // Passing null keeps the existing label text.
        if (typename != null) {
            tvImagetext.setText("" + typename);
        }
    }
    public void setTvisNew(String isNew) {
        // "1" shows the marker, and "0", null or empty hide it. Other strings such as "2" change
        // nothing, so the marker keeps its earlier state.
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
        // Without a callback set through setImagetextclick, taps are ignored.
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
