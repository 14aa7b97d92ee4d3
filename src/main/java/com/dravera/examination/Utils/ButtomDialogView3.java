/*
 * Shows a view built by the caller as a sheet docked at the bottom of the screen, using the
 * ActionSheetDialogStyle3 theme. The cancel flags passed to the constructor are stored and applied
 * only in onCreate.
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
 * 底部活页
 */
public class ButtomDialogView3 extends Dialog {
    private Context context;
    private View view;
    private boolean iscancelable;
    private boolean isBackCanCelable;
    private boolean isBackCancelable;

    public ButtomDialogView3(Context context, View view, boolean isCancelable, boolean isBackCancelable) {
        super(context, R.style.ActionSheetDialogStyle3);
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
        // The fourth constructor argument decides whether a touch outside the sheet cancels it.
        this.setCanceledOnTouchOutside(isBackCanCelable);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The width asks for the full parent width, so the sheet spans the screen edge to edge.
        window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
