/*
 * Sets ElectronicDataSecondListActivity's toolbar, two title texts, rounded cover image, mulu_lv
 * ListView and ll_null layout from the given root by id. Utils.findRequiredViewAsType checks each
 * one for presence and type. unbind clears the fields and the target, and throws
 * IllegalStateException on a repeated call.
 */
package com.dravera.examination.Ebook_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ElectronicDataSecondListActivity_ViewBinding implements Unbinder {
  private ElectronicDataSecondListActivity target;


  public ElectronicDataSecondListActivity_ViewBinding(final ElectronicDataSecondListActivity target, View source) {
    this.target = target;
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The two title views come from different ids: tv_title from tv_title, and tvToolBarTitle from
    // toolbar_title.
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", RoundedImageView.class);
    target.mulu_lv = Utils.findRequiredViewAsType(source, R.id.mulu_lv, "field 'mulu_lv'", ListView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ElectronicDataSecondListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the null check above.
    this.target = null;

    target.toolbar = null;
    target.tv_title = null;
    target.tvToolBarTitle = null;
    target.iv_icon = null;
    target.mulu_lv = null;
    target.ll_null = null;
  }
}
