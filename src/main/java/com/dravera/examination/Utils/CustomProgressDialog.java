/*
 * Builds a loading dialog in code: a vertical, centered layout with a spinning ProgressBar above
 * the message, padded by 20dp, which the user cannot dismiss.
 */
package com.dravera.examination.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravera.examination.R;

/**
 * 加载中弹框：转圈加一行提示文字
 */
public class CustomProgressDialog {

    public static Dialog createLoadingDialog(Context context, String msg) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 20dp to pixels; with a density of 3 this gives 60 pixels on each side.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        TextView tipText = new TextView(context);
        tipText.setText(msg);
        layout.addView(tipText);

        Dialog loadingDialog = new Dialog(context, R.style.custom_dialog);
        // Neither the back key nor a touch outside dismisses it, so the caller must call dismiss.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout);
        return loadingDialog;
    }
}
