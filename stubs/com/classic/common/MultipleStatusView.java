// Stand-in for com.classic.common.MultipleStatusView (multiple-status-view, not served on Maven
// Central): a layout that shows its content, or an error view whose tap calls the retry listener.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MultipleStatusView extends RelativeLayout {
    // the library's codes: 0 content, 1 loading, 2 empty, 3 error, 4 no network
    private static final int STATUS_CONTENT = 0x00;
    private static final int STATUS_ERROR = 0x03;

    private int viewStatus = STATUS_CONTENT;
    private View.OnClickListener onRetryClickListener;
    private TextView errorView;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        this.onRetryClickListener = listener;
    }

    public void showContent() {
        viewStatus = STATUS_CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == errorView ? GONE : VISIBLE);
        }
    }

    public void showError() {
        viewStatus = STATUS_ERROR;
        // The error view here is a plain TextView with fixed text, while the library inflates an
        // error layout; the library's loading, empty and no-network states have no counterpart in
        // this stub.
        if (errorView == null) {
            errorView = new TextView(getContext());
            errorView.setText("加载失败，点击重试");
            errorView.setGravity(Gravity.CENTER);
            errorView.setOnClickListener(v -> {
                if (onRetryClickListener != null) onRetryClickListener.onClick(v);
            });
            addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == errorView ? VISIBLE : GONE);
        }
    }
}
