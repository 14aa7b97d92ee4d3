/*
 * Binds the seven views of one VocationalTrainingListAdapter row holder. Each view is looked up by
 * id in the row view and assigned to the holder's fields, and unbind sets them back to null. Every
 * lookup is required, so a row layout without one of these ids fails as soon as the holder is
 * built. Unbinding may happen only once.
 */
package com.dravera.examination.Skill_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollGridView;

public class VocationalTrainingListAdapter$MyHolder_ViewBinding implements Unbinder {
  private VocationalTrainingListAdapter.MyHolder target;

  public VocationalTrainingListAdapter$MyHolder_ViewBinding(VocationalTrainingListAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.tv_xiaonum = Utils.findRequiredViewAsType(source, R.id.tv_xiaonum, "field 'tv_xiaonum'", TextView.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
    // view is kept as a plain View with no type check, since the holder uses it only to show or
    // hide it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.zhengshu_lv = Utils.findRequiredViewAsType(source, R.id.zhengshu_lv, "field 'zhengshu_lv'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    VocationalTrainingListAdapter.MyHolder target = this.target;
    // The target is cleared after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tit = null;
    target.tv_title = null;
    target.tv_buttom = null;
    target.tv_xiaonum = null;
    target.iv_news_pic = null;
    target.view = null;
    target.zhengshu_lv = null;
  }
}
