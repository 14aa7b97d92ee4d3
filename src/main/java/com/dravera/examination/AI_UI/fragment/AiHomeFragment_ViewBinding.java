/*
 * Binds the views of an AI home fragment's layout into that fragment's fields and later clears
 * them again. The constructor looks up every field by its resource id in the given root view.
 * unbind() nulls those same fields and marks the binding as used up, so a binding can be cleared
 * only once. Any field added to one method has to be added to the other as well.
 */
package com.dravera.examination.AI_UI.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.TypewriterTextView2;

import io.github.kexanie.library.MathView;

/**
 * Implements the ButterKnife Unbinder contract, and the target reference is the only state it
 * keeps.
 */
public class AiHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind() call, and null afterwards; unbind() uses
   * this to tell whether clearing has already happened.
   */
  private AiHomeFragment target;

  /**
   * Each findRequiredViewAsType call looks the id up under source and casts the result. If the
   * view is missing or has a different class, it throws and uses the quoted field description in
   * the message, so a layout change that drops or retypes any of these ids fails right here when
   * the view is bound.
   */
  public AiHomeFragment_ViewBinding(AiHomeFragment target, View source) {
    this.target = target;

    target.iv_new_icon = Utils.findRequiredViewAsType(source, R.id.iv_new_icon, "field 'iv_new_icon'", ImageView.class);
    target.tv_new_title = Utils.findRequiredViewAsType(source, R.id.tv_new_title, "field 'tv_new_title'", TextView.class);
    target.tv_new_descr = Utils.findRequiredViewAsType(source, R.id.tv_new_descr, "field 'tv_new_descr'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.aichat_recyclerview = Utils.findRequiredViewAsType(source, R.id.aichat_recyclerview, "field 'aichat_recyclerview'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.message_recyclerview = Utils.findRequiredViewAsType(source, R.id.message_recyclerview, "field 'message_recyclerview'", RecyclerView.class);
    target.iv_my_list = Utils.findRequiredViewAsType(source, R.id.iv_my_list, "field 'iv_my_list'", ImageView.class);
    target.iv_new_add = Utils.findRequiredViewAsType(source, R.id.iv_new_add, "field 'iv_new_add'", ImageView.class);
    target.ll_model = Utils.findRequiredViewAsType(source, R.id.ll_model, "field 'll_model'", LinearLayout.class);
    target.tv_pictures = Utils.findRequiredViewAsType(source, R.id.tv_pictures, "field 'tv_pictures'", TextView.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    target.iv_send = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'iv_send'", ImageView.class);
    target.ll_messages = Utils.findRequiredViewAsType(source, R.id.ll_messages, "field 'll_messages'", LinearLayout.class);
    target.tv_send_content = Utils.findRequiredViewAsType(source, R.id.tv_send_content, "field 'tv_send_content'", TextView.class);
    target.iv_user_image = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'iv_user_image'", ImageView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.ll_new = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'll_new'", LinearLayout.class);
    target.ll_all_content = Utils.findRequiredViewAsType(source, R.id.ll_all_content, "field 'll_all_content'", LinearLayout.class);
    target.ll_thinking = Utils.findRequiredViewAsType(source, R.id.ll_thinking, "field 'll_thinking'", LinearLayout.class);
    target.tv_thinking = Utils.findRequiredViewAsType(source, R.id.tv_thinking, "field 'tv_thinking'", TextView.class);
    target.tv_modelid = Utils.findRequiredViewAsType(source, R.id.tv_modelid, "field 'tv_modelid'", TextView.class);
    target.iv_modelid = Utils.findRequiredViewAsType(source, R.id.iv_modelid, "field 'iv_modelid'", ImageView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_visib = Utils.findRequiredViewAsType(source, R.id.ll_visib, "field 'll_visib'", LinearLayout.class);
    target.ll_gone = Utils.findRequiredViewAsType(source, R.id.ll_gone, "field 'll_gone'", LinearLayout.class);
    // The field name and the resource id differ here (tv_think against tv_thinks), so renaming
    // either one means changing this line and the layout together.
    target.tv_think = Utils.findRequiredViewAsType(source, R.id.tv_thinks, "field 'tv_think'", TypewriterTextView2.class);
    target.tv_receive_content = Utils.findRequiredViewAsType(source, R.id.tv_receive_content, "field 'tv_receive_content'", TextView.class);
    // The class is checked at lookup, so the layout must declare this id as the library's MathView
    // and not as a plain TextView.
    target.math_view = Utils.findRequiredViewAsType(source, R.id.math_view, "field 'math_view'", MathView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.ll_scrollview = Utils.findRequiredViewAsType(source, R.id.ll_scrollview, "field 'll_scrollview'", LinearLayout.class);
    target.ted_content = Utils.findRequiredViewAsType(source, R.id.ted_content, "field 'ted_content'", TextView.class);
  }

  @Override
  public void unbind() {
    // Keeps a local copy so the fields can still be reached after the stored reference has been
    // nulled on the next lines.
    AiHomeFragment target = this.target;
    // A second unbind() call lands here and throws, so the owner must call it exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view hierarchy be garbage-collected while the
    // fragment object stays alive, for example after its view is destroyed. After this, any code
    // touching these fields sees null until a new binding is made.
    target.iv_new_icon = null;
    target.tv_new_title = null;
    target.tv_new_descr = null;
    target.tv_name = null;
    target.aichat_recyclerview = null;
    target.ll_null = null;
    target.message_recyclerview = null;
    target.iv_my_list = null;
    target.iv_new_add = null;
    target.ll_model = null;
    target.tv_pictures = null;
    target.ed_content = null;
    target.iv_send = null;
    target.ll_messages = null;
    target.tv_send_content = null;
    target.iv_user_image = null;
    target.menu = null;
    target.content = null;
    target.ll_new = null;
    target.ll_all_content = null;
    target.ll_thinking = null;
    target.tv_thinking = null;
    target.tv_modelid = null;
    target.iv_modelid = null;
    target.ll_bottom = null;
    target.ll_visib = null;
    target.ll_gone = null;
    target.tv_think = null;
    target.tv_receive_content = null;
    target.math_view = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.scrollview = null;
    target.ll_scrollview = null;
    target.ted_content = null;
  }
}
