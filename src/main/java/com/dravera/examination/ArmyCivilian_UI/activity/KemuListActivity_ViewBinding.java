/*
 * Binds the four views that KemuListActivity marks with @BindView by looking up each id under a
 * root view and casting it to the field's type. A missing view or a wrong type makes
 * findRequiredViewAsType throw, naming the quoted field. unbind nulls the same fields and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class KemuListActivity_ViewBinding implements Unbinder {
  private KemuListActivity target;

  public KemuListActivity_ViewBinding(KemuListActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public KemuListActivity_ViewBinding(KemuListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KemuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.recy_video_list = null;
    target.ll_null = null;
  }
}
