/*
 * Builds a title bar in code: a square back icon at the left edge, a single-line title centred on
 * the whole bar and a text button at the right edge. Both buttons share one click handler, this
 * view itself, which passes a tap to the TitleOnClickListener set through setOnTitleClickListener.
 * The title and the right button show no text until their setters are called.
 */
package com.dravera.examination.View;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravera.examination.R;

/**
 * Title bar: a back button on the left, the title in the middle and a text button on the right.
 * Taps on the two buttons go to the TitleOnClickListener.
 */
public class CustomTitleBar extends RelativeLayout implements View.OnClickListener {
    private final ImageView left_button;
    private final TextView title_text;
    private final TextView right_button;
    private TitleOnClickListener onTitleClickListener;

    public interface TitleOnClickListener {
        void onLeftClick();

        void onRightClick();
    }

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp converted to pixels, for example 144 px at a density of 3. It sets the back
        // button's square size, the right button's height and the bar's minimum height.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        // A quarter of the height as padding on every side leaves the back icon a 24dp square
        // inside its 48dp touch area.
        int padding = height / 4;

        left_button = new ImageView(context);
        left_button.setImageResource(R.mipmap.icon_left_back);
        left_button.setPadding(padding, padding, padding, padding);
        LayoutParams lp = new LayoutParams(height, height);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(left_button, lp);

        title_text = new TextView(context);
        title_text.setTextSize(18);
        title_text.setTextColor(ContextCompat.getColor(context, R.color.text_color1));
        title_text.setSingleLine(true);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred on the parent rather than between the buttons, so it stays in the
        // middle of the bar whatever width the right button has.
        lp.addRule(CENTER_IN_PARENT);
        addView(title_text, lp);

        right_button = new TextView(context);
        right_button.setTextSize(15);
        right_button.setTextColor(ContextCompat.getColor(context, R.color.text_color1));
        right_button.setGravity(Gravity.CENTER);
        right_button.setPadding(padding, 0, padding, 0);
        // The right button is as wide as its text plus the side padding and as tall as the bar, so
        // the whole bar height is tappable.
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(right_button, lp);

        // This is a minimum, not a fixed height: the bar is at least 48dp tall even when its
        // children measure smaller.
        setMinimumHeight(height);
        left_button.setOnClickListener(this);
        right_button.setOnClickListener(this);
    }

    public void setTitle_text(String text) {
        title_text.setText(text);
    }

    public void setRight_button_text(String text) {
        right_button.setText(text);
    }

    /**
     * GONE removes the button from layout as well as hiding it. The title does not move, because
     * it is centred on the parent.
     */
    public void setShow_right_button(boolean show) {
        right_button.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnTitleClickListener(TitleOnClickListener listener) {
        onTitleClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps made before a listener is set are dropped.
        if (onTitleClickListener == null) {
            return;
        }
        // The button is picked by identity. The title has no click listener, so its taps never
        // arrive here.
        if (v == left_button) {
            onTitleClickListener.onLeftClick();
        } else if (v == right_button) {
            onTitleClickListener.onRightClick();
        }
    }
}
