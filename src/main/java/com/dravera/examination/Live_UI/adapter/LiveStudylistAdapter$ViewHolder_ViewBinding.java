/*
 * Provides the ButterKnife binding for LiveStudylistAdapter.ViewHolder, the class that
 * ButterKnife.bind(this, view) in that holder resolves for it. The constructor looks up seven
 * child views of a row by id and assigns them to the holder's fields. unbind() detaches the holder
 * and nulls the same seven fields.
 */
package com.dravera.examination.Live_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class LiveStudylistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveStudylistAdapter.ViewHolder target;

  public LiveStudylistAdapter$ViewHolder_ViewBinding(LiveStudylistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the row layout or has the wrong type,
    // and puts the quoted field description in its error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_suo = Utils.findRequiredViewAsType(source, R.id.iv_suo, "field 'iv_suo'", ImageView.class);
    target.iv_shang_xue = Utils.findRequiredViewAsType(source, R.id.iv_shang_xue, "field 'iv_shang_xue'", ImageView.class);
    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.tv_bfb = Utils.findRequiredViewAsType(source, R.id.tv_bfb, "field 'tv_bfb'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveStudylistAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind() call finds null and
    // throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.iv_suo = null;
    target.iv_shang_xue = null;
    target.ll_tit = null;
    target.tv_buttom = null;
    target.tv_bfb = null;
  }
}
