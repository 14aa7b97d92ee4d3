/*
 * Shows a view built by the caller in a centered dialog window that asks for the full width and
 * height. It has a transparent background and the DialogBottom animation, so the view's own layout
 * decides where visible content sits. The constructor arguments are stored and applied in
 * onCreate.
 */
package com.dravera.examination.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dravera.examination.R;

/**
 * 中间个view简单活页
 */
public class ButtomDialogView4 extends Dialog {
    private Context context;
    private View view;
    private boolean iscancelable;
    private boolean isBackCanCelable;
    private boolean isBackCancelable;

    public ButtomDialogView4(Context context, View view, boolean isCancelable, boolean isBackCancelable) {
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
        this.setCanceledOnTouchOutside(isBackCanCelable);
        // The transparent background lets any area the view leaves undrawn in the full-size window
        // show what lies beneath.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Window window = getWindow();
        window.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;
        // Both dimensions match the parent, so this dialog covers the screen, unlike the 85%-wide
        // variant.
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.getWindowManager();
        window.setAttributes(p);

    }
}
