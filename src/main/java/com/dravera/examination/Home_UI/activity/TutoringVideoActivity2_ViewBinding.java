/*
 * Binds TutoringVideoActivity2's four view fields (toolbar, title text, SuperPlayerView and title
 * layout) from its layout, and clears them in unbind, which throws if called twice.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.superplayer.SuperPlayerView;

public class TutoringVideoActivity2_ViewBinding implements Unbinder {
  private TutoringVideoActivity2 target;

  public TutoringVideoActivity2_ViewBinding(TutoringVideoActivity2 target) {
    // Roots the lookups at the decor view, so call it only after the content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public TutoringVideoActivity2_ViewBinding(TutoringVideoActivity2 target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The title text field comes from R.id.toolbar_title and the player from superVodPlayerView;
    // the player lookup requires that view to be a SuperPlayerView.
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TutoringVideoActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolBarTitle = null;
    target.mSuperPlayerView = null;
    target.layout_title = null;
  }
}
