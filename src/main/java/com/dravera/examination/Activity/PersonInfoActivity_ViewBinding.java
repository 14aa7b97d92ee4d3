/*
 * Looks up PersonInfoActivity's views by id, assigns them to its fields, and sends clicks on the
 * avatar and name rows to onViewClicked through debouncing listeners. unbind reverses this by
 * nulling the activity's fields and detaching both listeners, and it works only once per binding.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.CustomTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * The clickable rows are kept here so unbind can remove their listeners after the target is
   * cleared.
   */
  private View avatarSetView;
  private View nameSetView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity has set its
   * content view; a missing id makes findRequiredView throw.
   */
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitleBar'", CustomTitleBar.class);
    target.iv_user_avatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'iv_user_avatar'", CircleImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.re_set_avatar, "field 'AvatarreSet' and method 'onViewClicked'");
    target.AvatarreSet = Utils.castView(view, R.id.re_set_avatar, "field 'AvatarreSet'", RelativeLayout.class);
    avatarSetView = view;
    // The debouncing listener filters out rapid repeat taps before calling onViewClicked with the
    // view that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_name, "field 'NamellSet' and method 'onViewClicked'");
    target.NamellSet = Utils.castView(view, R.id.ll_set_name, "field 'NamellSet'", RelativeLayout.class);
    nameSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.iv_user_avatar = null;
    target.AvatarreSet = null;
    target.tv_user_name = null;
    target.NamellSet = null;

    avatarSetView.setOnClickListener(null);
    avatarSetView = null;
    nameSetView.setOnClickListener(null);
    nameSetView = null;
  }
}
