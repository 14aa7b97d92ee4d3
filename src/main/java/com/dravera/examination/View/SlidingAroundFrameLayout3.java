/*
 * Slides this frame sideways with a translate animation and remembers which side it last moved to.
 * The two flags make a repeated call for the same side do nothing, while a call for the other side
 * runs. LEFT moves the frame in from one full width to the right and makes it clickable; RIGHT
 * moves it half its width to the right and makes it unclickable.
 */
package com.dravera.examination.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

//自定义左右滑出侧滑菜单
public class SlidingAroundFrameLayout3 extends FrameLayout {
    public SlidingAroundFrameLayout3(Context context) {
        super(context, null);
    }

    public SlidingAroundFrameLayout3(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public SlidingAroundFrameLayout3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both flags start false, so the first call for either side animates; after a LEFT or RIGHT
     * call exactly one flag is true.
     */
    private boolean isLeftOut = false;

    private boolean isRightOut = false;

    public enum TypeEnum {LEFT, RIGHT}

    public void setTranslateAnimation(TypeEnum typeEnum) {

        if (typeEnum == TypeEnum.LEFT) {//左侧
            if (isLeftOut) {
                return;
            } else {
                isLeftOut = true;
                isRightOut = false;
                // A clickable frame handles the taps it receives instead of passing them to views
                // below.
                setClickable(true);

                // The X offset is a fraction of this view's width: with a width of 400 px, the
                // frame is drawn moving from 400 to 0 over 1500 ms.
                TranslateAnimation ta = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                ta.setDuration(1500);
                // fillAfter keeps the last frame drawn, but with view animations the layout
                // position and touch area stay where they were.
                ta.setFillAfter(true);
                startAnimation(ta);//执行动画
            }
        } else if (typeEnum == TypeEnum.RIGHT) {
            if (isRightOut) {
                return;
            } else {
                isLeftOut = false;
                isRightOut = true;
                // With a width of 400 px, the frame moves from 0 to 200 px right and then stays
                // there.
                TranslateAnimation ta = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                ta.setDuration(1500);
                ta.setFillAfter(true);
                startAnimation(ta);//执行动画

                setClickable(false);//侧滑的时候设置为false
            }
        } else {
            // Reached only for a null argument, because both enum constants are handled above.
            setVisibility(View.VISIBLE);
        }
    }


}
