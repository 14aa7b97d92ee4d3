/*
 * Connects the views of a CourseTypeFragment1 to its fields. The constructor looks up each view by
 * id under the given root and assigns it to the matching field; unbind later sets every one of
 * those fields back to null. The fields it fills, and their types, must match the layout, or the
 * lookup fails at construction time.
 */
package com.dravera.examination.CourseSelection_UI.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.weidget.ModifyTabLayout10;

public class CourseTypeFragment1_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until unbind, null afterwards.
   */
  private CourseTypeFragment1 target;

  /**
   * source must be the inflated root holding every listed id. findRequiredViewAsType throws
   * IllegalStateException, naming the field in its message, if an id is absent or the view has
   * another type.
   */
  public CourseTypeFragment1_ViewBinding(CourseTypeFragment1 target, View source) {
    this.target = target;

    target.iv_kefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'iv_kefu'", ImageView.class);
    target.ll_null4 = Utils.findRequiredViewAsType(source, R.id.ll_null4, "field 'll_null4'", LinearLayout.class);
    target.ll_null5 = Utils.findRequiredViewAsType(source, R.id.ll_null5, "field 'll_null5'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview4 = Utils.findRequiredViewAsType(source, R.id.recyclerview4, "field 'recyclerview4'", RecyclerView.class);
    target.recyclerview5 = Utils.findRequiredViewAsType(source, R.id.recyclerview5, "field 'recyclerview5'", RecyclerView.class);
    // Ids and field names differ here: swiperefresh4 and swiperefresh5 fill mSwipeRefreshLayout4
    // and mSwipeRefreshLayout5.
    target.mSwipeRefreshLayout4 = Utils.findRequiredViewAsType(source, R.id.swiperefresh4, "field 'mSwipeRefreshLayout4'", SwipeRefreshLayout.class);
    target.mSwipeRefreshLayout5 = Utils.findRequiredViewAsType(source, R.id.swiperefresh5, "field 'mSwipeRefreshLayout5'", SwipeRefreshLayout.class);
    target.ll_main1 = Utils.findRequiredViewAsType(source, R.id.ll_main1, "field 'll_main1'", LinearLayout.class);
    target.ll_main2 = Utils.findRequiredViewAsType(source, R.id.ll_main2, "field 'll_main2'", LinearLayout.class);
    target.ll_main3 = Utils.findRequiredViewAsType(source, R.id.ll_main3, "field 'll_main3'", LinearLayout.class);
    target.ll_main4 = Utils.findRequiredViewAsType(source, R.id.ll_main4, "field 'll_main4'", LinearLayout.class);
    target.ll_main5 = Utils.findRequiredViewAsType(source, R.id.ll_main5, "field 'll_main5'", LinearLayout.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tabLayout1, "field 'tabLayout1'", ModifyTabLayout10.class);
    target.tabLayout2 = Utils.findRequiredViewAsType(source, R.id.tabLayout2, "field 'tabLayout2'", ModifyTabLayout10.class);
    target.tabLayout3 = Utils.findRequiredViewAsType(source, R.id.tabLayout3, "field 'tabLayout3'", ModifyTabLayout10.class);
    target.viewpager1 = Utils.findRequiredViewAsType(source, R.id.viewpager1, "field 'viewpager1'", ViewPager.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager.class);
    target.viewpager3 = Utils.findRequiredViewAsType(source, R.id.viewpager3, "field 'viewpager3'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CourseTypeFragment1 target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target before clearing fields, so the fragment can be collected even
    // though this object may live on.
    this.target = null;

    // Nulls the same set of fields the constructor filled, so the fragment keeps no view
    // references after unbinding.
    target.iv_kefu = null;
    target.ll_null4 = null;
    target.ll_null5 = null;
    target.recyclerview = null;
    target.recyclerview4 = null;
    target.recyclerview5 = null;
    target.mSwipeRefreshLayout4 = null;
    target.mSwipeRefreshLayout5 = null;
    target.ll_main1 = null;
    target.ll_main2 = null;
    target.ll_main3 = null;
    target.ll_main4 = null;
    target.ll_main5 = null;
    target.tabLayout1 = null;
    target.tabLayout2 = null;
    target.tabLayout3 = null;
    target.viewpager1 = null;
    target.viewpager2 = null;
    target.viewpager3 = null;
  }
}
