/*
 * Binds twenty-two views from StudyVideoDetailActivity's layout into that activity's fields when
 * constructed, and nulls them all again in unbind. Besides the views that
 * StudyVideoDetailActivity3 also binds, it takes a second player container, layout_player2, and
 * its player type comes from the superplayer package. Construction must come first; calling unbind
 * a second time throws.
 */
package com.dravera.examination.Study_UI.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravera.examination.R;
import com.dravera.examination.View.ExpandLayout;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.superplayer.SuperPlayerView;

public class StudyVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which resets it to null to mark that the bindings are
   * gone.
   */
  private StudyVideoDetailActivity target;

  public StudyVideoDetailActivity_ViewBinding(StudyVideoDetailActivity target) {
    // Defaults the root to the decor view, which contains the activity's content only after that
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against the given root; any id below that is absent from it makes construction throw.
   */
  public StudyVideoDetailActivity_ViewBinding(StudyVideoDetailActivity target, View source) {
    this.target = target;

    // If an id is absent or the view cannot be cast to the named class, the lookup throws and the
    // quoted text names the field, so layout and field must stay in step.
    target.tv_huancun = Utils.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tv_huancun'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_mulu = Utils.findRequiredViewAsType(source, R.id.tv_mulu, "field 'tv_mulu'", TextView.class);
    target.mulu_lv = Utils.findRequiredViewAsType(source, R.id.mulu_lv, "field 'mulu_lv'", NoScrollListview.class);
    // The superVodPlayerView in this layout must be a superplayer.SuperPlayerView, not the play2
    // class used by the other detail activity.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    target.rl_table = Utils.findRequiredViewAsType(source, R.id.rl_table, "field 'rl_table'", LinearLayout.class);
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'll_start'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.layout_player = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'layout_player'", RelativeLayout.class);
    // The one extra binding, a LinearLayout, unlike layout_player above, which is a
    // RelativeLayout.
    target.layout_player2 = Utils.findRequiredViewAsType(source, R.id.layout_player2, "field 'layout_player2'", LinearLayout.class);
    target.ll_jiangyi = Utils.findRequiredViewAsType(source, R.id.ll_jiangyi, "field 'll_jiangyi'", RelativeLayout.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expandLayout, "field 'expandLayout'", ExpandLayout.class);
    target.tv_zhankai = Utils.findRequiredViewAsType(source, R.id.tv_zhankai, "field 'tv_zhankai'", TextView.class);
    target.iv_zhankai = Utils.findRequiredViewAsType(source, R.id.iv_zhankai, "field 'iv_zhankai'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_null2 = Utils.findRequiredViewAsType(source, R.id.ll_null2, "field 'll_null2'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The id carries a trailing s that the field lacks, so a search for the field name alone won't
    // find it in the layout.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyVideoDetailActivity target = this.target;
    // A null target means unbind already ran; throwing here keeps a double release from passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the twenty-two fields set in the constructor is cleared here; a field added there
    // must be added here too.
    target.tv_huancun = null;
    target.tv_share = null;
    target.tv_mulu = null;
    target.mulu_lv = null;
    target.mSuperPlayerView = null;
    target.iv_fengmian = null;
    target.rl_table = null;
    target.ll_start = null;
    target.scrollView = null;
    target.appbar = null;
    target.tv_no = null;
    target.layout_player = null;
    target.layout_player2 = null;
    target.ll_jiangyi = null;
    target.expandLayout = null;
    target.tv_zhankai = null;
    target.iv_zhankai = null;
    target.webview = null;
    target.ll_null = null;
    target.ll_null2 = null;
    target.progressBar = null;
    target.dialog_view = null;
  }
}
