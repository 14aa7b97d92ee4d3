/*
 * A Dialog in ActionSheetDialogStyle that shows a caller-supplied view pinned to the bottom of the
 * window, at full width and as tall as its content. The constructor only stores the view and two
 * flags; onCreate applies them.
 */
package com.dravera.examination.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dravera.examination.R;

/**
 * 底部活页：调用方给出的 view 贴在屏幕底部，宽度铺满
 */
public class ButtomDialogView extends Dialog {
    private View view;
    private boolean iscancelable;
    private boolean isBackCanCelable;

    public ButtomDialogView(Context context, View view, boolean isCancelable, boolean isBackCancelable) {
        super(context, R.style.ActionSheetDialogStyle);
        this.view = view;
        this.iscancelable = isCancelable;
        this.isBackCanCelable = isBackCancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        // The first flag controls cancelling in general, such as with the back key.
        this.setCancelable(iscancelable);
        // The second constructor flag governs only cancelling on a touch outside the sheet.
        this.setCanceledOnTouchOutside(isBackCanCelable);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Sizing the window after setContentView makes it span the full width, whatever the
        // style's default width is.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
