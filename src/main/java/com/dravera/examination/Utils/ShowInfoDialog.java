/*
 * Shows a centered two-button dialog whose title and body come from info and content, and whose
 * buttons depend on type. For "" the cancel button opens MainActivity before closing and confirm
 * opens LoginActivity. For "update", confirm opens this app's system settings page. "status" and
 * "jianli" only change the confirm label, and confirming then just closes. Any other type keeps
 * the layout's default label and only dismisses.
 */
package com.dravera.examination.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;

public class ShowInfoDialog extends AlertDialog {

    Context context;
    String info;
    String type;
    String content;
    /**
     * If the Activity is already finishing, a toast is shown and info, content and type stay
     * unassigned.
     */
    public ShowInfoDialog(Activity context, String info,String content,String type) {
        super(context);
        this.context = context;

        if (context == null){
            Toast.makeText( context, "当前页面不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        if(context.isFinishing()){
            Toast.makeText(this.context, "当前页面已经关闭", Toast.LENGTH_SHORT).show();
            return;
        }
        this.info = info;
        this.content = content;
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bind_info_alert);

        // Centered, full width, fully opaque content, with the window behind dimmed by half.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;

        //不透明暗
        lp.alpha = 1.0f;
        lp.dimAmount = 0.5f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Transparent window background, so only the layout's own drawing shows around its
        // content.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tv_rimder = findViewById(R.id.tv_rimder);
        TextView tv_rimder_content = findViewById(R.id.tv_rimder_content);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        TextView tv_cancel = findViewById(R.id.tv_cancel);

        // Null or empty text leaves the layout's default title or body in place.
        if(info != null && !info.equals("")){
            tv_rimder.setText(info);
        }
        if(content != null && !content.equals("")){
            tv_rimder_content.setText(content);
        }


        // type is compared with equals, so it must be non-null when the dialog is created.
        if(type.equals("status")){
            tv_confirm.setText("去认证");
        }
        if(type.equals("jianli")){
            tv_confirm.setText("去创建");
        }

        if(type.equals("") || type.equals("update")){
            tv_confirm.setText("确定");
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the empty type navigates on cancel, calling MainActivity.start with 0;
                // every type then dismisses.
                if (type.equals("")) {
                    MainActivity.start(context,0);
                }
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types without a case, including "status" and "jianli", skip straight to dismiss.
                switch (type){
                    case "":
                        LoginActivity.start(context);
                        break;
                    case "update":
                        Intent intent = new Intent();
                        // 跳转到应用设置界面
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package" URI with this app's own package name targets the app's
                        // details page in system settings.
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                        break;
                }
                dismiss();
            }
        });


    }
}
