/*
 * Attaches the eight view fields of a LiveCatalogAdapter.MyHolder to views looked up by id in the
 * item view, and sets them back to null on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, so a missing id or a view of the wrong class throws during
 * construction. unbind may succeed only once per binding.
 */
package com.dravera.examination.Live_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class LiveCatalogAdapter$MyHolder_ViewBinding implements Unbinder {
  private LiveCatalogAdapter.MyHolder target;

  @UiThread
  public LiveCatalogAdapter$MyHolder_ViewBinding(LiveCatalogAdapter.MyHolder target, View source) {
    // Stored so that unbind can null the fields of this same holder later.
    this.target = target;

    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_buttom = Utils.findRequiredViewAsType(source, R.id.tv_buttom, "field 'tv_buttom'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_mianfei = Utils.findRequiredViewAsType(source, R.id.tv_mianfei, "field 'tv_mianfei'", TextView.class);
    target.tv_guankan = Utils.findRequiredViewAsType(source, R.id.tv_guankan, "field 'tv_guankan'", TextView.class);
    target.tv_buttom2 = Utils.findRequiredViewAsType(source, R.id.tv_buttom2, "field 'tv_buttom2'", TextView.class);
    target.iv_suo = Utils.findRequiredViewAsType(source, R.id.iv_suo, "field 'iv_suo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCatalogAdapter.MyHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above.
    this.target = null;

    target.ll_tit = null;
    target.tv_title = null;
    target.tv_buttom = null;
    target.tv_number = null;
    target.tv_mianfei = null;
    target.tv_guankan = null;
    target.tv_buttom2 = null;
    target.iv_suo = null;
  }
}
