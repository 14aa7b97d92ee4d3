/*
 * Binds the views of DreamGenerateDetailActivity's layout to its fields and later releases them.
 * The one-argument constructor searches from the activity window's decor view, while the
 * two-argument one accepts any root view. Each field is assigned through ButterKnife's Utils,
 * which throws if a required id is absent or has the wrong view class. unbind may run at most
 * once, and afterwards every bound field on the activity is null.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.View.AddressListView;

/**
 * Holds the bound activity only between construction and unbind; a null target means the bindings
 * were already cleared.
 */
public class DreamGenerateDetailActivity_ViewBinding implements Unbinder {
    private DreamGenerateDetailActivity target;

    public DreamGenerateDetailActivity_ViewBinding(DreamGenerateDetailActivity target) {
        // Uses the whole window as the search root, so it must be called after the content view is
        // set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so the first missing id or mismatched view class stops binding
     * with an exception, and only the fields assigned before it stay set.
     */
    public DreamGenerateDetailActivity_ViewBinding(DreamGenerateDetailActivity target, View source) {
        this.target = target;

        // The quoted text is used only to name this field in the message of a failed lookup.
        target.tv_yixuanfen = Utils.findRequiredViewAsType(source, R.id.tv_yixuanfen, "field 'tv_yixuanfen'", TextView.class);
        target.tv_yixuanke = Utils.findRequiredViewAsType(source, R.id.tv_yixuanke, "field 'tv_yixuanke'", TextView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.tv_yuanxiaonumber = Utils.findRequiredViewAsType(source, R.id.tv_yuanxiaonumber, "field 'tv_yuanxiaonumber'", TextView.class);
        target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);

        target.ll_xingbie = Utils.findRequiredViewAsType(source, R.id.ll_xingbie, "field 'll_xingbie'", LinearLayout.class);
        target.ll_nianxian = Utils.findRequiredViewAsType(source, R.id.ll_nianxian, "field 'll_nianxian'", LinearLayout.class);
        target.layout_app = Utils.findRequiredViewAsType(source, R.id.layout_app, "field 'layout_app'", LinearLayout.class);

        target.iv_sanjiao2 = Utils.findRequiredViewAsType(source, R.id.iv_sanjiao2, "field 'iv_sanjiao2'", ImageView.class);
        target.iv_sanjiao3 = Utils.findRequiredViewAsType(source, R.id.iv_sanjiao3, "field 'iv_sanjiao3'", ImageView.class);

        target.tv_xingbie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tv_xingbie'", TextView.class);
        target.tv_nianxian = Utils.findRequiredViewAsType(source, R.id.tv_nianxian, "field 'tv_nianxian'", TextView.class);

        target.tan_layout1 = Utils.findRequiredViewAsType(source, R.id.tan_layout1, "field 'tan_layout1'", LinearLayout.class);

        target.gridview2 = Utils.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", GridView.class);
        target.gridview3 = Utils.findRequiredViewAsType(source, R.id.gridview3, "field 'gridview3'", GridView.class);

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);

        // The field dialog_view is filled from the id dialog_views, so renaming either one must
        // keep this pairing.
        target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", AddressListView.class);

        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.ll_ding = Utils.findRequiredViewAsType(source, R.id.ll_ding, "field 'll_ding'", LinearLayout.class);
        target.ll_ding2 = Utils.findRequiredViewAsType(source, R.id.ll_ding2, "field 'll_ding2'", LinearLayout.class);

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_back2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'iv_back2'", ImageView.class);

        // view is bound without a cast, so any View class in the layout satisfies this lookup.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        DreamGenerateDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here so the activity no longer references
        // its views; a binding added above needs a matching line here.
        target.tv_yixuanfen = null;
        target.tv_yixuanke = null;
        target.tv_city = null;
        target.tv_yuanxiaonumber = null;
        target.tv_year = null;

        target.ll_xingbie = null;
        target.ll_nianxian = null;
        target.layout_app = null;

        target.iv_sanjiao2 = null;
        target.iv_sanjiao3 = null;

        target.tv_xingbie = null;
        target.tv_nianxian = null;

        target.tan_layout1 = null;

        target.gridview2 = null;
        target.gridview3 = null;

        target.iv_icon = null;
        target.dialog_view = null;
        target.list = null;

        target.appbar = null;
        target.ll_ding = null;
        target.ll_ding2 = null;

        target.iv_back = null;
        target.iv_back2 = null;

        target.view = null;
        target.ll_null = null;
    }
}
