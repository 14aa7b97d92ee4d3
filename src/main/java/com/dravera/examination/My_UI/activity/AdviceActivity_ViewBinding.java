/*
 * Looks up seven views of an AdviceActivity under a root view, stores them in that activity's
 * fields, and clears those fields again on unbind. Each lookup is required, so a missing id or a
 * view of another class makes construction throw. The constructor must therefore run after the
 * activity's layout is set. unbind may be called only once per binding.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;

public class AdviceActivity_ViewBinding implements Unbinder {
  private AdviceActivity target;

  @UiThread
  public AdviceActivity_ViewBinding(AdviceActivity target) {
    // The decor view is the window's root, so it contains any layout set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviceActivity_ViewBinding(AdviceActivity target, View source) {
    this.target = target;

    target.Commentedi = Utils.findRequiredViewAsType(source, R.id.edi_comment, "field 'Commentedi'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_saves, "field 'tv_save'", TextView.class);
    target.inputSize = Utils.findRequiredViewAsType(source, R.id.inputSize, "field 'inputSize'", TextView.class);
    target.rl_addicon = Utils.findRequiredViewAsType(source, R.id.rl_addicon, "field 'rl_addicon'", RelativeLayout.class);
    target.iv_addicon = Utils.findRequiredViewAsType(source, R.id.iv_addicon, "field 'iv_addicon'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.fenlei_listview = Utils.findRequiredViewAsType(source, R.id.fenlei_listview, "field 'fenlei_listview'", NoScrollListview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind reaches this check and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Commentedi = null;
    target.tv_save = null;
    target.inputSize = null;
    target.rl_addicon = null;
    target.iv_addicon = null;
    target.iv_delete = null;
    target.fenlei_listview = null;
  }
}
