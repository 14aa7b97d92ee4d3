/*
 * Binds the views of a SearchHomeActivity2 layout to that activity's fields and releases them
 * again. Construction finds eighteen views by resource ID and assigns each one to its field on the
 * activity. A later unbind call nulls those same eighteen fields. The held target reference is the
 * only state, and setting it to null makes unbind usable only once.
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

public class SearchHomeActivity2_ViewBinding implements Unbinder {
  private SearchHomeActivity2 target;

  public SearchHomeActivity2_ViewBinding(SearchHomeActivity2 target) {
    // Uses the window's decor view as the search root, which holds views only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchHomeActivity2_ViewBinding(SearchHomeActivity2 target, View source) {
    this.target = target;

    // Every lookup fails with an exception if the ID is absent or the view is not the named class.
    // The quoted text identifies the field in that message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_search_results, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    // The resource ID does not match the field name, as with recy_video_list_pv and
    // modiftTabLayout. Layout and field must be renamed together.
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
    SearchHomeActivity2 target = this.target;
    // Guards against a repeated unbind. The second call throws rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so the guard catches later calls. The fields are still cleared through the
    // local copy.
    this.target = null;

    // Drops each view reference so the activity no longer holds the view tree. Reads after this
    // see null.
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
