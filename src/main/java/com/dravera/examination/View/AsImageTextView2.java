/*
 * A compound view that inflates an image, a label and a "new" marker from its own layout into this
 * RelativeLayout. It forwards taps anywhere on the view to an optional Imagetextclick callback.
 * After construction, callers fill it through the string setters.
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

public class AsImageTextView2 extends RelativeLayout implements View.OnClickListener{

    private TextView tv_new;

    private ImageView ivImagetext;
    private TextView tvImagetext;
    public ImageView getIvImagetext() {
        return ivImagetext;
    }

    /**
     * Only reassigns the field and does not add the view to this layout, but later calls to
     * setIvImagetext(Context, String) load into the view passed here.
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

    public AsImageTextView2(Context context) {
        this(context, null);
    }

    public AsImageTextView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating must come before the lookups because findViewById searches the children just
     * attached. The other two constructors arrive here with null attrs and style 0.
     */
    public AsImageTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.asimagetextview2, this);

        ivImagetext = findViewById(R.id.iv_imagetext);
        tvImagetext = findViewById(R.id.tv_imagetext);
        tv_new = findViewById(R.id.tv_new);

        initattrs();
        setOnClickListener(this);
    }
    public void setIvImagetext(Context mContext, String image) {
        // A null or empty URL is skipped, so whatever image was shown before stays.
        if (!TextUtils.isEmpty(image)) {
            ImageUtils.LoadImgWith(mContext, image, ivImagetext);
        }

    }
    public void setTvImagetext(String typename) {
        // A null name leaves the current label unchanged.
        if (typename != null) {
            tvImagetext.setText("" + typename);
        }
    }
    public void setTvisNew(String isNew) {
        // "1" shows the marker, and "0", null or empty hide it. Any other value leaves visibility
        // as it was, so "2" after an earlier "1" keeps the marker shown.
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
        // Taps do nothing until setImagetextclick supplies a callback, and setting null turns
        // forwarding off again.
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
