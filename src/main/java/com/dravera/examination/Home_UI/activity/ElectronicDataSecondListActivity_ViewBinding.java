/*
 * Binds the four layout views of ElectronicDataSecondListActivity to its package-private fields
 * and clears them again. The constructor looks each id up under a root view and assigns it, and
 * unbind sets the fields back to null and may run only once per instance.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravera.examination.R;

/**
 * 电子资料二级目录
 *
 */
public class ElectronicDataSecondListActivity_ViewBinding implements Unbinder {
  private ElectronicDataSecondListActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity layout can be
   * found.
   */
  public ElectronicDataSecondListActivity_ViewBinding(ElectronicDataSecondListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicDataSecondListActivity_ViewBinding(ElectronicDataSecondListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mulu_lv = Utils.findRequiredViewAsType(source, R.id.mulu_lv, "field 'mulu_lv'", ListView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectronicDataSecondListActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mulu_lv = null;
    target.ll_null = null;
    target.iv_icon = null;
    target.tv_title = null;
  }
}
