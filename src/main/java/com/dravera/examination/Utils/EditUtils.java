/*
 * Hides or shows the soft keyboard for a given EditText.
 */
package com.dravera.examination.Utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 输入框软键盘的显示与隐藏
 */
public class EditUtils {

    /** 隐藏软键盘 */
    public static void hintKeyBoard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the field's window token, so it acts on whichever window the field is attached to.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** 输入框获取焦点并弹出软键盘 */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Focus is forced on first, so the keyboard has a target when the window asks for it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Asks the activity window to keep the keyboard visible instead of calling showSoftInput
        // directly.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
