/*
 * Binds the five views of one list-row holder by looking up each id in the row view and casting it
 * to the field's type, and clears them again on unbind.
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

public class VocationalTrainingListAdapter2$MyHolder_ViewBinding implements Unbinder {
  private VocationalTrainingListAdapter2.MyHolder target;

  /**
   * Utils.findRequiredViewAsType throws if the row layout lacks an id or the view there has
   * another type, so such a layout fails when the holder is created rather than later during
   * binding.
   */
  public VocationalTrainingListAdapter2$MyHolder_ViewBinding(VocationalTrainingListAdapter2.MyHolder target,
      View source) {
    this.target = target;

    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_xiaonum = Utils.findRequiredViewAsType(source, R.id.tv_xiaonum, "field 'tv_xiaonum'", TextView.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
    target.zhengshu_lv = Utils.findRequiredViewAsType(source, R.id.zhengshu_lv, "field 'zhengshu_lv'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    VocationalTrainingListAdapter2.MyHolder target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // holder's fields so that it no longer references the row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tit = null;
    target.tv_title = null;
    target.tv_xiaonum = null;
    target.iv_news_pic = null;
    target.zhengshu_lv = null;
  }
}
