/*
 * Resolves six views of CoursePurchaseActivity, a toolbar with its title, a container, a list, a
 * pager and a ModifyTabLayout tab strip, and writes them into the activity's fields. unbind sets
 * the same six back to null. Construction must follow setContentView, since the lookups start at
 * the decor view, and unbind may run once.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dravera.examination.weidget.ModifyTabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CoursePurchaseActivity_ViewBinding implements Unbinder {
  private CoursePurchaseActivity target;

  @UiThread
  public CoursePurchaseActivity_ViewBinding(CoursePurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the lookups can be limited to a subtree instead of the whole window;
   * every id below must exist under source.
   */
  @UiThread
  public CoursePurchaseActivity_ViewBinding(CoursePurchaseActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layout_app = Utils.findRequiredViewAsType(source, R.id.layout_app, "field 'layout_app'", LinearLayout.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    // The layout id recy_video_list_pv fills the field recy_video_list; because the names differ,
    // renaming one does not rename the other.
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.modiftTabLayout, "field 'tabLayout'", ModifyTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePurchaseActivity target = this.target;
    // A null target means unbind already ran; the exception stops a double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layout_app = null;
    target.tvToolBarTitle = null;
    target.recy_video_list = null;
    target.viewpager = null;
    target.tabLayout = null;
  }
}
