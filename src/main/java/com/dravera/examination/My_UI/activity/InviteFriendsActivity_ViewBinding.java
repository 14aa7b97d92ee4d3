/*
 * Binds fifteen views of InviteFriendsActivity's layout to fields of that activity, and unbind()
 * sets those same fields back to null. Both constructors fill every field by id in one pass. The
 * single-argument form searches the window's decor view, so the activity's content must already be
 * set. A binding object serves one target: unbind() clears its own reference first, so a second
 * call throws.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the binding as spent.
   */
  private InviteFriendsActivity target;

  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view is not of the named class. A
   * layout change that drops or retypes one of these views therefore fails here, not later in the
   * activity.
   */
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_horizontal, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_yaoqing = Utils.findRequiredViewAsType(source, R.id.tv_yaoqing, "field 'tv_yaoqing'", Button.class);
    target.ll_add_yaoqing = Utils.findRequiredViewAsType(source, R.id.ll_add_yaoqing, "field 'll_add_yaoqing'", LinearLayout.class);
    target.tv_chayao = Utils.findRequiredViewAsType(source, R.id.tv_chayao, "field 'tv_chayao'", TextView.class);
    target.tv_guiname = Utils.findRequiredViewAsType(source, R.id.tv_guiname, "field 'tv_guiname'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ic_icon = Utils.findRequiredViewAsType(source, R.id.ic_icon, "field 'ic_icon'", ImageView.class);
    target.guize_lv = Utils.findRequiredViewAsType(source, R.id.guize_lv, "field 'guize_lv'", NoScrollListview.class);
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'iv_image1'", ImageView.class);
    target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'iv_image2'", ImageView.class);
    target.iv_image3 = Utils.findRequiredViewAsType(source, R.id.iv_image3, "field 'iv_image3'", ImageView.class);
    target.iv_image4 = Utils.findRequiredViewAsType(source, R.id.iv_image4, "field 'iv_image4'", ImageView.class);
    target.ll_image3 = Utils.findRequiredViewAsType(source, R.id.ll_image3, "field 'll_image3'", LinearLayout.class);
    // The id here is dialog_views while the field is dialog_view; the field name appears only in
    // the error message.
    target.dialog_view = Utils.findRequiredViewAsType(source, R.id.dialog_views, "field 'dialog_view'", LinearLayout.class);
    target.iv_lingqu = Utils.findRequiredViewAsType(source, R.id.iv_lingqu, "field 'iv_lingqu'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling the member before the fields are cleared makes a repeated
    // unbind() throw instead of touching the activity again.
    InviteFriendsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.tv_yaoqing = null;
    target.ll_add_yaoqing = null;
    target.tv_chayao = null;
    target.tv_guiname = null;
    target.tv_name = null;
    target.ic_icon = null;
    target.guize_lv = null;
    target.iv_image1 = null;
    target.iv_image2 = null;
    target.iv_image3 = null;
    target.iv_image4 = null;
    target.ll_image3 = null;
    target.dialog_view = null;
    target.iv_lingqu = null;
  }
}
