/*
 * Finds the holder's four item views in the inflated row and stores them in its fields, and unbind
 * later clears them. The constructor must run before those fields are read. Unbind may run only
 * once.
 */
package com.dravera.examination.allCourses_UI.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ClassifyMainAdapter$MyHolder_ViewBinding implements Unbinder {
  private ClassifyMainAdapter.MyHolder target;

  public ClassifyMainAdapter$MyHolder_ViewBinding(ClassifyMainAdapter.MyHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the row layout lacks that id.
    target.layout = Utils.findRequiredViewAsType(source, R.id.mainitem_layout, "field 'layout'", LinearLayout.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.mainitem_txt, "field 'txt'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.mainitem_img, "field 'img'", ImageView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  public void unbind() {
    ClassifyMainAdapter.MyHolder target = this.target;
    // A second unbind call throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.txt = null;
    target.img = null;
    target.view1 = null;
  }
}
