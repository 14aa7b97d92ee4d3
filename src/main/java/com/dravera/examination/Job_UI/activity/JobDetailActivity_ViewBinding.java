/*
 * Connects JobDetailActivity's view fields to the views of its layout and releases them again. The
 * constructor looks up each view by id under a root view and assigns it, with its expected type,
 * to the matching field of the activity; unbind clears the same fields. The activity's
 * ButterKnife.bind call relies on this mapping, so every @BindView field there needs a matching
 * line here.
 */
package com.dravera.examination.Job_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.dravera.examination.R;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;

public class JobDetailActivity_ViewBinding implements Unbinder {
  private JobDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity when this runs.
   */
  public JobDetailActivity_ViewBinding(JobDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobDetailActivity_ViewBinding(JobDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when an id is missing or the
    // view has another type, so a layout change shows up here at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_xinzi = Utils.findRequiredViewAsType(source, R.id.tv_xinzi, "field 'tv_xinzi'", TextView.class);
    target.tv_jiaoyu = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyu, "field 'tv_jiaoyu'", TextView.class);
    target.tv_biaoqian1 = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian1, "field 'tv_biaoqian1'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_jineng = Utils.findRequiredViewAsType(source, R.id.tv_jineng, "field 'tv_jineng'", TextView.class);
    target.tv_jieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tv_jieshao'", TextView.class);
    target.tv_yaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_yaoqiu, "field 'tv_yaoqiu'", TextView.class);
    // The field tv_share receives the ImageView with id iv_share; the names differ but the type
    // matches the field.
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'tv_share'", ImageView.class);
    target.tv_shouceng = Utils.findRequiredViewAsType(source, R.id.tv_shouceng, "field 'tv_shouceng'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.tv_jubao = Utils.findRequiredViewAsType(source, R.id.tv_jubao, "field 'tv_jubao'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.jieshao2 = Utils.findRequiredViewAsType(source, R.id.jieshao2, "field 'jieshao2'", NoScrollListview.class);
    target.jieshao3 = Utils.findRequiredViewAsType(source, R.id.jieshao3, "field 'jieshao3'", NoScrollListview.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    JobDetailActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so later code that reads
    // them gets null.
    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.iv_news_pic = null;
    target.tv_name = null;
    target.tv_xinzi = null;
    target.tv_jiaoyu = null;
    target.tv_biaoqian1 = null;
    target.tv_title1 = null;
    target.tv_jineng = null;
    target.tv_jieshao = null;
    target.tv_yaoqiu = null;
    target.tv_share = null;
    target.tv_shouceng = null;
    target.tv_purchase = null;
    target.tv_jubao = null;
    target.scrollView = null;
    target.dialog_view = null;
    target.jieshao2 = null;
    target.jieshao3 = null;
    target.tv_kefu = null;
    target.tv_time = null;
    target.mFlexboxLayout = null;
  }
}
