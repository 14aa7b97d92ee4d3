/*
 * Sets EbookAllListActivity's back icon, ViewPager and ModifyTabLayout fields from views found by
 * id, each checked for presence and type by Utils.findRequiredViewAsType. unbind clears the three
 * fields and the target, and throws IllegalStateException if called again.
 */
package com.dravera.examination.Ebook_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.dravera.examination.weidget.ModifyTabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EbookAllListActivity_ViewBinding implements Unbinder {
  private EbookAllListActivity target;


  public EbookAllListActivity_ViewBinding(final EbookAllListActivity target, View source) {
    this.target = target;
    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The field tabLayout reads the id modiftTabLayout, and that view must be a ModifyTabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.modiftTabLayout, "field 'tabLayout'", ModifyTabLayout.class);
  }

  @Override
  public void unbind() {
    EbookAllListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.viewpager = null;
    target.tabLayout = null;
  }
}
