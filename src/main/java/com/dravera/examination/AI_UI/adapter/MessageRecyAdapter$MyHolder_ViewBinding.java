/*
 * Fills the view fields of one MessageRecyAdapter.MyHolder from a row view and clears them again.
 * The MyHolder constructor triggers this through ButterKnife.bind and passes the inflated row, so
 * the lookups search only within that row. Each of the fourteen fields is found by its own id and
 * checked for type. A row layout missing any of them therefore fails when the holder is created,
 * not later in onBindViewHolder.
 */
package com.dravera.examination.AI_UI.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

import io.github.kexanie.library.MathView;

public class MessageRecyAdapter$MyHolder_ViewBinding implements Unbinder {
  private MessageRecyAdapter.MyHolder target;

  /**
   * There is only the two-argument form because a holder has no window; source is the row view
   * handed to the holder.
   */
  public MessageRecyAdapter$MyHolder_ViewBinding(MessageRecyAdapter.MyHolder target, View source) {
    this.target = target;

    target.ll_messages = Utils.findRequiredViewAsType(source, R.id.ll_messages, "field 'll_messages'", LinearLayout.class);
    target.right_bubble = Utils.findRequiredViewAsType(source, R.id.right_bubble, "field 'right_bubble'", LinearLayout.class);
    target.left_bubble = Utils.findRequiredViewAsType(source, R.id.left_bubble, "field 'left_bubble'", LinearLayout.class);
    target.tv_send_content = Utils.findRequiredViewAsType(source, R.id.tv_send_content, "field 'tv_send_content'", TextView.class);
    target.iv_user_image = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'iv_user_image'", ImageView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.ll_all_content = Utils.findRequiredViewAsType(source, R.id.ll_all_content, "field 'll_all_content'", LinearLayout.class);
    target.ll_thinking = Utils.findRequiredViewAsType(source, R.id.ll_thinking, "field 'll_thinking'", LinearLayout.class);
    target.tv_thinking = Utils.findRequiredViewAsType(source, R.id.tv_thinking, "field 'tv_thinking'", TextView.class);
    // Here the id tv_thinks fills a plain TextView field of the same name, which the adapter later
    // fills with the reasoning text.
    target.tv_thinks = Utils.findRequiredViewAsType(source, R.id.tv_thinks, "field 'tv_thinks'", TextView.class);
    target.tv_receive_content = Utils.findRequiredViewAsType(source, R.id.tv_receive_content, "field 'tv_receive_content'", TextView.class);
    target.math_view = Utils.findRequiredViewAsType(source, R.id.math_view, "field 'math_view'", MathView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    MessageRecyAdapter.MyHolder target = this.target;
    // Throws on a second call, since target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fourteen fields bound above, so the holder stops referencing the row's views.
    target.ll_messages = null;
    target.right_bubble = null;
    target.left_bubble = null;
    target.tv_send_content = null;
    target.iv_user_image = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.ll_all_content = null;
    target.ll_thinking = null;
    target.tv_thinking = null;
    target.tv_thinks = null;
    target.tv_receive_content = null;
    target.math_view = null;
    target.webview = null;
  }
}
