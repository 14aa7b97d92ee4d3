/*
 * Generated ButterKnife binder that assigns each @BindView field of JobDetailActivity from a root
 * view, and clears them again on unbind. ButterKnife.bind in onCreate creates it with the window's
 * decor view as the root. findRequiredViewAsType throws, naming the field, when an id is absent or
 * has another view type. Layout ids and field declarations must therefore change together.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;

public class JobDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared.
   */
  private JobDetailActivity target;

  public JobDetailActivity_ViewBinding(JobDetailActivity target) {
    // Searches the whole window, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public JobDetailActivity_ViewBinding(JobDetailActivity target, View source) {
    this.target = target;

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
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", ImageView.class);
    target.tv_shouceng = Utils.findRequiredViewAsType(source, R.id.tv_shouceng, "field 'tv_shouceng'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
    target.flsv = Utils.findRequiredViewAsType(source, R.id.flsv, "field 'flsv'", FlowLayoutScrollView2.class);
    // Field names need not match ids: R.id.scrollview feeds scrollView, and R.id.dialog_views
    // feeds dialog_view.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", MyScrollView.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.jieshao2 = Utils.findRequiredViewAsType(source, R.id.jieshao2, "field 'jieshao2'", NoScrollListview.class);
    target.jieshao3 = Utils.findRequiredViewAsType(source, R.id.jieshao3, "field 'jieshao3'", NoScrollListview.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    JobDetailActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referencing its views; later access to them
    // would hit null.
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
    target.flsv = null;
    target.scrollView = null;
    target.dialog_view = null;
    target.jieshao2 = null;
    target.jieshao3 = null;
    target.tv_kefu = null;
    target.tv_time = null;
  }
}
