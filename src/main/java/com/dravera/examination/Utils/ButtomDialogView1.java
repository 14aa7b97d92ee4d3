/*
 * Shows a view built by the caller as a custom_dialog-themed dialog. The constructor only stores
 * its arguments, and onCreate applies them when the dialog is first created. The window gets a
 * transparent background, the DialogBottom animation, centered gravity, wrapped height and a width
 * tied to the display.
 */
package com.dravera.examination.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dravera.examination.R;

/**
 * 底部view简单活页
 */
public class ButtomDialogView1 extends Dialog {
    private Context context;
    private View view;
    private boolean iscancelable;
    private boolean isBackCanCelable;
    private boolean isBackCancelable;

    public ButtomDialogView1(Context context, View view, boolean isCancelable, boolean isBackCancelable) {
        super(context, R.style.custom_dialog);

        this.context = context;
        this.view = view;
        this.iscancelable = isCancelable;
        this.isBackCanCelable = isBackCancelable;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        this.setCancelable(iscancelable);
        // The constructor's fourth argument sets whether a touch outside cancels the dialog.
        // isCancelable sets back-key cancellation through setCancelable.
        this.setCanceledOnTouchOutside(isBackCanCelable);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        window.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is 85% of the default display width, truncated to an int. For example, 1080
        // pixels gives 918.
        lp.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        window.setAttributes(lp);
    }
}
