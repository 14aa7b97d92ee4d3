/*
 * Confirmation-style dialog assembled through the nested Builder. Callers chain setters that store
 * values, then build() picks a theme and the constructor copies every stored value into the dialog
 * and registers the cancel, dismiss and key listeners. The layout is only inflated in onCreate,
 * which runs when the dialog is first shown. There it sizes and centres the window, hides an empty
 * title or message, shows each button that has text or a listener, and puts a custom content view
 * in place of the message. Button taps reach CustomDialog.OnClickListener with a which code, and
 * the dialog is then dismissed.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravera.examination.R;

public class CustomDialog extends Dialog {
    private static final String TAG = "CustomDialog";

    /**
     * Placeholder sizes: init overwrites both with the Builder's values, which default to
     * WRAP_CONTENT, before onCreate reads them.
     */
    private int height = 400;
    private int width = 800;
    private boolean cancelTouchout = false;
    private View mView;
    CharSequence title;
    CharSequence message;
    CharSequence positiveButtonText;
    CharSequence negativeButtonText;
    CustomDialog.OnClickListener positiveOnClickListener;
    CustomDialog.OnClickListener negativeOnClickListener;
    DialogInterface.OnCancelListener mOnCancelListener;
    DialogInterface.OnDismissListener mOnDismissListener;
    DialogInterface.OnKeyListener mOnKeyListener;
    /**
     * Self reference used inside the anonymous click handlers, where this means the handler, to
     * pass the dialog to the caller's listener.
     */
    CustomDialog instance;
    TextView tvCustomDialogTitle;
    LinearLayout llCustomDialogTitleContainer;
    TextView tvCustomDialogMessage;
    LinearLayout llCustomDialogContainer;
    Button btnCustomDialogNegative;
    Button btnCustomDialogPositive;
    LinearLayout llCustomDialogButtonContainer;
    private Context context;

    /**
     * Used by build() when setStyle was not called; applies the custom_dialog theme.
     */
    private CustomDialog(Builder builder) {
        super(builder.context, R.style.custom_dialog);
        init(builder);
    }

    private CustomDialog(Builder builder, int resStyle) {
        super(builder.context, resStyle);
        init(builder);

    }

    /**
     * Copies the Builder's fields, so reassigning them after build() does not change this dialog.
     * The three DialogInterface listeners are registered here, before the dialog is shown; a null
     * one leaves that event unhandled.
     */
    private void init(Builder builder) {
        instance = this;
        context = builder.context;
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

        this.setOnCancelListener(mOnCancelListener);
        this.setOnDismissListener(mOnDismissListener);
        this.setOnKeyListener(mOnKeyListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set and the views looked up before anything below touches them.
        setContentView(R.layout.dialog_layout_view_custom);
        initView();

        setCanceledOnTouchOutside(cancelTouchout);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Each value is either a pixel size or WRAP_CONTENT (-2). For example, setWidthpx(800)
        // with no height call gives an 800 px wide window whose height follows its content.
        window.setLayout(width, height);
        // TextUtils.isEmpty treats null and "" alike, so an unset title hides the whole title row.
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
            tvCustomDialogMessage.setText("");

        } else {
            tvCustomDialogMessage.setVisibility(View.VISIBLE);

            // Messages of 15 characters or fewer get a newline before and after, adding an empty
            // line above and below. For example, "Saved" (5 chars) is shown as three lines with
            // the word in the middle, while a 20-char message is shown unchanged.
            if (message.length() > 15) {
                tvCustomDialogMessage.setText(message);
            } else {
                tvCustomDialogMessage.setText("\n" + message + "\n");
            }

        }

        // The button appears when it has non-empty text or a listener; with a listener but null
        // text, the label stays as the layout sets it.
        if (!TextUtils.isEmpty(positiveButtonText) || positiveOnClickListener != null) {
            llCustomDialogButtonContainer.setVisibility(View.VISIBLE);
            btnCustomDialogPositive.setVisibility(View.VISIBLE);
            if (positiveButtonText != null) {
                btnCustomDialogPositive.setText(positiveButtonText);
            }
            // Without a listener no click handler is attached, so tapping the button does not
            // dismiss the dialog.
            if (positiveOnClickListener != null) {
                btnCustomDialogPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // which is 1 for positive and 0 for negative; dismiss() follows the
                        // callback, so the listener need not close the dialog itself.
                        positiveOnClickListener.onClick(v, instance, 1);
                        dismiss();
                    }
                });
            }

        }

        if (!TextUtils.isEmpty(negativeButtonText) || negativeOnClickListener != null) {
            llCustomDialogButtonContainer.setVisibility(View.VISIBLE);
            btnCustomDialogNegative.setVisibility(View.VISIBLE);
            if (negativeButtonText != null) {
                btnCustomDialogNegative.setText(negativeButtonText);
            }
            if (negativeOnClickListener != null) {
                btnCustomDialogNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        negativeOnClickListener.onClick(v, instance, 0);
                        dismiss();

                    }
                });
            }
        }

        // The custom view replaces the message: the text is hidden and the view is appended as the
        // last child of the content container. Passing a view that already has a parent makes
        // addView throw.
        if (mView != null) {
            tvCustomDialogMessage.setVisibility(View.GONE);
            llCustomDialogContainer.addView(mView);
        }

        // With no negative button showing, the positive button takes the single-button background.
        if (btnCustomDialogNegative.getVisibility() != View.VISIBLE) {
            btnCustomDialogPositive.setBackgroundResource(R.drawable.bg_custom_dialog_positive);
        }

    }

    /**
     * Looks up views in dialog_layout_view_custom; this only works after setContentView.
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

    /**
     * Collects settings for one CustomDialog; every setter returns the Builder for chaining.
     * setView(int), the dimen setters and addViewOnclick act on context or the view at once.
     */
    public final static class Builder {
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelTouchout = false;
        private View mView;
        /**
         * -1 means no style was chosen, and build() then falls back to custom_dialog.
         */
        private int resStyle = -1;
        private Context context;
        CharSequence title;
        CharSequence message;
        CharSequence positiveButtonText;
        CharSequence negativeButtonText;
        CustomDialog.OnClickListener positiveOnClickListener;
        CustomDialog.OnClickListener negativeOnClickListener;
        DialogInterface.OnCancelListener mOnCancelListener;
        DialogInterface.OnDismissListener mOnDismissListener;
        DialogInterface.OnKeyListener mOnKeyListener;

        public Builder(Context context) {
            this.context = context;
        }


        public CustomDialog.Builder setView(int layoutResId) {
            // Inflated with a null root, so the layout_* attributes on the layout's root element
            // are not applied.
            mView = LayoutInflater.from(context).inflate(layoutResId, null);
            return this;
        }

        public CustomDialog.Builder setView(View view) {
            mView = view;
            return this;
        }

        public CustomDialog.Builder setHeightpx(int val) {
            this.height = val;
            return this;
        }

        public CustomDialog.Builder setWidthpx(int val) {
            this.width = val;
            return this;
        }

        public CustomDialog.Builder setHeightDimenRes(int dimenRes) {
            // Converts a dimension resource to whole pixels; for example, 150dp on a density-2.0
            // screen gives 300.
            this.height = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public CustomDialog.Builder setWidthDimenRes(int dimenRes) {
            this.width = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public CustomDialog.Builder setStyle(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        public CustomDialog.Builder setCancelTouchout(boolean val) {
            this.cancelTouchout = val;
            return this;
        }

        /**
         * setView must come first, because viewRes is looked up inside mView immediately.
         */
        public CustomDialog.Builder addViewOnclick(int viewRes, View.OnClickListener listener) {
            mView.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }

        public CustomDialog.Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public CustomDialog.Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public CustomDialog.Builder setPositiveButton(CharSequence text, CustomDialog.OnClickListener onClickListener) {
            this.positiveButtonText = text;
            this.positiveOnClickListener = onClickListener;
            return this;
        }

        public CustomDialog.Builder setNegativeButton(CharSequence text, CustomDialog.OnClickListener onClickListener) {
            this.negativeButtonText = text;
            this.negativeOnClickListener = onClickListener;
            return this;
        }

        public CustomDialog.Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.mOnCancelListener = onCancelListener;
            return this;
        }

        public CustomDialog.Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.mOnDismissListener = onDismissListener;
            return this;
        }

        public CustomDialog.Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            this.mOnKeyListener = onKeyListener;
            return this;
        }


        /**
         * The two-argument constructor is used only when setStyle stored a value other than -1.
         */
        public CustomDialog build() {
            if (resStyle != -1) {
                return new CustomDialog(this, resStyle);
            } else {
                return new CustomDialog(this);
            }

        }


        /**
         * Builds and shows in one step and returns the dialog so the caller can dismiss it later.
         */
        public CustomDialog show() {
            CustomDialog dialog = build();
            dialog.show();
            return dialog;
        }

    }


    /**
     * Receives button taps: which is 1 for the positive button and 0 for the negative, and dialog
     * is the dialog that was tapped.
     */
    public interface OnClickListener {
        void onClick(View view, CustomDialog dialog, int which);
    }

}
