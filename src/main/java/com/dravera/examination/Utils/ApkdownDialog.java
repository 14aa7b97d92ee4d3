package com.dravera.examination.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravera.examination.R;

/**
 * Dialog created only through Builder. Values are copied from the builder in init. Views are wired
 * in onCreate because they exist only after setContentView.
 */
public class ApkdownDialog extends Dialog {
    private static final String TAG = "CustomDialog";
    Button btnCustomDialogPositive;
    Button btnCustomDialogNegative;
    View view;
    TextView tvCustomDialogTitle;
    LinearLayout llCustomDialogTitleContainer;
    TextView tvCustomDialogMessage;
    LinearLayout llCustomDialogButtonContainer;
    LinearLayout llCustomDialogContainer;
    ApkdownDialog instance;
    CharSequence title, message, positiveButtonText, negativeButtonText;
    ApkdownDialog.OnClickListener positiveOnClickListener, negativeOnClickListener;
    DialogInterface.OnCancelListener mOnCancelListener;
    DialogInterface.OnDismissListener mOnDismissListener;
    DialogInterface.OnKeyListener mOnKeyListener;
    private Context context;
    private int height = 400, width = 800;
    private boolean cancelTouchout = false;
    private View mView;

    /**
     * Used when the builder has no style, with R.style.custom_dialog as the theme.
     */
    private ApkdownDialog(Builder builder) {
        super(builder.context, R.style.custom_dialog);

        init(builder);
    }

    private ApkdownDialog(Builder builder, int resStyle) {
        super(builder.context, resStyle);

        init(builder);
    }

    private void init(Builder builder) {

        // Kept so the button listeners can pass this dialog to the callback.
        instance = this;
        context = builder.context;
        cancelTouchout = builder.cancelTouchout;
        mView = builder.mView;
        title = builder.title;
        message = builder.message;
        positiveButtonText = builder.positiveButtonText;
        negativeButtonText = builder.negativeButtonText;
        positiveOnClickListener = builder.positiveOnClickListener;
        negativeOnClickListener = builder.negativeOnClickListener;
        mOnCancelListener = builder.mOnCancelListener;
        mOnDismissListener = builder.mOnDismissListener;
        mOnKeyListener = builder.mOnKeyListener;
        height = builder.height;
        width = builder.width;


        // The back key never cancels by default. In the framework, setCanceledOnTouchOutside(true)
        // in onCreate turns cancelable back on.
        instance.setCancelable(false);
        // Registered before show. Builder fields left unset pass null here.
        this.setOnCancelListener(mOnCancelListener);
        this.setOnDismissListener(mOnDismissListener);
        this.setOnKeyListener(mOnKeyListener);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must follow setContentView, because findViewById finds nothing before the
        // layout is set.
        setContentView(R.layout.dialog_layout_view_apkdown);
        initView();
        setCanceledOnTouchOutside(cancelTouchout);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(width, height);

        // A null or empty title hides the whole title row, not just the text.
        if (TextUtils.isEmpty(title)) {
            llCustomDialogTitleContainer.setVisibility(View.GONE);
            tvCustomDialogTitle.setText("");
        } else {
            llCustomDialogTitleContainer.setVisibility(View.VISIBLE);

            tvCustomDialogTitle.setVisibility(View.VISIBLE);
            tvCustomDialogTitle.setText(title);
        }
        // The message is hidden when null or empty, and so is the message field.
        if (TextUtils.isEmpty(message)) {
            tvCustomDialogMessage.setVisibility(View.GONE);
            tvCustomDialogMessage.setText(message);
        } else {
            tvCustomDialogMessage.setVisibility(View.VISIBLE);
            tvCustomDialogMessage.setText(message);
        }
        // Shown if either text or a listener is given. With a listener but null text, the button
        // keeps its layout text.
        if (!TextUtils.isEmpty(positiveButtonText) || positiveOnClickListener != null) {
            llCustomDialogButtonContainer.setVisibility(View.VISIBLE);
            btnCustomDialogPositive.setVisibility(View.VISIBLE);
            if (positiveButtonText != null) {

                btnCustomDialogPositive.setText(positiveButtonText);
            }
            if (positiveOnClickListener != null) {
                btnCustomDialogPositive.setOnClickListener(new View.OnClickListener() {@Override
                    public void onClick(View v) {

                        // The callback runs before dismiss, so it still sees the dialog showing.
                        // Positive passes 1, negative passes 0.
                        positiveOnClickListener.onClick(v, instance, 1);
                    dismiss();
                }});
            }
        }
        // Unlike the positive button, this needs both non-empty text and a listener. Otherwise the
        // button and the view beside it are hidden.
        if (!TextUtils.isEmpty(negativeButtonText) && !negativeButtonText.equals("") && negativeOnClickListener != null) {
            llCustomDialogButtonContainer.setVisibility(View.VISIBLE);
            btnCustomDialogNegative.setVisibility(View.VISIBLE);
            // This view is shown and hidden together with the negative button.
            view.setVisibility(View.VISIBLE);
            if (negativeButtonText != null) {
                btnCustomDialogNegative.setText(negativeButtonText);
            }
            if (negativeOnClickListener != null) {
                btnCustomDialogNegative.setOnClickListener(new View.OnClickListener() {@Override
                    public void onClick(View v) {

                        negativeOnClickListener.onClick(v, instance, 0);
                    dismiss();
                }});
            }
        } else {
            btnCustomDialogNegative.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        // A custom view hides the message even when one is set. It is appended after the existing
        // children of the container.
        if (mView != null) {
            tvCustomDialogMessage.setVisibility(View.GONE);
            llCustomDialogContainer.addView(mView);
        }
        // 如果只有一个按钮则设置按钮为白色
        if (btnCustomDialogNegative.getVisibility() != View.VISIBLE) {
            // This runs after the negative branch, so the check sees its final visibility. It
            // applies even when the positive button is hidden.
            btnCustomDialogPositive.setBackgroundResource(R.drawable.bg_custom_dialog_positive_white);
        }
    }

    /**
     * These ids must exist in dialog_layout_view_apkdown, or the casts and later calls fail.
     */
    private void initView() {
        tvCustomDialogTitle = findViewById(R.id.tv_custom_dialog_title);
        llCustomDialogTitleContainer = findViewById(R.id.ll_custom_dialog_title_container);
        tvCustomDialogMessage = findViewById(R.id.tv_custom_dialog_message);
        llCustomDialogContainer = findViewById(R.id.ll_custom_dialog_container);
        btnCustomDialogNegative = findViewById(R.id.btn_custom_dialog_negative);
        btnCustomDialogPositive = findViewById(R.id.btn_custom_dialog_positive);
        view = findViewById(R.id.view);
        llCustomDialogButtonContainer = findViewById(R.id.ll_custom_dialog_button_container);


    }

    /**
     * position is 1 for the positive button and 0 for the negative one.
     */
    public interface OnClickListener {
        void onClick(View view, ApkdownDialog dialog, int position);
    }

    /**
     * Collects settings and builds an ApkdownDialog. build only creates the dialog; show also
     * displays it.
     */
    public final static class Builder {
        CharSequence title, message, positiveButtonText, negativeButtonText;
        DialogInterface.OnCancelListener mOnCancelListener;
        DialogInterface.OnDismissListener mOnDismissListener;
        DialogInterface.OnKeyListener mOnKeyListener;
        ApkdownDialog.OnClickListener positiveOnClickListener, negativeOnClickListener;
        private View mView;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT, width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelTouchout = false;


        /**
         * -1 means no style was set, so build falls back to the default theme.
         */
        private int resStyle = -1;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Set a custom content view for the Dialog.
         * If a message, list, or custom view are set on the dialog, all other
         * Alert Dialog custom view
         *
         * @param layoutResId
         * @return
         */
        public Builder setView(int layoutResId) {
            // Inflated with a null parent, so the root's layout_ attributes are ignored.
            mView = LayoutInflater.from(context).inflate(layoutResId, null);
            return this;
        }

        /**
         * Set a custom content view for the Dialog.
         * If a message, list, or custom view are used on the dialog, all other
         * Alert Dialog custom view
         *
         * @param view
         * @return
         */
        public Builder setView(View view) {
            mView = view;
            return this;
        }

        /**
         * Set Dialog view height,unit pixels
         *
         * @param val
         * @return
         */
        public Builder setHeightpx(int val) {
            this.height = val;
            return this;
        }

        /**
         * Set Dialog view width,unit pixels
         *
         * @param val
         * @return
         */
        public Builder setWidthpx(int val) {
            this.width = val;
            return this;
        }

        /**
         * Set Dialog view height,unit dimen res
         *
         * @param dimenRes dimen res
         * @return
         */
        public Builder setHeightDimenRes(int dimenRes) {
            // getDimensionPixelOffset truncates to whole pixels, e.g. 10.7px becomes 10.
            this.height = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        /**
         * Set Dialog view width,unit dimen res
         *
         * @param dimenRes
         * @return
         */
        public Builder setWidthDimenRes(int dimenRes) {
            this.width = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        /**
         * set Dialog style
         *
         * @param resStyle
         * @return
         */
        public Builder setStyle(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        /**
         * Sets will be canceled on touch outside
         *
         * @param val
         * @return
         */
        public Builder setCancelTouchout(boolean val) {
            this.cancelTouchout = val;
            return this;
        }

        /**
         * Set view ,click listener
         *
         * @param viewRes
         * @param listener
         * @return
         */
        public Builder addViewOnclick(int viewRes, View.OnClickListener listener) {
            // setView must be called first, and viewRes must exist inside that view. Otherwise
            // this throws.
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


        /**
         * text may be null if a listener is given. The button still appears.
         */
        public Builder setPositiveButton(CharSequence text, ApkdownDialog.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveOnClickListener = listener;

            return this;
        }

        /**
         * Both non-empty text and a listener are needed, or the negative button stays hidden.
         */
        public Builder setNegativeButton(CharSequence text, ApkdownDialog.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeOnClickListener = listener;

            return this;
        }

        /**
         * Sets the callback that will be called if the dialog is canceled.
         *
         * <p>Even in a cancelable dialog, the dialog may be dismissed for reasons other than
         * being canceled or one of the supplied choices being selected.
         * If you are interested in listening for all cases where the dialog is dismissed
         * and not just when it is canceled, see
         * {@link #setOnDismissListener(android.content.DialogInterface.OnDismissListener) setOnDismissListener}.</p>
         *
         * @return This Builder object to allow for chaining of calls to set methods
         * @see #setOnDismissListener(android.content.DialogInterface.OnDismissListener)
         */
        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.mOnCancelListener = onCancelListener;
            return this;
        }

        /**
         * Sets the callback that will be called when the dialog is dismissed for any reason.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.mOnDismissListener = onDismissListener;
            return this;
        }

        /**
         * Sets the callback that will be called if a key is dispatched to the dialog.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            this.mOnKeyListener = onKeyListener;
            return this;
        }

        /**
         * 创建自定义对话框
         *
         * @return
         */
        public ApkdownDialog build() {
            ApkdownDialog dialog;
            if (resStyle != -1) {
                dialog = new ApkdownDialog(this, resStyle);
            } else {
                dialog = new ApkdownDialog(this);
            }
            return dialog;
        }

        /**
         * 创建并显示自定义对话框
         */
        public ApkdownDialog show() {
            ApkdownDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
