/*
 * Watches an activity's decor view and reports the soft keyboard opening or closing by comparing
 * the visible window height on each global layout. The first layout sets the baseline height. A
 * drop of more than 200 px calls keyBoardShow and a rise of more than 200 px calls keyBoardHide,
 * each with the difference, which then becomes the new baseline. setListener builds the instance
 * and then attaches the callback.
 */
package com.dravera.examination.Utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出与收起的监听：比较根视图可见高度的变化
 */
public class SoftKeyBoardListener {
    private View rootView;
    /**
     * Visible height at the last reported state, 0 until the first layout.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        // The observer is not removed in this class. It holds this instance and lives as long as
        // the decor view's tree observer.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first pass only records the baseline, so no event fires at startup.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // 可见高度变小超过 200 视为键盘弹出，变大超过 200 视为收起
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    // Example: baseline 1800 and visible 1100 gives keyBoardShow(700) and baseline
                    // 1100; going back to 1800 gives keyBoardHide(700). Changes of 200 or less are
                    // ignored and leave the baseline alone. The threshold is in raw pixels, not
                    // dp.
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        // Setting the callback after construction misses nothing, because layout callbacks run
        // later on the UI thread. The registered observer is what keeps the instance alive.
        softKeyBoardListener.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
