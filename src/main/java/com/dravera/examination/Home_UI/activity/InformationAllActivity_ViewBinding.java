/*
 * Looks up every view that InformationAllActivity declares with @BindView and assigns it to the
 * matching field, then clears those fields again in unbind. It must be built after the activity's
 * layout is set, because each lookup runs against the view tree at that moment.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class InformationAllActivity_ViewBinding implements Unbinder {
  private InformationAllActivity target;

  public InformationAllActivity_ViewBinding(InformationAllActivity target) {
    // With no explicit root, the window's decor view is searched, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public InformationAllActivity_ViewBinding(InformationAllActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type. A layout change therefore fails here instead of later with a null.
    target.tv_tiwen = Utils.findRequiredViewAsType(source, R.id.tv_tiwen, "field 'tv_tiwen'", TextView.class);
    target.tv_tiwen_background = Utils.findRequiredViewAsType(source, R.id.tv_tiwen_background, "field 'tv_tiwen_background'", TextView.class);
    target.tv_huida = Utils.findRequiredViewAsType(source, R.id.tv_huida, "field 'tv_huida'", TextView.class);
    target.tv_huida_background = Utils.findRequiredViewAsType(source, R.id.tv_huida_background, "field 'tv_huida_background'", TextView.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager_ask, "field 'viewpagers'", ViewPager.class);
    target.iv_fudao = Utils.findRequiredViewAsType(source, R.id.iv_fudao, "field 'iv_fudao'", ImageView.class);
    target.ll_tijian_tan = Utils.findRequiredViewAsType(source, R.id.ll_tijian_tan, "field 'll_tijian_tan'", LinearLayout.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationAllActivity target = this.target;
    // A second unbind is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbinding.
    target.tv_tiwen = null;
    target.tv_tiwen_background = null;
    target.tv_huida = null;
    target.tv_huida_background = null;
    target.viewpagers = null;
    target.iv_fudao = null;
    target.ll_tijian_tan = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
    target.tv_name3 = null;
  }
}
