/*
 * Binds the view fields of DreamInformationDetailActivity to views in its layout and releases
 * them, using ButterKnife's Unbinder pattern. The one-argument constructor searches the activity's
 * window decor view, and the two-argument one searches a given root, keeps the activity and fills
 * each field from its id. unbind clears the kept activity and then nulls each of those fields, and
 * it may run only once per binding.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;

public class DreamInformationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; null marks a binding that has already been
   * released.
   */
  private DreamInformationDetailActivity target;

  public DreamInformationDetailActivity_ViewBinding(DreamInformationDetailActivity target) {
    // The decor view covers the whole window, so this form works only after the activity's content
    // view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public DreamInformationDetailActivity_ViewBinding(DreamInformationDetailActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes ButterKnife throw IllegalStateException naming
    // the quoted field, so the layout and the field types must agree.
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    target.ll_shengfen = Utils.findRequiredViewAsType(source, R.id.ll_shengfen, "field 'll_shengfen'", LinearLayout.class);
    target.ll_xingbie = Utils.findRequiredViewAsType(source, R.id.ll_xingbie, "field 'll_xingbie'", LinearLayout.class);
    target.ll_nianxian = Utils.findRequiredViewAsType(source, R.id.ll_nianxian, "field 'll_nianxian'", LinearLayout.class);
    target.tv_shengfen = Utils.findRequiredViewAsType(source, R.id.tv_shengfen, "field 'tv_shengfen'", TextView.class);
    target.tv_xingbie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tv_xingbie'", TextView.class);
    target.tv_nianxian = Utils.findRequiredViewAsType(source, R.id.tv_nianxian, "field 'tv_nianxian'", TextView.class);
    target.iv_sanjiao1 = Utils.findRequiredViewAsType(source, R.id.iv_sanjiao1, "field 'iv_sanjiao1'", ImageView.class);
    target.iv_sanjiao2 = Utils.findRequiredViewAsType(source, R.id.iv_sanjiao2, "field 'iv_sanjiao2'", ImageView.class);
    target.iv_sanjiao3 = Utils.findRequiredViewAsType(source, R.id.iv_sanjiao3, "field 'iv_sanjiao3'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.ll_ding = Utils.findRequiredViewAsType(source, R.id.ll_ding, "field 'll_ding'", LinearLayout.class);
    target.ll_ding2 = Utils.findRequiredViewAsType(source, R.id.ll_ding2, "field 'll_ding2'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_back2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'iv_back2'", ImageView.class);
    // Bound as a plain View with no type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The field tv_share is typed ImageView and read from the id iv_share, so the id, not the
    // field name, must match the layout.
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'tv_share'", ImageView.class);
    target.tv_share2 = Utils.findRequiredViewAsType(source, R.id.tv_share2, "field 'tv_share2'", ImageView.class);
    target.layout_app = Utils.findRequiredViewAsType(source, R.id.layout_app, "field 'layout_app'", LinearLayout.class);
    target.ll_new_button = Utils.findRequiredViewAsType(source, R.id.ll_new_button, "field 'll_new_button'", LinearLayout.class);
    target.tan_layout1 = Utils.findRequiredViewAsType(source, R.id.tan_layout1, "field 'tan_layout1'", LinearLayout.class);
    target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", GridView.class);
    target.gridview2 = Utils.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", GridView.class);
    target.gridview3 = Utils.findRequiredViewAsType(source, R.id.gridview3, "field 'gridview3'", GridView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    // Like tv_share, this field's id differs from its name: dialog_view comes from dialog_views.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DreamInformationDetailActivity target = this.target;
    // Guards against a second unbind: the stored target is already null by then, and the call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These resets mirror the constructor's lookups one for one; keep both lists in step when
    // adding or removing a binding.
    target.iv_fengmian = null;
    target.ll_shengfen = null;
    target.ll_xingbie = null;
    target.ll_nianxian = null;
    target.tv_shengfen = null;
    target.tv_xingbie = null;
    target.tv_nianxian = null;
    target.iv_sanjiao1 = null;
    target.iv_sanjiao2 = null;
    target.iv_sanjiao3 = null;
    target.recyclerview = null;
    target.appbar = null;
    target.ll_ding = null;
    target.ll_ding2 = null;
    target.iv_back = null;
    target.iv_back2 = null;
    target.view = null;
    target.tv_share = null;
    target.tv_share2 = null;
    target.layout_app = null;
    target.ll_new_button = null;
    target.tan_layout1 = null;
    target.gridview1 = null;
    target.gridview2 = null;
    target.gridview3 = null;
    target.ll_null = null;
    target.dialog_view = null;
  }
}
