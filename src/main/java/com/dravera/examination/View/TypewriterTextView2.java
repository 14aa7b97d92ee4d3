/*
 * Reveals the text view's initial text one character at a time. On construction the text is
 * captured and the displayed text is cleared. An animator then drives an index from zero to the
 * text length, and each update shows the prefix up to that index.
 */
package com.dravera.examination.View;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TypewriterTextView2 extends AppCompatTextView {

    private SpannableStringBuilder spannableStringBuilder;
    private String text;
    private int index = 0;
    private ObjectAnimator animator;

    public TypewriterTextView2(Context context) {
        super(context);
        init();
    }

    public TypewriterTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TypewriterTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        text = getText().toString();
        spannableStringBuilder = new SpannableStringBuilder("");
        setText(spannableStringBuilder);
        startAnimating();
    }

    private void startAnimating() {
        animator = ObjectAnimator.ofInt(this, "index", 0, text.length());
        // Allows 100 ms per character, so a 12-character text runs 1200 ms; an empty text gives a
        // zero duration.
        animator.setDuration(text.length() * 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Reveal the text one character at a time.
                index = (int) animation.getAnimatedValue();
                // Replaces the whole builder with the prefix rather than appending, so each frame
                // shows exactly the first index characters even when the animator skips values.
                spannableStringBuilder.replace(0, spannableStringBuilder.length(), text.substring(0, index));
                setText(spannableStringBuilder);
            }
        });
        animator.start();
    }
}
