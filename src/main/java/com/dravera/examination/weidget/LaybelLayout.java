/*
 * setAdapter replaces all children with one TextView per label, in list order, and leaves their
 * placement to FlowLayoutScrollView.
 */
package com.dravera.examination.weidget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravera.examination.R;
import com.dravera.examination.View.FlowLayoutScrollView;

import java.util.List;

/**
 * Label layout: the labels of its Adapter laid out in rows that wrap.
 */
public class LaybelLayout extends FlowLayoutScrollView {
    public static class Adapter {
        private final List<String> labels;

        public Adapter(List<String> labels) {
            this.labels = labels;
        }
    }

    public LaybelLayout(Context context) {
        super(context);
    }

    public LaybelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        // Old labels are dropped first, so calling setAdapter again replaces the set rather than
        // appending to it.
        removeAllViews();
        // 6 dp in pixels; on a display of density 2 this is 12 px, giving 12 px left and right and
        // 6 px top and bottom.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (String label : adapter.labels) {
            TextView tv = new TextView(getContext());
            tv.setText(label);
            tv.setTextSize(13);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color1));
            tv.setPadding(pad, pad / 2, pad, pad / 2);
            addView(tv);
        }
    }
}
