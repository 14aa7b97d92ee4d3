/*
 * Assigns fourteen views of MyapplyAftersaleActivity, found under the given root: five ImageViews,
 * two EditTexts, one LinearLayout and six TextViews. There is no window-based constructor, so the
 * caller passes the root. unbind() reverses the assignments once.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyapplyAftersaleActivity_ViewBinding implements Unbinder {
  private MyapplyAftersaleActivity target;


  public MyapplyAftersaleActivity_ViewBinding(final MyapplyAftersaleActivity target, View source) {
    this.target = target;
    View view;
    // The ImageViews iv_del and iv_add sit on either side of the EditText edi_number, and each is
    // bound on its own; no click handling is attached here.
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.edi_number = Utils.findRequiredViewAsType(source, R.id.edi_number, "field 'edi_number'", EditText.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.ll_yuanyin = Utils.findRequiredViewAsType(source, R.id.ll_yuanyin, "field 'll_yuanyin'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // edi_number and et_shuoming must be EditText views, or their lookups fail with a message
    // naming the field.
    target.et_shuoming = Utils.findRequiredViewAsType(source, R.id.et_shuoming, "field 'et_shuoming'", EditText.class);
    // iv_addicon and iv_delete are bound next to each other but to separate ids, so the layout
    // needs both.
    target.iv_addicon = Utils.findRequiredViewAsType(source, R.id.iv_addicon, "field 'iv_addicon'", ImageView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_yuanyin = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin, "field 'tv_yuanyin'", TextView.class);
  }

  @Override
  public void unbind() {
    MyapplyAftersaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what turns a second unbind() into an IllegalStateException.
    this.target = null;

    // All fourteen fields are set back to null in the same order they were bound. A field added
    // above also needs a line here, or its view stays referenced after unbind.
    target.iv_del = null;
    target.edi_number = null;
    target.iv_add = null;
    target.ll_yuanyin = null;
    target.tv_name = null;
    target.et_shuoming = null;
    target.iv_addicon = null;
    target.tv_add = null;
    target.iv_delete = null;
    target.iv_news_pic = null;
    target.tv_title = null;
    target.tv_guige = null;
    target.tv_number = null;
    target.tv_yuanyin = null;
  }
}
