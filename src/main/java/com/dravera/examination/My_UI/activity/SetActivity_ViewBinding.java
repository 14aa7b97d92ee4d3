/*
 * Binds fifteen views of SetActivity to its fields by id and clears them again on unbind. Unlike
 * the SetActivity2 binding, it attaches no click listeners, so it keeps no views of its own.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Searches the window's decor view, so SetActivity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    // Every id must exist under the root with a matching type, or findRequiredViewAsType throws.
    // Fields assigned before that point stay set.
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.Rightiv = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'Rightiv'", ImageView.class);
    target.rela_xiaoxi = Utils.findRequiredViewAsType(source, R.id.rela_xiaoxi, "field 'rela_xiaoxi'", RelativeLayout.class);
    target.rela_huancun = Utils.findRequiredViewAsType(source, R.id.rela_huancun, "field 'rela_huancun'", RelativeLayout.class);
    target.rela_zhuxiao = Utils.findRequiredViewAsType(source, R.id.rela_zhuxiao, "field 'rela_zhuxiao'", RelativeLayout.class);
    target.Appcacel = Utils.findRequiredViewAsType(source, R.id.cacel_app, "field 'Appcacel'", TextView.class);
    target.iv_wangluo = Utils.findRequiredViewAsType(source, R.id.iv_wangluo, "field 'iv_wangluo'", ImageView.class);
    // rela_phone through iv_pdf appear only in this binding, so SetActivity's layout must also
    // contain those seven ids.
    target.rela_phone = Utils.findRequiredViewAsType(source, R.id.rela_phone, "field 'rela_phone'", RelativeLayout.class);
    target.rela_psd = Utils.findRequiredViewAsType(source, R.id.rela_psd, "field 'rela_psd'", RelativeLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.rela_bofang = Utils.findRequiredViewAsType(source, R.id.rela_bofang, "field 'rela_bofang'", RelativeLayout.class);
    target.tv_bofang = Utils.findRequiredViewAsType(source, R.id.tv_bofang, "field 'tv_bofang'", TextView.class);
    target.rela_pdf = Utils.findRequiredViewAsType(source, R.id.rela_pdf, "field 'rela_pdf'", RelativeLayout.class);
    target.iv_pdf = Utils.findRequiredViewAsType(source, R.id.iv_pdf, "field 'iv_pdf'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared, because no listeners were set.
    target.tv_open = null;
    target.tv_number = null;
    target.Rightiv = null;
    target.rela_xiaoxi = null;
    target.rela_huancun = null;
    target.rela_zhuxiao = null;
    target.Appcacel = null;
    target.iv_wangluo = null;
    target.rela_phone = null;
    target.rela_psd = null;
    target.tv_phone = null;
    target.rela_bofang = null;
    target.tv_bofang = null;
    target.rela_pdf = null;
    target.iv_pdf = null;
  }
}
