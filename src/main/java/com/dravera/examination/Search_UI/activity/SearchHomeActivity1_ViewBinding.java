/*
 * Binds the views of a SearchHomeActivity1 layout to fields on that activity and releases them
 * later. The constructor looks up eighteen views by resource ID and stores each one in its field.
 * unbind then sets the same eighteen fields to null. The only state kept is the target activity,
 * and clearing it lets unbind run just once.
 */
package com.dravera.examination.Search_UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.dravera.examination.R;
import com.dravera.examination.weidget.ModifyTabLayout1;

public class SearchHomeActivity1_ViewBinding implements Unbinder {
  private SearchHomeActivity1 target;

  public SearchHomeActivity1_ViewBinding(SearchHomeActivity1 target) {
    // Searches the whole window from its decor view, so the activity's content view must be set
    // before this runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchHomeActivity1_ViewBinding(SearchHomeActivity1 target, View source) {
    this.target = target;

    // Each lookup throws when the ID is missing from source or the view has another class. The
    // quoted field text is used in that error message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_search_results, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Some field names differ from their resource IDs (recy_video_list reads recy_video_list_pv,
    // recy_selected reads recy_search_results, tabLayout reads modiftTabLayout). Renaming one side
    // means editing the other too.
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.recy_selected = Utils.findRequiredViewAsType(source, R.id.recy_search_results, "field 'recy_selected'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_null2 = Utils.findRequiredViewAsType(source, R.id.ll_null2, "field 'll_null2'", LinearLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_ss = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tv_ss'", TextView.class);
    target.ed_sousuo = Utils.findRequiredViewAsType(source, R.id.ed_sousuo, "field 'ed_sousuo'", EditText.class);
    target.ll_ss = Utils.findRequiredViewAsType(source, R.id.ll_ss, "field 'll_ss'", LinearLayout.class);
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.modiftTabLayout, "field 'tabLayout'", ModifyTabLayout1.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_slh = Utils.findRequiredViewAsType(source, R.id.ll_slh, "field 'll_slh'", LinearLayout.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.ll_number = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'll_number'", LinearLayout.class);
    target.tv_ss_number = Utils.findRequiredViewAsType(source, R.id.tv_ss_number, "field 'tv_ss_number'", TextView.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    SearchHomeActivity1 target = this.target;
    // A second call stops here with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call. The local copy still
    // reaches the activity below.
    this.target = null;

    // After this, any of these fields read on the activity is null, so code that still touches
    // views must run before unbind.
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.recy_selected = null;
    target.ll_null = null;
    target.ll_null2 = null;
    target.iv_icon = null;
    target.iv_back = null;
    target.tv_ss = null;
    target.ed_sousuo = null;
    target.ll_ss = null;
    target.ll_result = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.ll_slh = null;
    target.iv_delete = null;
    target.ll_number = null;
    target.tv_ss_number = null;
    target.mFlexboxLayout = null;
  }
}
