/*
 * Looks up each view that AiHomeActivity keeps in a field and stores it there, then clears those
 * fields again on request. The constructor walks the given root view once and resolves one
 * resource id per field, checking its class, so after construction every bound field holds a view
 * of the declared type. unbind() reverses that: it drops its own reference to the activity first,
 * then sets the same fields back to null so the activity no longer holds its views. The object is
 * meant to be constructed once and unbound once.
 */
package com.dravera.examination.AI_UI.activity;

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

public class AiHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  private AiHomeActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below find nothing and fail.
   */
  public AiHomeActivity_ViewBinding(AiHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id, or a view of another class, stops construction with an
   * exception whose message names the field given in the quoted string.
   */
  public AiHomeActivity_ViewBinding(AiHomeActivity target, View source) {
    this.target = target;

    target.iv_new_icon = Utils.findRequiredViewAsType(source, R.id.iv_new_icon, "field 'iv_new_icon'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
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
    // The field name and the resource id differ here: tv_think is filled from R.id.tv_thinks, and
    // that view must be a TypewriterTextView2.
    target.tv_think = Utils.findRequiredViewAsType(source, R.id.tv_thinks, "field 'tv_think'", TypewriterTextView2.class);
    target.tv_receive_content = Utils.findRequiredViewAsType(source, R.id.tv_receive_content, "field 'tv_receive_content'", TextView.class);
    // The view with this id must be the library's MathView for the type check to pass.
    target.math_view = Utils.findRequiredViewAsType(source, R.id.math_view, "field 'math_view'", MathView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.ll_scrollview = Utils.findRequiredViewAsType(source, R.id.ll_scrollview, "field 'll_scrollview'", LinearLayout.class);
    target.ted_content = Utils.findRequiredViewAsType(source, R.id.ted_content, "field 'ted_content'", TextView.class);
  }

  @Override
  public void unbind() {
    AiHomeActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the state check above rejects any later call.
    this.target = null;

    // Fields are nulled in the same order they were bound; this list must name the same fields as
    // the constructor, or a view stays referenced from the activity.
    target.iv_new_icon = null;
    target.iv_delete = null;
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
