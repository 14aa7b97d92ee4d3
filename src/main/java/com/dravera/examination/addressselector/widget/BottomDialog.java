/*
 * Hosts an AddressSelector in a dialog pinned to the bottom of the screen, full width and 256 dp
 * tall, fetching from AREA_URL. The level count comes from the protected constructor, which the
 * two- and four-level subclasses call. The styling setters only forward to the selector.
 */
package com.dravera.examination.addressselector.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dravera.examination.R;
import com.dravera.examination.addressselector.bean.CityBeans;
import com.dravera.examination.addressselector.bean.CountyBeans;
import com.dravera.examination.addressselector.bean.ProvinceBean;
import com.dravera.examination.addressselector.utils.Dev;

/**
 * 底部弹框地址选择器（省市区三级联动）
 */
public class BottomDialog extends Dialog {
    /** 地区列表，按上级地区 id 取下级 */
    static final String AREA_URL = "https://api-service.example:8101/common/area/list";

    /**
     * Shared with subclasses so they can install listeners typed for their own level count.
     */
    protected final AddressSelector selector;

    public BottomDialog(Context context) {
        this(context, 3);
    }

    protected BottomDialog(Context context, int levels) {
        super(context, R.style.bottom_dialog);
        selector = new AddressSelector(context, levels, AREA_URL);
        setContentView(selector.getView());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed height in dp; e.g. at density 2.0 the window is 512 px tall.
        lp.height = Dev.dp2px(context, 256);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    /** 设置地址选择监听，省市区都选中后被回调 */
    public void setOnAddressSelectedListener(final OnAddressSelectedListener listener) {
        // Picks 0 to 2 become beans and any missing one is null; the callback also fires when a
        // city has no counties, with county null.
        selector.setOnPicked(picks -> listener.onAddressSelected(AddressSelector.bean(picks, 0, ProvinceBean.class),
                AddressSelector.bean(picks, 1, CityBeans.class), AddressSelector.bean(picks, 2, CountyBeans.class)));
    }

    public void setTextSelectedColor(int color) {
        selector.setTextSelectedColor(color);
    }

    public void setTextUnSelectedColor(int color) {
        selector.setTextUnSelectedColor(color);
    }

    public void setTextSize(float sp) {
        selector.setTextSize(sp);
    }

    /**
     * The int is a colour resource id, resolved by the selector.
     */
    public void setIndicatorBackgroundColor(int color) {
        selector.setIndicatorBackgroundColor(color);
    }
}
