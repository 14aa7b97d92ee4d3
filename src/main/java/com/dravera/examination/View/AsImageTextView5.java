/*
 * Inflates its own layout of an image, a label and a "new" marker, and routes taps on the whole
 * view to an optional Imagetextclick callback. The parts are filled afterwards through the string
 * setters.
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

public class AsImageTextView5 extends RelativeLayout implements View.OnClickListener{

    private TextView tv_new;

    private ImageView ivImagetext;
    private TextView tvImagetext;
    public ImageView getIvImagetext() {
        return ivImagetext;
    }

    /**
     * Stores the reference only, without adding the view to the hierarchy. Later
     * setIvImagetext(Context, String) calls load images into it.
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

    public AsImageTextView5(Context context) {
        this(context, null);
    }

    public AsImageTextView5(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * inflate has to run before findViewById, which searches the children it attaches. The other
     * constructors pass null attrs and style 0 down to here.
     */
    public AsImageTextView5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.asimagetextview5, this);

        ivImagetext = findViewById(R.id.iv_imagetext);
        tvImagetext = findViewById(R.id.tv_imagetext);
        tv_new = findViewById(R.id.tv_new);

        initattrs();
        setOnClickListener(this);
    }
    public void setIvImagetext(Context mContext, String image) {
        // An empty or null URL does nothing, so the old image remains.
        if (!TextUtils.isEmpty(image)) {
            ImageUtils.LoadImgWith(mContext, image, ivImagetext);
        }

    }
    public void setTvImagetext(String typename) {
        // null keeps the existing label.
        if (typename != null) {
            tvImagetext.setText("" + typename);
        }
    }
    public void setTvisNew(String isNew) {
        // "1" shows the marker, and "0", null or empty hide it. Any other value, e.g. "2", keeps
        // whatever visibility was set before.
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
        // Forwarding happens only after setImagetextclick has supplied a callback.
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
