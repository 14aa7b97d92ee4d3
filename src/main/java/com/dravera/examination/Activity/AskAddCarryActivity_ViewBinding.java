/*
 * Binds the eight view fields of AskAddCarryActivity to views looked up by resource id, and clears
 * them again on unbind. Each lookup uses Utils.findRequiredViewAsType, which fails when the id is
 * missing or the view has another type, so a layout change must keep these ids and widget classes.
 * A binding object may be unbound only once.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class AskAddCarryActivity_ViewBinding implements Unbinder {
  private AskAddCarryActivity target;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set, otherwise the ids cannot be found.
   */
  public AskAddCarryActivity_ViewBinding(AskAddCarryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AskAddCarryActivity_ViewBinding(AskAddCarryActivity target, View source) {
    this.target = target;

    target.edi_title = Utils.findRequiredViewAsType(source, R.id.edi_title, "field 'edi_title'", EditText.class);
    target.edi_content = Utils.findRequiredViewAsType(source, R.id.edi_content, "field 'edi_content'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.iv_addicon = Utils.findRequiredViewAsType(source, R.id.iv_addicon, "field 'iv_addicon'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.inputSize = Utils.findRequiredViewAsType(source, R.id.inputSize, "field 'inputSize'", TextView.class);
    target.inputSize2 = Utils.findRequiredViewAsType(source, R.id.inputSize2, "field 'inputSize2'", TextView.class);
  }

  @Override
  public void unbind() {
    AskAddCarryActivity target = this.target;
    // Clearing target before the fields makes a second unbind() fail here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edi_title = null;
    target.edi_content = null;
    target.save = null;
    target.iv_addicon = null;
    target.iv_delete = null;
    target.tv_add = null;
    target.inputSize = null;
    target.inputSize2 = null;
  }
}
