/*
 * Folds to zero height and unfolds to its content height by animating its layout-params height.
 * initExpand sets the state at once, and toggleExpand animates the change. Unfolding first
 * measures the content with no height limit to learn the target, and it ends on wrap_content so
 * that later content changes still resize the layout.
 */
package com.dravera.examination.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Vertical layout that folds to zero height and unfolds to its content's height, animated.
 */
public class ExpandLayout extends LinearLayout {
    /**
     * True while unfolded or unfolding. It flips as soon as toggleExpand starts, not when the
     * animation ends.
     */
    private boolean isExpand = true;

    public ExpandLayout(Context context) {
        super(context);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the starting state without animation. */
    public void initExpand(boolean isExpand) {
        this.isExpand = isExpand;
        // Sets the state without animation. Folded means a height of 0, and unfolded means
        // wrap_content.
        setViewHeight(isExpand ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
    }

    /** Folds an unfolded layout, unfolds a folded one. */
    public void toggleExpand() {
        isExpand = !isExpand;
        // The width is the current width, or the screen width before the first layout. UNSPECIFIED
        // height makes the measured height the full content height, however tall the layout is
        // now.
        measure(MeasureSpec.makeMeasureSpec(getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int full = getMeasuredHeight();
        // Folding starts from the current height, so a partly open layout shrinks from where it
        // is. For example, a full height of 400 px unfolds from 0 to 400 over 300 ms.
        ValueAnimator animator = isExpand ? ValueAnimator.ofInt(0, full) : ValueAnimator.ofInt(getHeight(), 0);
        animator.setDuration(300);
        animator.addUpdateListener(a -> setViewHeight((int) a.getAnimatedValue()));
        if (isExpand) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // A fixed pixel height would stop the layout following later content changes,
                    // so the final height returns to wrap_content.
                    setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            });
        }
        animator.start();
    }

    private void setViewHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // When the view has no layout params yet, a new match_parent-wide set is made.
        // setLayoutParams then requests a new layout.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        setLayoutParams(params);
    }
}
