/*
 * Binds fifteen views from a layout hierarchy to the fields of a DreamVipDetailActivity. It looks
 * each one up by resource id and checked type. The one-argument constructor searches the
 * activity's whole window, and the two-argument form searches any given root view. Construct it
 * after the activity has set its content view, and call unbind once. Unbinding clears every field
 * and the stored target, so a second unbind throws.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;

public class DreamVipDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity so unbind can clear its fields; a null value here means the bindings are
     * already cleared.
     */
    private DreamVipDetailActivity target;

    public DreamVipDetailActivity_ViewBinding(DreamVipDetailActivity target) {
        // Uses the window's decor view as the search root, so any view in the window can be found,
        // but only once the content view has been inflated.
        this(target, target.getWindow().getDecorView());
    }

    public DreamVipDetailActivity_ViewBinding(DreamVipDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, and the quoted
        // text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_yuan_price = Utils.findRequiredViewAsType(source, R.id.tv_yuan_price, "field 'tv_yuan_price'", TextView.class);
        target.tv_manjian = Utils.findRequiredViewAsType(source, R.id.tv_manjian, "field 'tv_manjian'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The field tv_share is bound to the id iv_share as an ImageView, so renaming either the
        // field or the id in the layout must keep the other in step.
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'tv_share'", ImageView.class);
        target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
        target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
        target.tv_xiaonum = Utils.findRequiredViewAsType(source, R.id.tv_xiaonum, "field 'tv_xiaonum'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
        target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
        target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
        target.jieshao_lv = Utils.findRequiredViewAsType(source, R.id.jieshao_lv, "field 'jieshao_lv'", NoScrollListview.class);
    }

    @Override
    public void unbind() {
        DreamVipDetailActivity target = this.target;
        // A second unbind fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call fail at the check above, even
        // though the fields are still being reset below.
        this.target = null;

        // Setting each field to null drops the activity's hold on its views; code that touches
        // these fields after unbind gets a NullPointerException.
        target.toolbar = null;
        target.tvToolBarTitle = null;
        target.iv_icon = null;
        target.tv_price = null;
        target.tv_yuan_price = null;
        target.tv_manjian = null;
        target.tv_title = null;
        target.tv_share = null;
        target.tv_kefu = null;
        target.tv_purchase = null;
        target.tv_xiaonum = null;
        target.scrollView = null;
        target.layout_title = null;
        target.dialog_view = null;
        target.jieshao_lv = null;
    }
}
