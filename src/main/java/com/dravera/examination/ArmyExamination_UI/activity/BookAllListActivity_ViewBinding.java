/*
 * Assigns the back image, tab layout and view pager of a BookAllListActivity from its view tree in
 * the constructor. unbind nulls them so the activity stops holding those views.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.dravera.examination.weidget.ModifyTabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BookAllListActivity_ViewBinding implements Unbinder {
  private BookAllListActivity target;


  public BookAllListActivity_ViewBinding(final BookAllListActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup throws at construction time if the layout lacks the id or holds a different view
    // type. Renaming an id in the layout therefore needs the matching change here.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.modiftTabLayout, "field 'tabLayout'", ModifyTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BookAllListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
