/*
 * Looks up each view field of a DreamInforDetailLvAdapter row holder by id in the row's view tree,
 * and releases those fields again. The constructor assigns every field from the source view, and
 * the typed lookups also check the view's class. unbind drops the holder reference first and then
 * nulls the same fields, so a second call throws.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class DreamInforDetailLvAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind so that a repeat call is detected.
   */
  private DreamInforDetailLvAdapter.MyHolder target;

  /**
   * Reached through ButterKnife.bind in the holder's constructor. Every lookup is required: a
   * layout lacking any of these ids throws when the row is created, not when data is bound, and
   * the quoted field name appears in the error message.
   */
  public DreamInforDetailLvAdapter$MyHolder_ViewBinding(DreamInforDetailLvAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.tv_xueke = Utils.findRequiredViewAsType(source, R.id.tv_xueke, "field 'tv_xueke'", TextView.class);
    target.tv_xingbie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tv_xingbie'", TextView.class);
    target.tv_waiyu = Utils.findRequiredViewAsType(source, R.id.tv_waiyu, "field 'tv_waiyu'", TextView.class);
    target.tv_zhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tv_zhuanye'", TextView.class);
    target.tv_xuanke = Utils.findRequiredViewAsType(source, R.id.tv_xuanke, "field 'tv_xuanke'", TextView.class);
    target.tv_wenlike = Utils.findRequiredViewAsType(source, R.id.tv_wenlike, "field 'tv_wenlike'", TextView.class);
    target.tv_huafen = Utils.findRequiredViewAsType(source, R.id.tv_huafen, "field 'tv_huafen'", TextView.class);
    target.tv_tijian = Utils.findRequiredViewAsType(source, R.id.tv_tijian, "field 'tv_tijian'", TextView.class);
    target.tv_luqunumber = Utils.findRequiredViewAsType(source, R.id.tv_luqunumber, "field 'tv_luqunumber'", TextView.class);
    // view only needs the View type, so it uses the lookup without a class check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    DreamInforDetailLvAdapter.MyHolder target = this.target;
    // A repeat unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard.
    this.target = null;

    target.ll_tit = null;
    target.tv_number = null;
    target.tv_name = null;
    target.tv_buttom = null;
    target.tv_xueke = null;
    target.tv_xingbie = null;
    target.tv_waiyu = null;
    target.tv_zhuanye = null;
    target.tv_xuanke = null;
    target.tv_wenlike = null;
    target.tv_huafen = null;
    target.tv_tijian = null;
    target.tv_luqunumber = null;
    target.view = null;
  }
}
