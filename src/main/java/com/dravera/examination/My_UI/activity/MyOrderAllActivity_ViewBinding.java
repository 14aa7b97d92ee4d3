/*
 * Binds MyOrderAllActivity's tab strip (ModifyTabLayout1), ViewPager, a TextView, a LinearLayout
 * and a ListView from the window or from a given root. unbind() nulls all five once.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.dravera.examination.weidget.ModifyTabLayout1;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

/**
 * Binds MyOrderAllActivity's view fields by id (ButterKnife finds this class by name); unbind() clears them.
 */
public class MyOrderAllActivity_ViewBinding implements Unbinder {
  private MyOrderAllActivity target;

  public MyOrderAllActivity_ViewBinding(MyOrderAllActivity target) {
    // Uses the decor view, so this constructor only works after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderAllActivity_ViewBinding(MyOrderAllActivity target, View source) {
    this.target = target;

    // The field mTabLayout is filled from the id tabLayout and cast to ModifyTabLayout1, not the
    // ModifyTabLayout used by the list bindings above. The layout view must be this class or a
    // subclass of it.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", ModifyTabLayout1.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv_fenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tv_fenlei'", TextView.class);
    target.ll_tijian_tan = Utils.findRequiredViewAsType(source, R.id.ll_tijian_tan, "field 'll_tijian_tan'", LinearLayout.class);
    target.list_name = Utils.findRequiredViewAsType(source, R.id.list_name, "field 'list_name'", ListView.class);
  }

  @Override
  public void unbind() {
    MyOrderAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Resetting target first means a repeated unbind() throws instead of running again.
    this.target = null;

    target.mTabLayout = null;
    target.viewpager = null;
    target.tv_fenlei = null;
    target.ll_tijian_tan = null;
    target.list_name = null;
  }
}
