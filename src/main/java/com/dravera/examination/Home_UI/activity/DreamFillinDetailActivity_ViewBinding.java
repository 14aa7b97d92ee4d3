/*
 * Connects DreamFillinDetailActivity to its layout: the constructor looks up twenty-three views in
 * the source view by id and stores each in a field of the activity. unbind clears every one of
 * them and drops the activity reference. The target must declare each field with a type the lookup
 * can assign.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.dravera.examination.View.MyScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DreamFillinDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private DreamFillinDetailActivity target;


  public DreamFillinDetailActivity_ViewBinding(final DreamFillinDetailActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup throws if its id is absent from source or the view is not of the given class,
    // and the message names the field.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    // tv_share is looked up as an ImageView, so the view under R.id.tv_share must be one and the
    // field must accept it.
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", ImageView.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
    // R.id.scrollview must be the app's MyScrollView, not a plain ScrollView, or this lookup
    // fails.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollView.class);
    target.gridview2 = Utils.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", GridView.class);
    target.gridview3 = Utils.findRequiredViewAsType(source, R.id.gridview3, "field 'gridview3'", GridView.class);
    target.gridview4 = Utils.findRequiredViewAsType(source, R.id.gridview4, "field 'gridview4'", GridView.class);
    target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field name and the id differ here: R.id.toolbar_title fills tvToolBarTitle.
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.ll_bottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'll_bottom1'", LinearLayout.class);
    target.ll_bottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'll_bottom2'", LinearLayout.class);
    target.tv_fan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tv_fan'", TextView.class);
    target.ll_zaixuan = Utils.findRequiredViewAsType(source, R.id.ll_zaixuan, "field 'll_zaixuan'", LinearLayout.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.ll_yitian = Utils.findRequiredViewAsType(source, R.id.ll_yitian, "field 'll_yitian'", LinearLayout.class);
    target.ll_xuantian = Utils.findRequiredViewAsType(source, R.id.ll_xuantian, "field 'll_xuantian'", LinearLayout.class);
    target.tv_yixuanke = Utils.findRequiredViewAsType(source, R.id.tv_yixuanke, "field 'tv_yixuanke'", TextView.class);
    target.tv_yixuanfen = Utils.findRequiredViewAsType(source, R.id.tv_yixuanfen, "field 'tv_yixuanfen'", TextView.class);
    target.et_fenshu = Utils.findRequiredViewAsType(source, R.id.et_fenshu, "field 'et_fenshu'", EditText.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before clearing, so a second call finds null and
    // throws instead of clearing twice.
    DreamFillinDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a new binding needs both a lookup above
    // and a clear below, or the activity keeps a view after unbind.
    target.iv_icon = null;
    target.tv_share = null;
    target.layout_title = null;
    target.scrollview = null;
    target.gridview2 = null;
    target.gridview3 = null;
    target.gridview4 = null;
    target.tv_shuoming = null;
    target.tv_city = null;
    target.tv_purchase = null;
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.ll_bottom1 = null;
    target.ll_bottom2 = null;
    target.tv_fan = null;
    target.ll_zaixuan = null;
    target.tv_next = null;
    target.ll_yitian = null;
    target.ll_xuantian = null;
    target.tv_yixuanke = null;
    target.tv_yixuanfen = null;
    target.et_fenshu = null;
    target.tv_name2 = null;
  }
}
