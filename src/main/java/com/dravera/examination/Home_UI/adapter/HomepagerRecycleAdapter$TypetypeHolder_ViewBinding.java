/*
 * Binds the fifteen view fields of HomepagerRecycleAdapter.TypetypeHolder from one row view and
 * clears them on unbind. The row holds several nested RecyclerViews, a ScrollTextView and a
 * FixScrollerRecyclerView side by side. All of these must exist in the inflated layout for
 * construction to succeed.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.View;

import com.dravera.examination.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dravera.examination.View.FixScrollerRecyclerView;
import com.dravera.examination.View.ScrollTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomepagerRecycleAdapter$TypetypeHolder_ViewBinding implements Unbinder {
  private HomepagerRecycleAdapter.TypetypeHolder target;


  /**
   * Lookups run in the order written, and the first missing or wrongly typed view throws, leaving
   * every later field unset.
   */
  public HomepagerRecycleAdapter$TypetypeHolder_ViewBinding(final HomepagerRecycleAdapter.TypetypeHolder target, View source) {
    this.target = target;
    View view;
    // hd1_recycler is typed as FixScrollerRecyclerView, so a plain RecyclerView under that id
    // fails the type check.
    target.hd1_recycler = Utils.findRequiredViewAsType(source, R.id.hd1_recycler, "field 'hd1_recycler'", FixScrollerRecyclerView.class);
    target.marquee_root = Utils.findRequiredViewAsType(source, R.id.marquee_root, "field 'marquee_root'", ScrollTextView.class);
    target.tv_1v1 = Utils.findRequiredViewAsType(source, R.id.tv_1v1, "field 'tv_1v1'", TextView.class);
    target.ll_1v1_gengduo = Utils.findRequiredViewAsType(source, R.id.ll_1v1_gengduo, "field 'll_1v1_gengduo'", LinearLayout.class);
    target.rv_homepageradapter_1v1 = Utils.findRequiredViewAsType(source, R.id.rv_homepageradapter_1v1, "field 'rv_homepageradapter_1v1'", RecyclerView.class);
    target.tv_book = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tv_book'", TextView.class);
    target.rv_book = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rv_book'", RecyclerView.class);
    target.ll_gengduo1 = Utils.findRequiredViewAsType(source, R.id.ll_gengduo1, "field 'll_gengduo1'", LinearLayout.class);
    target.ll_gengduo2 = Utils.findRequiredViewAsType(source, R.id.ll_gengduo2, "field 'll_gengduo2'", LinearLayout.class);
    // Two fields are bound to ids with other names: rvtype to rv_homepageradapter_artist, and
    // ashv_homepager_broadcast to the TextView tv_ashomepagerheader_type. Renaming an id in the
    // layout means editing the id here, not the field.
    target.rvtype = Utils.findRequiredViewAsType(source, R.id.rv_homepageradapter_artist, "field 'rvtype'", RecyclerView.class);
    target.ashv_homepager_broadcast = Utils.findRequiredViewAsType(source, R.id.tv_ashomepagerheader_type, "field 'ashv_homepager_broadcast'", TextView.class);
    target.ll_gengduo = Utils.findRequiredViewAsType(source, R.id.ll_gengduo, "field 'll_gengduo'", LinearLayout.class);
    target.rv_homepageradapter_broadcast = Utils.findRequiredViewAsType(source, R.id.rv_homepageradapter_broadcast, "field 'rv_homepageradapter_broadcast'", RecyclerView.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomepagerRecycleAdapter.TypetypeHolder target = this.target;
    // Throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must also be
    // added to the other.
    target.hd1_recycler = null;
    target.marquee_root = null;
    target.tv_1v1 = null;
    target.ll_1v1_gengduo = null;
    target.rv_homepageradapter_1v1 = null;
    target.tv_book = null;
    target.rv_book = null;
    target.ll_gengduo1 = null;
    target.ll_gengduo2 = null;
    target.rvtype = null;
    target.ashv_homepager_broadcast = null;
    target.ll_gengduo = null;
    target.rv_homepageradapter_broadcast = null;
    target.tv_history = null;
    target.rv_history = null;
  }
}
