/*
 * Builder-driven dialog for the dialog_layout_view_custom2 layout, which holds a view with id view
 * that is hidden along with the negative button. Builder setters store values, build() picks the
 * theme, and the constructor copies them and registers the cancel, dismiss and key listeners.
 * onCreate, at first show, fills the views. Unlike CustomDialog, the title and message are written
 * into their TextViews without hiding empty ones. A missing negative button also hides the view
 * with id view, and a custom view takes the message's own position rather than being appended.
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
import android.widget.TextView;

import com.dravera.examination.R;

public class CustomDialog2 extends Dialog {
    private static final String TAG = "CustomDialog";

    /**
     * Placeholder sizes: init replaces both with the Builder's values, WRAP_CONTENT unless set,
     * before onCreate uses them.
     */
    private int height = 400;
    private int width = 800;
    private boolean cancelTouchout = false;
    private View mView;
    CharSequence title;
    CharSequence message;
    CharSequence positiveButtonText;
    CharSequence negativeButtonText;
    CustomDialog2.OnClickListener positiveOnClickListener;
    CustomDialog2.OnClickListener negativeOnClickListener;
    DialogInterface.OnCancelListener mOnCancelListener;
    DialogInterface.OnDismissListener mOnDismissListener;
    DialogInterface.OnKeyListener mOnKeyListener;
    /**
     * Self reference passed to the caller's listener from the anonymous click handlers, where this
     * is the handler.
     */
    CustomDialog2 instance;
    TextView tvCustomDialogTitle;
    TextView tvCustomDialogMessage;
    Button btnCustomDialogNegative;
    /**
     * Layout view with id view; set GONE together with the negative button when that button is not
     * used.
     */
    View view;
    Button btnCustomDialogPositive;
    private Context context;

    /**
     * Default theme custom_dialog, chosen by build() when no style was set.
     */
    private CustomDialog2(Builder builder) {
        super(builder.context, R.style.custom_dialog);
        init(builder);
    }

    private CustomDialog2(Builder builder, int resStyle) {
        super(builder.context, resStyle);
        init(builder);

    }

    /**
     * Copies the Builder's fields and registers the DialogInterface listeners right away; a null
     * listener leaves that event unhandled.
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
        // The layout must be set and the views found before any view is used below.
        setContentView(R.layout.dialog_layout_view_custom2);
        initView();

        setCanceledOnTouchOutside(cancelTouchout);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Sizes are pixels or WRAP_CONTENT (-2) taken from the Builder.
        window.setLayout(width, height);

        // No empty check here: a null title or message leaves that TextView blank, and this code
        // does not hide it.
        tvCustomDialogTitle.setText(title);
        tvCustomDialogMessage.setText(message);

        // The button is shown for non-empty text or a non-null listener; null text keeps the
        // layout's label.
        if (!TextUtils.isEmpty(positiveButtonText) || positiveOnClickListener != null) {
            btnCustomDialogPositive.setVisibility(View.VISIBLE);
            if (positiveButtonText != null) {
                btnCustomDialogPositive.setText(positiveButtonText);
            }
            if (positiveOnClickListener != null) {
                btnCustomDialogPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes which = 1, then dismisses, so the listener does not have to close
                        // the dialog.
                        positiveOnClickListener.onClick(v, instance, 1);
                        dismiss();
                    }
                });
            }

        }

        if (!TextUtils.isEmpty(negativeButtonText) || negativeOnClickListener != null) {
            btnCustomDialogNegative.setVisibility(View.VISIBLE);
            if (negativeButtonText != null) {
                btnCustomDialogNegative.setText(negativeButtonText);
            }
            if (negativeOnClickListener != null) {
                btnCustomDialogNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes which = 0 for the negative button, then dismisses.
                        negativeOnClickListener.onClick(v, instance, 0);
                        dismiss();

                    }
                });
            }
        } else {
            // No negative text or listener, so both the view with id view and the negative button
            // are set GONE.
            view.setVisibility(View.GONE);
            btnCustomDialogNegative.setVisibility(View.GONE);
        }

        // The custom view takes the message's slot. It is inserted into the message's parent at
        // the message's index with the message's layout params, which moves the hidden message one
        // place later. A view that already has a parent makes addView throw.
        if (mView != null) {
            tvCustomDialogMessage.setVisibility(View.GONE);
            ViewGroup messageParent = (ViewGroup) tvCustomDialogMessage.getParent();
            messageParent.addView(mView, messageParent.indexOfChild(tvCustomDialogMessage),
                    tvCustomDialogMessage.getLayoutParams());
        }

        // The negative button is not VISIBLE exactly when the negative branch above was skipped;
        // the positive button then uses the single-button background.
        if (btnCustomDialogNegative.getVisibility() != View.VISIBLE) {
            btnCustomDialogPositive.setBackgroundResource(R.drawable.bg_custom_dialog_positive);
        }

    }

    /**
     * Looks up views in dialog_layout_view_custom2; this is valid only after setContentView.
     */
    private void initView() {
        tvCustomDialogTitle = this.findViewById(R.id.tv_custom_dialog_title);
        tvCustomDialogMessage = this.findViewById(R.id.tv_custom_dialog_message);
        btnCustomDialogNegative = this.findViewById(R.id.btn_custom_dialog_negative);
        btnCustomDialogPositive = this.findViewById(R.id.btn_custom_dialog_positive);
        view = this.findViewById(R.id.view);

    }

    /**
     * Collects settings for one CustomDialog2 with chainable setters. Only setView(int), the dimen
     * setters and addViewOnclick use context or the view immediately.
     */
    public final static class Builder {
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelTouchout = false;
        private View mView;
        /**
         * -1 marks no style, which makes build() use custom_dialog.
         */
        private int resStyle = -1;
        private Context context;
        CharSequence title;
        CharSequence message;
        CharSequence positiveButtonText;
        CharSequence negativeButtonText;
        CustomDialog2.OnClickListener positiveOnClickListener;
        CustomDialog2.OnClickListener negativeOnClickListener;
        DialogInterface.OnCancelListener mOnCancelListener;
        DialogInterface.OnDismissListener mOnDismissListener;
        DialogInterface.OnKeyListener mOnKeyListener;

        public Builder(Context context) {
            this.context = context;
        }


        public CustomDialog2.Builder setView(int layoutResId) {
            // A null root means the layout_* attributes on the inflated root are not applied.
            mView = LayoutInflater.from(context).inflate(layoutResId, null);
            return this;
        }

        public CustomDialog2.Builder setView(View view) {
            mView = view;
            return this;
        }

        public CustomDialog2.Builder setHeightpx(int val) {
            this.height = val;
            return this;
        }

        public CustomDialog2.Builder setWidthpx(int val) {
            this.width = val;
            return this;
        }

        public CustomDialog2.Builder setHeightDimenRes(int dimenRes) {
            // Converts a dimension resource to whole pixels; for example, 100dp at density 3.0
            // gives 300.
            this.height = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public CustomDialog2.Builder setWidthDimenRes(int dimenRes) {
            this.width = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public CustomDialog2.Builder setStyle(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        public CustomDialog2.Builder setCancelTouchout(boolean val) {
            this.cancelTouchout = val;
            return this;
        }

        /**
         * Requires setView first, because viewRes is looked up in mView at once.
         */
        public CustomDialog2.Builder addViewOnclick(int viewRes, View.OnClickListener listener) {
            mView.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }

        public CustomDialog2.Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public CustomDialog2.Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public CustomDialog2.Builder setPositiveButton(CharSequence text, CustomDialog2.OnClickListener onClickListener) {
            this.positiveButtonText = text;
            this.positiveOnClickListener = onClickListener;
            return this;
        }

        public CustomDialog2.Builder setNegativeButton(CharSequence text, CustomDialog2.OnClickListener onClickListener) {
            this.negativeButtonText = text;
            this.negativeOnClickListener = onClickListener;
            return this;
        }

        public CustomDialog2.Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.mOnCancelListener = onCancelListener;
            return this;
        }

        public CustomDialog2.Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.mOnDismissListener = onDismissListener;
            return this;
        }

        public CustomDialog2.Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            this.mOnKeyListener = onKeyListener;
            return this;
        }


        /**
         * Picks the style constructor only when resStyle is not -1.
         */
        public CustomDialog2 build() {
            if (resStyle != -1) {
                return new CustomDialog2(this, resStyle);
            } else {
                return new CustomDialog2(this);
            }

        }


        /**
         * Builds, shows and returns the dialog so the caller can keep it for dismissal.
         */
        public CustomDialog2 show() {
            CustomDialog2 dialog = build();
            dialog.show();
            return dialog;
        }

    }


    /**
     * Button callback: which is 1 for positive and 0 for negative.
     */
    public interface OnClickListener {
        void onClick(View view, CustomDialog2 dialog, int which);
    }

}
