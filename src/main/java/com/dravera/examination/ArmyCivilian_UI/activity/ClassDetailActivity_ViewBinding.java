/*
 * Ties ClassDetailActivity's fields to the views of its layout and clears them again, as a
 * Butterknife Unbinder. Construction does every lookup at once from a root view, each through
 * Utils.findRequiredViewAsType, which throws if the id is absent or the view has another type.
 * unbind then nulls the same sixteen fields and releases the activity. The activity's layout must
 * be in place before construction, and unbind may run only once.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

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

public class ClassDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; null is how unbind detects a repeated call.
	 */
	private ClassDetailActivity target;

	public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
		// Searches the window's decor view, which holds the content view the activity has set, so
		// that view must exist before this runs.
		this(target, target.getWindow().getDecorView());
	}

	public ClassDetailActivity_ViewBinding(ClassDetailActivity target, View source) {
		this.target = target;

		// The quoted field name is used only in the exception message when the lookup fails.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
		target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
		target.tv_yuan_price = Utils.findRequiredViewAsType(source, R.id.tv_yuan_price, "field 'tv_yuan_price'", TextView.class);
		target.tv_manjian = Utils.findRequiredViewAsType(source, R.id.tv_manjian, "field 'tv_manjian'", TextView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		// tv_share is typed ImageView and looked up under R.id.iv_share, so the layout must keep
		// that id on an ImageView.
		target.tv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'tv_share'", ImageView.class);
		target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
		target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
		target.tv_xiaonum = Utils.findRequiredViewAsType(source, R.id.tv_xiaonum, "field 'tv_xiaonum'", TextView.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
		target.tv_shopping = Utils.findRequiredViewAsType(source, R.id.tv_shopping, "field 'tv_shopping'", TextView.class);
		target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
		target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
		target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
		target.jieshao_lv = Utils.findRequiredViewAsType(source, R.id.jieshao_lv, "field 'jieshao_lv'", NoScrollListview.class);
	}

	@Override
	public void unbind() {
		ClassDetailActivity target = this.target;
		// A second unbind throws instead of silently repeating the clears.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the activity's references to the views so they are not held
		// after unbinding.
		target.toolbar = null;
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
		target.tv_shopping = null;
		target.tv_shop = null;
		target.layout_title = null;
		target.dialog_view = null;
		target.jieshao_lv = null;
	}
}
