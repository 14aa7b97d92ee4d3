/*
 * Looks up ten views of an AskAddCarryActivity by resource id, assigns them to the activity's
 * fields, and later releases them under ButterKnife's Unbinder contract. The one-argument
 * constructor uses the activity window's decor view as the search root. unbind runs only once: it
 * clears its stored target, then nulls each field.
 */
package com.dravera.examination.answer_ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AskAddCarryActivity_ViewBinding implements Unbinder {
  private AskAddCarryActivity target;

  /**
   * The decor view is the search root, so the activity's content view has to be in place before
   * this runs.
   */
  public AskAddCarryActivity_ViewBinding(AskAddCarryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AskAddCarryActivity_ViewBinding(AskAddCarryActivity target, View source) {
    this.target = target;
    
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view is not the given class; fields bound before the failure keep their views.
    target.edi_title = Utils.findRequiredViewAsType(source, R.id.edi_title, "field 'edi_title'", EditText.class);
    target.edi_content = Utils.findRequiredViewAsType(source, R.id.edi_content, "field 'edi_content'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.iv_addicon = Utils.findRequiredViewAsType(source, R.id.iv_addicon, "field 'iv_addicon'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.inputSize = Utils.findRequiredViewAsType(source, R.id.inputSize, "field 'inputSize'", TextView.class);
    target.inputSize2 = Utils.findRequiredViewAsType(source, R.id.inputSize2, "field 'inputSize2'", TextView.class);
    target.ll_fenlei = Utils.findRequiredViewAsType(source, R.id.ll_fenlei, "field 'll_fenlei'", LinearLayout.class);
    target.tv_fenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tv_fenlei'", TextView.class);
  }

  @Override
  public void unbind() {
    AskAddCarryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeat unbind fail at the check above.
    this.target = null;

    target.edi_title = null;
    target.edi_content = null;
    target.save = null;
    target.iv_addicon = null;
    target.iv_delete = null;
    target.tv_add = null;
    target.inputSize = null;
    target.inputSize2 = null;
    target.ll_fenlei = null;
    target.tv_fenlei = null;
  }
}
