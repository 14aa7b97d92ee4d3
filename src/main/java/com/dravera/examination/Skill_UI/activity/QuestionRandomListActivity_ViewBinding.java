/*
 * Binds the toolbar, pager, timer, counter and arrow views of the random question screen to its
 * fields by id. Each required lookup throws when a view is missing or has the wrong class. unbind
 * clears the eight fields and the target, so calling it twice raises IllegalStateException.
 */
package com.dravera.examination.Skill_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.dravera.examination.View.NoScrollViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuestionRandomListActivity_ViewBinding implements Unbinder {
  private QuestionRandomListActivity target;


  public QuestionRandomListActivity_ViewBinding(final QuestionRandomListActivity target, View source) {
    this.target = target;
    View view;
    // The layout id toolbar_title feeds a field named tvToolBarTitle, so the id and field names
    // are not interchangeable.
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view with id viewpager must be a NoScrollViewPager, not a plain ViewPager, or the typed
    // lookup throws.
    target.vp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", NoScrollViewPager.class);
    target.tv_datika = Utils.findRequiredViewAsType(source, R.id.tv_datika, "field 'tv_datika'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    // iv_shang and iv_xia are both ImageView lookups; a layout using another widget class for
    // either would fail here.
    target.iv_shang = Utils.findRequiredViewAsType(source, R.id.iv_shang, "field 'iv_shang'", ImageView.class);
    target.iv_xia = Utils.findRequiredViewAsType(source, R.id.iv_xia, "field 'iv_xia'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuestionRandomListActivity target = this.target;
    // Clearing the target first turns any repeated unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolBarTitle = null;
    target.toolbar = null;
    target.vp = null;
    target.tv_datika = null;
    target.tv_time = null;
    target.tv_number = null;
    target.iv_shang = null;
    target.iv_xia = null;
  }
}
