/*
 * Builds and shows a centered, styled dialog with an optional title, message or custom view and up
 * to two buttons. Callers chain setters on the nested Builder, then call build() or show(). The
 * private constructors copy every Builder value into the dialog and register the cancel, dismiss
 * and key listeners at once. Views are looked up and filled in only in onCreate, which the
 * platform runs on the first show, so each section's visibility follows what the Builder held.
 * Button taps report which button was pressed through the OnClickListener interface and then
 * dismiss the dialog.
 */
package com.dravera.examination.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravera.examination.R;

/**
 * 自定义dialog
 */
public class NetworkDialog extends Dialog {
    /**
     * Holds this dialog so the anonymous click handlers in onCreate can pass it to the callbacks;
     * inside those handlers a plain this would be the handler itself.
     */
    NetworkDialog instance;

    private Context context;

    CharSequence title;
    CharSequence message;
    CharSequence positiveButtonText;
    CharSequence negativeButtonText;
    private  int height  = 400;
    private int  width  = 800;
    private static final String TAG = "CustomDialog";
    // 是否点击周围取消
    private boolean cancelTouchout = false;
    private View mView;
    OnClickListener positiveOnClickListener;
    OnClickListener negativeOnClickListener;
    TextView tvCustomDialogTitle;
    LinearLayout llCustomDialogTitleContainer;
    TextView tvCustomDialogMessage;
    LinearLayout llCustomDialogContainer;
    Button btnCustomDialogNegative;
    Button btnCustomDialogPositive;
    LinearLayout llCustomDialogButtonContainer;

    DialogInterface.OnCancelListener mOnCancelListener;
    DialogInterface.OnDismissListener mOnDismissListener;
    DialogInterface.OnKeyListener mOnKeyListener;


    /**
     * Used when no style was set on the Builder, so the dialog falls back to the custom_dialog
     * theme.
     */
    private NetworkDialog(Builder builder) {
        super(builder.context, R.style.custom_dialog);
        init(builder);
    }

    private NetworkDialog(Builder builder, int resStyle) {
        super(builder.context, resStyle);
        init(builder);
    }

    /**
     * Each Builder field is read here once, so changing the Builder afterwards does not reach a
     * dialog already built.
     */
    private void init(Builder builder){
        instance = this;
        this.context = builder.context;
        this.height = builder.height;
        this.width = builder.width;
        this.cancelTouchout = builder.cancelTouchout;
        this.mView = builder.mView;
        this.title = builder.title;
        this.message = builder.message;
        this.positiveButtonText = builder.positiveButtonText;
        this.negativeButtonText = builder.negativeButtonText;
        this.positiveOnClickListener = builder.positiveOnClickListener;
        this.negativeOnClickListener = builder.negativeOnClickListener;
        this.mOnCancelListener = builder.mOnCancelListener;
        this.mOnDismissListener = builder.mOnDismissListener;
        this.mOnKeyListener = builder.mOnKeyListener;
        // When the Builder had no listener these calls pass null, which leaves that event without
        // a listener.
        setOnCancelListener(mOnCancelListener);
        setOnDismissListener(mOnDismissListener);
        setOnKeyListener(mOnKeyListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_view_network);
        initView();
        // cancelTouchout defaults to false, so a tap outside the window cancels only if the
        // Builder enabled it.
        this.setCanceledOnTouchOutside(this.cancelTouchout);
        this.getWindow().setGravity(Gravity.CENTER);
        // TextUtils.isEmpty treats null and "" alike, so a missing title hides the whole title
        // row, not just the text.
        if (TextUtils.isEmpty(title)) {
            llCustomDialogTitleContainer.setVisibility(View.GONE);
            tvCustomDialogTitle.setText("");
        } else {
            llCustomDialogTitleContainer.setVisibility(View.VISIBLE);
            tvCustomDialogTitle.setVisibility(View.VISIBLE);
            tvCustomDialogTitle.setText(title);
        }

        if (TextUtils.isEmpty(message)) {
            tvCustomDialogMessage.setVisibility(View.GONE);
            tvCustomDialogMessage.setText(message);
        } else {
            tvCustomDialogMessage.setVisibility(View.VISIBLE);
            tvCustomDialogMessage.setText(message);
        }

        // A button appears if it has either text or a listener. With a listener but null text, the
        // layout's label stays. With text but no listener, no click handler is attached here.
        if (!TextUtils.isEmpty(this.positiveButtonText) || positiveOnClickListener != null) {
            llCustomDialogButtonContainer.setVisibility(View.VISIBLE);
            btnCustomDialogPositive.setVisibility(View.VISIBLE);
            if (positiveButtonText != null) {
                btnCustomDialogPositive.setText(positiveButtonText);
            }
            if (positiveOnClickListener != null) {
                btnCustomDialogPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 1 marks the positive button. The dialog is dismissed only after the
                        // callback returns, so the callback still sees it showing.
                        positiveOnClickListener.onClick(v, instance,
                                1);
                        dismiss();
                    }
                });
            }
        }

        if (!TextUtils.isEmpty(this.negativeButtonText) || negativeOnClickListener != null) {
            llCustomDialogButtonContainer.setVisibility(View.VISIBLE);
            btnCustomDialogNegative.setVisibility(View.VISIBLE);
            if (negativeButtonText != null) {
                btnCustomDialogNegative.setText(negativeButtonText);
            }
            if (negativeOnClickListener != null) {
                btnCustomDialogNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 0 marks the negative button, with the same callback-then-dismiss order
                        // as the positive one.
                        negativeOnClickListener.onClick(v, instance,
                                0);
                        dismiss();
                    }
                });
            }
        }
        // This runs after the message step, so a custom view hides the message even when one was
        // set.
        if(mView!=null){
            tvCustomDialogMessage.setVisibility(View.GONE);
            llCustomDialogContainer.addView(mView);
        }

        // When the positive button is the only one visible, it switches to the
        // bg_custom_dialog_positive_white background.
        if(btnCustomDialogNegative.getVisibility() != View.VISIBLE){
            btnCustomDialogPositive.setBackgroundResource(R.drawable.bg_custom_dialog_positive_white);
        }
    }

    /**
     * Must run after setContentView, because findViewById searches the content that was just set.
     */
    private void initView() {
        tvCustomDialogTitle = this.findViewById(R.id.tv_custom_dialog_title);
        llCustomDialogTitleContainer = this.findViewById(R.id.ll_custom_dialog_title_container);
        tvCustomDialogMessage = this.findViewById(R.id.tv_custom_dialog_message);
        llCustomDialogContainer = this.findViewById(R.id.ll_custom_dialog_container);
        btnCustomDialogNegative = this.findViewById(R.id.btn_custom_dialog_negative);
        btnCustomDialogPositive = this.findViewById(R.id.btn_custom_dialog_positive);
        llCustomDialogButtonContainer = this.findViewById(R.id.ll_custom_dialog_button_container);
    }

    public interface OnClickListener {
        /**
         * This method will be invoked when a button in the dialog is clicked.
         *
         * @param dialog  The dialog that received the click.
         * @param which   The button that was clicked: 1 for the positive
         *                button, 0 for the negative button.
         */
        void onClick(View widget, NetworkDialog dialog, int which);
    }

    /**
     * Collects settings through chained setters, each returning the Builder. Nothing is checked
     * until the built dialog's onCreate.
     */
    public static final class Builder {
        private int height  = 400;
        private int  width  = 800;
        private boolean cancelTouchout = false;
        CharSequence title;
        CharSequence message;
        CharSequence positiveButtonText;
        CharSequence negativeButtonText;
        OnClickListener positiveOnClickListener;
        OnClickListener negativeOnClickListener;
        DialogInterface.OnCancelListener mOnCancelListener;
        DialogInterface.OnDismissListener mOnDismissListener;
        DialogInterface.OnKeyListener mOnKeyListener;

        private View mView;
        private Context context;
        /**
         * -1 means no style was chosen, and build() then uses the default custom_dialog style.
         */
        private int resStyle = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId){
            // Inflates with no parent, so the layout root's layout parameters are not applied.
            // Calling either setView replaces any earlier view.
            mView = LayoutInflater.from(context).inflate(layoutResId, null);
            return this;
        }

        public Builder setView(View layoutResId){
            mView = layoutResId;
            return this;
        }
        public Builder setHeightpx(int val){
            height = val;
            return this;
        }
        public Builder setWidthpx(int val){
            width = val;
            return this;
        }

        public Builder setHeightDimenRes(int dimenRes){
            // getDimensionPixelOffset converts the dimension to pixels and truncates, so 10.7px
            // becomes 10.
            height = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }
        public Builder setWidthDimenRes(int dimenRes){
            width = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public Builder setStyle(int resStyle){
            this.resStyle = resStyle;
            return this;
        }

        public Builder setCancelTouchout(boolean val){
            this.cancelTouchout = val;
            return this;
        }

        /**
         * setView must be called first. If mView is null, or viewRes is not found in it, this call
         * throws a NullPointerException.
         */
        public Builder addViewOnclick(int viewRes, View.OnClickListener listener){
            mView.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }


        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text,
                                         OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveOnClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text,
                                         OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeOnClickListener = listener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener){
            this.mOnCancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener){
            this.mOnDismissListener = listener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener listener){
            this.mOnKeyListener = listener;
            return this;
        }

        public NetworkDialog build() {
            if(resStyle != -1){
                return new NetworkDialog(this, resStyle);
            }else {
                return new NetworkDialog(this);
            }
        }

        /**
         * Builds the dialog and shows it at once. The returned dialog lets the caller dismiss it
         * later.
         */
        public NetworkDialog show() {
            NetworkDialog dialog = build();
            dialog.show();
            return dialog;

        }
    }
}
