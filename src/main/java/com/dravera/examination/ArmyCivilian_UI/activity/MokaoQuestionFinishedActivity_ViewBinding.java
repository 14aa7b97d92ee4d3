/*
 * Wires the views of the mock-exam result screen into the activity's fields through the
 * ButterKnife runtime helpers, and clears them again in unbind. Binding has to happen after the
 * layout is inflated and before any code uses these fields. After unbind, every bound field is
 * null until a new binding is made.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class MokaoQuestionFinishedActivity_ViewBinding implements Unbinder {
  private MokaoQuestionFinishedActivity target;

  @UiThread
  public MokaoQuestionFinishedActivity_ViewBinding(MokaoQuestionFinishedActivity target) {
    // With only the activity given, views are searched under the window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MokaoQuestionFinishedActivity_ViewBinding(MokaoQuestionFinishedActivity target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the stated type; otherwise
    // ButterKnife throws, and the quoted field name appears in its message.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_xia = Utils.findRequiredViewAsType(source, R.id.iv_xia, "field 'iv_xia'", ImageView.class);
    target.iv_shang = Utils.findRequiredViewAsType(source, R.id.iv_shang, "field 'iv_shang'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", ViewPager.class);
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.ll_mao_dati = Utils.findRequiredViewAsType(source, R.id.ll_mao_dati, "field 'll_mao_dati'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_mao_time = Utils.findRequiredViewAsType(source, R.id.iv_mao_time, "field 'iv_mao_time'", ImageView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.linear_top = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linear_top'", LinearLayout.class);
    target.relative_zhong = Utils.findRequiredViewAsType(source, R.id.relative_zhong, "field 'relative_zhong'", RelativeLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_userScore = Utils.findRequiredViewAsType(source, R.id.tv_userScore, "field 'tv_userScore'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MokaoQuestionFinishedActivity target = this.target;
    // The captured target is checked first, so a second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; each field is cleared in
    // the same order it was bound.
    target.toolbar_title = null;
    target.iv_back = null;
    target.iv_xia = null;
    target.iv_shang = null;
    target.tv_number = null;
    target.vp = null;
    target.dialog_view = null;
    target.ll_mao_dati = null;
    target.tv_time = null;
    target.iv_mao_time = null;
    target.ll_null = null;
    target.linear_top = null;
    target.relative_zhong = null;
    target.ll_bottom = null;
    target.tv_userScore = null;
    target.tv_total = null;
  }
}
