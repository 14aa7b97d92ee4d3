/*
 * Shows a confirmation dialog that, on approval, asks the WeChat SDK to launch a mini program
 * whose original id is the url value. openIWX builds a fixed, non-cancelable AlertDialog. openIWX2
 * builds a styled, cancelable Dialog with a different layout and more ways to close. Both size
 * their window to 85% of the display width and send a WXLaunchMiniProgram request with type 0
 * before closing.
 */
package com.dravera.examination.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dravera.examination.R;
import com.dravera.examination.base.App;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class openIWXDialog {

    /**
     * The context must be an Activity, because the display width comes from its window manager.
     */
    public static void openIWX(Activity context, String urlValue){
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_vip_layout,null);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        TextView tv_next = view.findViewById(R.id.tv_next);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("即将跳转微信小程序,是否继续?");
        // The dialog is not cancelable, so only the two buttons close it.
        dialog.setCancelable(false);
        dialog.show();
        // The window content is set after show(), because the alert dialog installs its own layout
        // when shown and would replace an earlier one.
        dialog.getWindow().setContentView(view);

        //控制dialog大小 start
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //设置高度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置宽度
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        // For example, a 1080-pixel-wide display gives a 918-pixel dialog. The height wraps its
        // content.
        params.width = (int) (width*0.85);

        //解决键盘覆盖dialog
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        //背景变暗
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        //设置dialog背景透明
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // The transparent drawable lets the layout's own background show. The dim amount must lie
        // between 0.0 and 1.0.
        dialog.getWindow().setDimAmount(0.5f);//Value chosen between 0.0 and 1.0 to specify the amount to dim.
        //控制dialog大小 end

        if (tv_delete != null){
            // The layout lookups are null-checked, so a layout without a button simply gets no
            // handler for it.
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        if (tv_next  != null){
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new API instance is created for each tap using the app's WeChat id. "" +
                    // urlValue turns a null value into the text "null".
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, App.WX_APP_ID);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = ""+urlValue; // 填小程序原始id
                    req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                    iwxapi.sendReq(req);
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Unlike openIWX, this builds the window before show(), lets back or outside touches cancel
     * it, and treats the close icon and cancel text the same.
     */
    public static void openIWX2(Activity context, String urlValue){
        final Dialog ding_dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_intent_wx, null);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);

        tv_title.setText("请前往微信领取福利");

        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ding_dialog.cancel();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ding_dialog.cancel();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, App.WX_APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // urlValue is passed unchanged as the mini program's original id.
                req.userName = urlValue; // 填小程序原始id
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                iwxapi.sendReq(req);
                ding_dialog.cancel();
            }
        });

        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(view);

        Window window = ding_dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Same 85% sizing as openIWX, but read from the dialog's own window manager.
        int width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        wl.width = width;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl = window.getAttributes();
        // A y offset of 0 keeps the dialog exactly at the centre set by the gravity above.
        wl.y = 0;

        window.setAttributes(wl);
        ding_dialog.show();
    }

}
