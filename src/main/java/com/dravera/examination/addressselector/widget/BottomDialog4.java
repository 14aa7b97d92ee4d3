/*
 * Shows a four-level address selector as a bottom sheet. Each constructor calls init, which builds
 * an AddressSelector4, inflates the dialog layout and places the selector's view inside the
 * layout's container. init also pins the window to the bottom at full width and a fixed 310dp
 * height. A close icon dismisses the dialog. The static show methods create, configure and display
 * an instance in one call, and the remaining public methods forward the listener and styling
 * settings to the selector.
 */
package com.dravera.examination.addressselector.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravera.examination.R;
import com.dravera.examination.addressselector.utils.Dev;

/**
 * 底部弹框地址选择器（四级联动）
 * 带关闭按钮，高度固定 310dp
 */
public class BottomDialog4 extends Dialog {

    private AddressSelector4 selector;
    /**
     * Assigned only by the one-argument constructor, after init has already run; init works from
     * its own context parameter instead.
     */
    private Context context;

    public BottomDialog4(Context context) {
        super(context, R.style.bottom_dialog);
        init(context);
        this.context = context;
    }

    public BottomDialog4(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public BottomDialog4(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        // The selector must exist before its view is added to the container below, and every
        // setter in this class relies on this field being non-null.
        selector = new AddressSelector4(context);
        // Content is set before the lookups that follow, since findViewById searches the layout
        // inflated here.
        setContentView(R.layout.address_selector_dialog4);

        ImageView colse = findViewById(R.id.iv_colse);
        LinearLayout ll_address_selector_dialog_container = findViewById(R.id.ll_address_selector_dialog_container);

        colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the window through Dialog's own dismiss.
                BottomDialog4.super.dismiss();
            }
        });

        ll_address_selector_dialog_container.addView(selector.getView());

        // Width matches the parent and height is 310dp converted to pixels; gravity bottom anchors
        // the window to the lower edge of the screen.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 底部弹框高度 310dp
        lp.height = Dev.dp2px(context, 310);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    /**
     * 设置地址选择监听
     *
     * @param listener 监听，四级都选中后被回调
     */
    public void setOnAddressSelectedListener(OnAddressSelectedListener4 listener) {
        selector.setOnAddressSelectedListener(listener);
    }

    /**
     * 创建并显示一个地址选择器（四级联动）弹框
     *
     * @param context 上下文
     * @return 返回地址选择器弹框
     */
    public static BottomDialog4 show(Context context) {
        // Passes a null listener, so the dialog opens with no selection callback set.
        return show(context, null);
    }

    /**
     * 创建并显示一个地址选择器（四级联动）弹框
     *
     * @param context          上下文
     * @param onAddressSelectedListener 监听
     * @return 返回地址选择器弹框
     */
    public static BottomDialog4 show(Context context, OnAddressSelectedListener4 onAddressSelectedListener) {
        // Built with the theme constructor, so the context field is not assigned on this path.
        BottomDialog4 dialog = new BottomDialog4(context, R.style.bottom_dialog);
        dialog.selector.setOnAddressSelectedListener(onAddressSelectedListener);
        // The listener is attached before showing, so it is already in place when the user can
        // first interact.
        dialog.show();
        return dialog;
    }

    /**
     * 设置选中项文字颜色（高亮）
     */
    public void setTextSelectedColor(int color) {
        selector.setTextSelectedColor(color);
    }

    /**
     * 设置未选中项文字颜色
     */
    public void setTextUnSelectedColor(int color) {
        selector.setTextUnSelectedColor(color);
    }

    /**
     * 设置文字大小（dp）
     */
    public void setTextSize(float sp) {
        // The value is forwarded unchanged; the selector decides how it is interpreted.
        selector.setTextSize(sp);
    }

    /**
     * 设置背景颜色
     */
    public void setBackgroundColor(int color) {
        selector.setBackgroundColor(color);
    }

    /**
     * 设置指示器背景颜色
     */
    public void setIndicatorBackgroundColor(int color) {
        selector.setIndicatorBackgroundColor(color);
    }

    /**
     * 设置指示器背景颜色
     */
    public void setIndicatorBackgroundColor(String color) {
        // The string is passed as is; turning it into a colour is left to the selector.
        selector.setIndicatorBackgroundColor(color);
    }

}
