/*
 * Copies the news detail screen's views into fields of a GoodNewsDetailActivity and later clears
 * them. The constructor looks up each view by id in the given root view and casts it to the
 * field's type. Utils.findRequiredViewAsType throws if an id is missing from that root. unbind
 * nulls the same fields and may run only once.
 */
package com.dravera.examination.JobPosition_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoodNewsDetailActivity_ViewBinding implements Unbinder {
  private GoodNewsDetailActivity target;


  public GoodNewsDetailActivity_ViewBinding(final GoodNewsDetailActivity target, View source) {
    this.target = target;
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    // Two field names do not match their ids. tv_share is filled from the iv_share id as an
    // ImageView, and webview is filled from the tv_content id as a WebView. Renaming a layout id
    // means editing the id here, not the field.
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'tv_share'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    GoodNewsDetailActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.tv_share = null;
    target.tv_time = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_number = null;
    target.webview = null;
  }
}
