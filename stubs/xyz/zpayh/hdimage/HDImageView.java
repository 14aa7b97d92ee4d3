// Stand-in for zpayh's HDImageView (xyz.zpayh.hdimage, a large-image viewer not served on Maven
// Central): an image view that loads the given address with Glide.
package xyz.zpayh.hdimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class HDImageView extends AppCompatImageView {
    public HDImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURI(String uri) {
        Glide.with(getContext()).load(uri).into(this);
    }
}
