/*
 * Wires the four views of CataloglistAdapter.ViewHolder to a row. Each view is found by id and
 * checked against its declared type, and findRequiredViewAsType fails if one is missing. unbind
 * nulls the fields and can run only once.
 */
package com.dravera.examination.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CataloglistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CataloglistAdapter.ViewHolder target;

  public CataloglistAdapter$ViewHolder_ViewBinding(CataloglistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted strings name the field in the error raised when a view is absent.
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_mianfei = Utils.findRequiredViewAsType(source, R.id.tv_mianfei, "field 'tv_mianfei'", TextView.class);
    target.iv_suo = Utils.findRequiredViewAsType(source, R.id.iv_suo, "field 'iv_suo'", ImageView.class);
  }

  @Override
  public void unbind() {
    CataloglistAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number = null;
    target.tv_title = null;
    target.tv_mianfei = null;
    target.iv_suo = null;
  }
}
