/*
 * Builds and shows a modal dialog with a title, a message and up to two buttons, using the shared
 * custom layout. Builder only collects text and listeners. show() then creates the dialog, fills
 * the views, wires each button through bind and displays it. The back key and outside taps cannot
 * close it, so the user leaves through a button, which runs the caller's listener with 1 or 0 and
 * then dismisses.
 */
package com.dravera.examination.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dravera.examination.R;

/**
 * 免责声明弹框：必须点选同意或不同意，返回键与点外部都不能关闭
 */
public class MianzeDialog extends Dialog {

    /**
     * Private, so instances come only from Builder.show(), always with the custom_dialog theme.
     */
    private MianzeDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    /**
     * No view is touched before show(), so the setters may be called in any order and repeatedly;
     * the last value wins.
     */
    public static class Builder {
        private Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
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
         * A null text hides this button. A null listener keeps the button, which then only
         * dismisses.
         */
        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Each call creates a new dialog, so calling show() twice on one Builder opens two.
         * setContentView must run before the findViewById calls, which would otherwise return
         * null.
         */
        public MianzeDialog show() {
            final MianzeDialog dialog = new MianzeDialog(context);
            dialog.setContentView(R.layout.dialog_layout_view_custom);
            // Both flags are needed: the first blocks the back key, the second blocks taps outside
            // the window.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            ((TextView) dialog.findViewById(R.id.tv_custom_dialog_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.tv_custom_dialog_message)).setText(message);
            // The positive button reports which = 1 and the negative reports 0, so one listener
            // can serve both.
            bind(dialog, (Button) dialog.findViewById(R.id.btn_custom_dialog_positive), positiveText, positiveListener, 1);
            bind(dialog, (Button) dialog.findViewById(R.id.btn_custom_dialog_negative), negativeText, negativeListener, 0);
            dialog.show();
            return dialog;
        }

        /** which：确定为 1，取消为 0；回调之后关闭弹框 */
        private static void bind(final MianzeDialog dialog, Button button, CharSequence text, final OnClickListener listener, final int which) {
            // No text means no button: it becomes GONE and gets no click handler.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v, dialog, which);
                    }
                    // Runs after the callback even when the listener is null, so a listener cannot
                    // keep the dialog open.
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Declaring this type hides the DialogInterface.OnClickListener that Dialog inherits, so an
     * unqualified OnClickListener in this class, Builder included, means this interface.
     */
    public interface OnClickListener {
        void onClick(View view, MianzeDialog dialog, int which);
    }
}
