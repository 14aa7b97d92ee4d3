/*
 * Binds the six views that SkillListActivity uses. Each view is looked up by id in a source view
 * and assigned straight into the activity's fields, and unbind sets them back to null. Every
 * lookup is required, so a missing id or a view of the wrong type fails while the binding is being
 * built. Construction must therefore wait until the activity's layout is in place, and unbind may
 * run only once.
 */
package com.dravera.examination.Skill_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class SkillListActivity_ViewBinding implements Unbinder {
  private SkillListActivity target;

  public SkillListActivity_ViewBinding(SkillListActivity target) {
    // The decor view is the root of the window's whole hierarchy, so ids from the activity's
    // inflated content layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public SkillListActivity_ViewBinding(SkillListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.recyclerview_fenlei = Utils.findRequiredViewAsType(source, R.id.recyclerview_fenlei, "field 'recyclerview_fenlei'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SkillListActivity target = this.target;
    // The target is cleared after the first unbind, so a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.mSwipeRefreshLayout = null;
    target.recy_video_list = null;
    target.ll_null = null;
    target.recyclerview_fenlei = null;
  }
}
