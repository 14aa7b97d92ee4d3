/*
 * Connects the form views of MyRefundCreateActivity to the activity's fields: two text inputs, a
 * save label, product detail views, image add and delete controls, and a grid. The constructors do
 * every lookup in one pass, and unbind undoes them once. The activity's fields are the only state
 * touched.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollGridView;

public class MyRefundCreateActivity_ViewBinding implements Unbinder {
  private MyRefundCreateActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view has to be in place
   * before this runs.
   */
  public MyRefundCreateActivity_ViewBinding(MyRefundCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of another class makes the ButterKnife helper
   * throw IllegalStateException, naming the quoted field.
   */
  public MyRefundCreateActivity_ViewBinding(MyRefundCreateActivity target, View source) {
    this.target = target;

    target.edi_number = Utils.findRequiredViewAsType(source, R.id.edi_number, "field 'edi_number'", EditText.class);
    target.et_shuoming = Utils.findRequiredViewAsType(source, R.id.et_shuoming, "field 'et_shuoming'", EditText.class);
    // The field save is bound to the id tv_save1, not to an id named save.
    target.save = Utils.findRequiredViewAsType(source, R.id.tv_save1, "field 'save'", TextView.class);
    target.iv_addicon = Utils.findRequiredViewAsType(source, R.id.iv_addicon, "field 'iv_addicon'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.ll_yuanyin = Utils.findRequiredViewAsType(source, R.id.ll_yuanyin, "field 'll_yuanyin'", LinearLayout.class);
    target.tv_yuanyin = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin, "field 'tv_yuanyin'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    // rl_addicon to rl_addicon3, iv_addicon to iv_addicon3, iv_delete to iv_delete3 and tv_add to
    // tv_add3 form four parallel sets, one view each for the unnumbered slot and for slots 1 to 3.
    target.rl_addicon = Utils.findRequiredViewAsType(source, R.id.rl_addicon, "field 'rl_addicon'", RelativeLayout.class);
    target.rl_addicon1 = Utils.findRequiredViewAsType(source, R.id.rl_addicon1, "field 'rl_addicon1'", RelativeLayout.class);
    target.rl_addicon2 = Utils.findRequiredViewAsType(source, R.id.rl_addicon2, "field 'rl_addicon2'", RelativeLayout.class);
    target.rl_addicon3 = Utils.findRequiredViewAsType(source, R.id.rl_addicon3, "field 'rl_addicon3'", RelativeLayout.class);
    target.iv_addicon1 = Utils.findRequiredViewAsType(source, R.id.iv_addicon1, "field 'iv_addicon1'", ImageView.class);
    target.iv_addicon2 = Utils.findRequiredViewAsType(source, R.id.iv_addicon2, "field 'iv_addicon2'", ImageView.class);
    target.iv_addicon3 = Utils.findRequiredViewAsType(source, R.id.iv_addicon3, "field 'iv_addicon3'", ImageView.class);
    target.iv_delete1 = Utils.findRequiredViewAsType(source, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
    target.iv_delete2 = Utils.findRequiredViewAsType(source, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    target.iv_delete3 = Utils.findRequiredViewAsType(source, R.id.iv_delete3, "field 'iv_delete3'", ImageView.class);
    target.tv_add1 = Utils.findRequiredViewAsType(source, R.id.tv_add1, "field 'tv_add1'", TextView.class);
    target.tv_add2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tv_add2'", TextView.class);
    target.tv_add3 = Utils.findRequiredViewAsType(source, R.id.tv_add3, "field 'tv_add3'", TextView.class);
    // Cast to NoScrollGridView, so the layout must declare that class for this id or the lookup
    // throws.
    target.image_gv = Utils.findRequiredViewAsType(source, R.id.image_gv, "field 'image_gv'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, because the field is cleared before the views are reset.
    MyRefundCreateActivity target = this.target;
    // Calling unbind twice fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is set back to null so the activity no longer holds its
    // views. Adding a binding means adding its reset here too.
    target.edi_number = null;
    target.et_shuoming = null;
    target.save = null;
    target.iv_addicon = null;
    target.iv_delete = null;
    target.tv_add = null;
    target.ll_yuanyin = null;
    target.tv_yuanyin = null;
    target.tv_name = null;
    target.iv_news_pic = null;
    target.tv_title = null;
    target.tv_guige = null;
    target.tv_number = null;
    target.iv_del = null;
    target.iv_add = null;
    target.rl_addicon = null;
    target.rl_addicon1 = null;
    target.rl_addicon2 = null;
    target.rl_addicon3 = null;
    target.iv_addicon1 = null;
    target.iv_addicon2 = null;
    target.iv_addicon3 = null;
    target.iv_delete1 = null;
    target.iv_delete2 = null;
    target.iv_delete3 = null;
    target.tv_add1 = null;
    target.tv_add2 = null;
    target.tv_add3 = null;
    target.image_gv = null;
  }
}
