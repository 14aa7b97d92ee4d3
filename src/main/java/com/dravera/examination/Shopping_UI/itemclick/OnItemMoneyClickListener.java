/*
 * Callback for a click on a list item, given the clicked view and its position.
 */
package com.dravera.examination.Shopping_UI.itemclick;

import android.view.View;

/**
 * 点击事件监听
 */
public interface OnItemMoneyClickListener {
    void onItemClick(View v, int position);

}
