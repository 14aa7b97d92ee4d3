/*
 * Connects a ConfigValueModeAdapter.MyHolder to the views in its row and later releases them. The
 * constructor finds each of the three required ids in the source view and casts it to the field's
 * type, and unbind clears the same fields.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ConfigValueModeAdapter$MyHolder_ViewBinding implements Unbinder {
  private ConfigValueModeAdapter.MyHolder target;

  @UiThread
  public ConfigValueModeAdapter$MyHolder_ViewBinding(ConfigValueModeAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.ll_ti1 = Utils.findRequiredViewAsType(source, R.id.ll_ti1, "field 'll_ti1'", LinearLayout.class);
    target.tv_ti1 = Utils.findRequiredViewAsType(source, R.id.tv_ti1, "field 'tv_ti1'", TextView.class);
    target.iv_ti1 = Utils.findRequiredViewAsType(source, R.id.iv_ti1, "field 'iv_ti1'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConfigValueModeAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_ti1 = null;
    target.tv_ti1 = null;
    target.iv_ti1 = null;
  }
}
